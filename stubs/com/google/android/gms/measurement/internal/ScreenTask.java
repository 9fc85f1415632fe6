// Analytics stand-in: a request for the service (nothing to send here).
package com.google.android.gms.measurement.internal;

public class ScreenTask implements Runnable {
    public ScreenTask(ServiceConnection connection, RequestInfo info, int kind) {
    }

    @Override
    public void run() {
    }
}
