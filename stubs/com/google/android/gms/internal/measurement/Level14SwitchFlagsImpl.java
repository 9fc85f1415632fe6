// Analytics stand-in: the on/off flag that ConfigSupplier reads at level 14, with their defaults.
package com.google.android.gms.internal.measurement;

public final class Level14SwitchFlagsImpl implements Level14SwitchFlags {
    public static final PhenotypeFlag a = new PhenotypeFlag(true);
}
