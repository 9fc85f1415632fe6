// Analytics stand-in: a log argument that may hide personal data.
package com.google.android.gms.measurement.internal;

public class LogArg {
    private final String value;

    public LogArg(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
