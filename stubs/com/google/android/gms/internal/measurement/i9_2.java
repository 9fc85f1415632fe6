// Analytics stand-in: a set of measurement flags with their defaults.
package com.google.android.gms.internal.measurement;

public final class i9_2 implements f9_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(true);
}
