// Stand-in for Play Core's ReviewInfo implementation: pendingIntent is the review screen's PendingIntent, isNoOp whether it is a no-op.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends ReviewInfo {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewInfoImpl(PendingIntent intent, boolean noOp) {
        this.pendingIntent = intent;
        this.isNoOp = noOp;
    }
}
