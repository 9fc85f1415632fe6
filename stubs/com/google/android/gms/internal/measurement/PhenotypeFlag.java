// Analytics stand-in for a Phenotype flag: with no remote config get() gives its default.
package com.google.android.gms.internal.measurement;

public class PhenotypeFlag {
    private final Object defaultValue;

    public PhenotypeFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
