// Analytics stand-in: a set of measurement flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class l8_2 implements m8_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(true);
}
