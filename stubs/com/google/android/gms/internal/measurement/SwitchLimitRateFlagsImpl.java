// Analytics stand-in: an on/off flag, a limit and a rate that ConfigSupplier reads at levels 24, 26 and 27, with their defaults.
package com.google.android.gms.internal.measurement;

public final class SwitchLimitRateFlagsImpl implements SwitchLimitRateFlags {
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
    public static final PhenotypeFlag b = new PhenotypeFlag(500L);
    public static final PhenotypeFlag c = new PhenotypeFlag(0.0);
}
