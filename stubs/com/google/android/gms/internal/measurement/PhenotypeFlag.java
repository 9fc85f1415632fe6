// Analytics stand-in: a measurement flag; with no remote config a() gives its default.
package com.google.android.gms.internal.measurement;

public class PhenotypeFlag {
    private final Object defaultValue;

    public PhenotypeFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a() {
        return defaultValue;
    }
}
