// Analytics stand-in: the supplier of the SwitchLimitRateFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class SwitchLimitRateFlagsSupplier {
    public static final Supplier SUPPLIER = SwitchLimitRateFlagsImpl::new;
}
