// Analytics stand-in: a set of measurement flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class x8_2 implements y8_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(true);
}
