// Analytics stand-in: a delayed retry; schedule keeps the delay (nothing runs later here).
package com.google.android.gms.measurement.internal;

public class RetryTask {
    public long delayMillis;

    public RetryTask(MeasurementManager manager, AppComponent component, int kind) {
    }

    public void schedule(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
