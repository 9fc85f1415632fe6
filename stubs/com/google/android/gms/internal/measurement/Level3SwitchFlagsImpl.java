// Analytics stand-in: the on/off flag that ConfigSupplier reads at level 3, with their defaults.
package com.google.android.gms.internal.measurement;

public final class Level3SwitchFlagsImpl implements Level3SwitchFlags {
    public static final PhenotypeFlag a = new PhenotypeFlag(true);
}
