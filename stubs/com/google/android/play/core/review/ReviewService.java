// Stand-in for Play Core's review service that the review manager asks (an app-store stand-in): there is no store service
// to bind to, so connection stays null and every review-info request fails.
package com.google.android.play.core.review;

import android.content.Context;
import com.google.android.play.core.review.internal.PlayCoreLogger;
import com.google.android.play.core.review.internal.StoreServiceConnection;

public final class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final StoreServiceConnection connection = null;
    public final String packageName;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }
}
