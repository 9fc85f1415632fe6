// Analytics stand-in: a consent update for the service (nothing to send here).
package com.google.android.gms.measurement.internal;

public class UpdateTask implements Runnable {
    public UpdateTask(ServiceConnection connection, int kind) {
    }

    @Override
    public void run() {
    }
}
