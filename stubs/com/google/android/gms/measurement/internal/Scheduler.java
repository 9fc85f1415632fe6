// Analytics stand-in: the measurement worker; posts run on its single thread.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Scheduler {
    private ExecutorService thread;

    public Scheduler(MeasurementService service) {
    }

    public void initialize() {
    }

    public void checkOnWorkerThread() {
    }

    public synchronized void post(Runnable task) {
        if (thread == null) thread = Executors.newSingleThreadExecutor();
        thread.execute(task);
    }
}
