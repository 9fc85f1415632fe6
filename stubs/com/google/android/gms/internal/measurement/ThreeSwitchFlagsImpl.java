// Analytics stand-in: three on/off flags that ConfigSupplier reads at levels 0-2, with their defaults.
package com.google.android.gms.internal.measurement;

public final class ThreeSwitchFlagsImpl implements ThreeSwitchFlags {
    public static final PhenotypeFlag j = new PhenotypeFlag(true);
    public static final PhenotypeFlag c = new PhenotypeFlag(true);
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
}
