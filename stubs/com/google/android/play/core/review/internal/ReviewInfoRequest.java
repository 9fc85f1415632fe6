// Stand-in for Play Core's review-info request: the store answers that no review can be shown.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewException;

public final class ReviewInfoRequest implements Runnable {
    private final TaskCompletionSource source;

    public ReviewInfoRequest(Object manager, TaskCompletionSource source, TaskCompletionSource resultSource) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setException(new ReviewException());
    }
}
