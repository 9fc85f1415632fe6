// Analytics stand-in: the on/off flag that ConfigSupplier reads at level 25, with their defaults.
package com.google.android.gms.internal.measurement;

public final class Level25SwitchFlagsImpl implements Level25SwitchFlags {
    public static final PhenotypeFlag a = new PhenotypeFlag(true);
}
