// Analytics stand-in: a stored time value.
package com.google.android.gms.measurement.internal;

public class Timestamp {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
