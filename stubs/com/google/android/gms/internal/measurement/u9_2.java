// Analytics stand-in: a set of measurement flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class u9_2 implements r9_2 {
    public static final PhenotypeFlag j = new PhenotypeFlag(true);
    public static final PhenotypeFlag c = new PhenotypeFlag(true);
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
}
