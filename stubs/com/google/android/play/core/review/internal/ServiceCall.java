// Stand-in for Play Core's service call wrapper: runs the request, failing its task if the request throws.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceCall implements Runnable {
    private final TaskCompletionSource source;
    private final Runnable request;

    public ServiceCall(StoreServiceConnection service, TaskCompletionSource source, TaskCompletionSource resultSource, Runnable request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            request.run();
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
