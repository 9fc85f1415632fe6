// Stand-in for Play Core's store-service connection: getHandler() is the handler its requests run on.
package com.google.android.play.core.review.internal;

import android.os.Handler;
import android.os.Looper;

public final class StoreServiceConnection {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
