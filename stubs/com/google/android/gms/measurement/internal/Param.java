// Analytics stand-in: a measurement flag; with no remote config it gives its default.
package com.google.android.gms.measurement.internal;

public class Param {
    private final Object defaultValue;

    public Param(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
