// Analytics stand-in: a set of measurement flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class p9_2 implements q9_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
    public static final PhenotypeFlag b = new PhenotypeFlag(500L);
    public static final PhenotypeFlag c = new PhenotypeFlag(0.0);
}
