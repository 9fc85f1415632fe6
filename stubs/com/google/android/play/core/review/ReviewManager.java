// Stand-in for Play Core's ReviewManager (service: the review service it asks, handler: its main-thread Handler).
// onReviewDone() is the completion hook that the app's rating callbacks override; the manager itself does nothing on it.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

public class ReviewManager {
    public final ReviewService service;
    public final Handler handler;

    public ReviewManager(ReviewService service) {
        this.service = service;
        this.handler = new Handler(Looper.getMainLooper());
    }

    protected ReviewManager() {
        this.service = null;
        this.handler = null;
    }

    public void onReviewDone() {
    }
}
