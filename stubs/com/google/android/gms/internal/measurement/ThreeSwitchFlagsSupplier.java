// Analytics stand-in: the supplier of the ThreeSwitchFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class ThreeSwitchFlagsSupplier {
    public static final Supplier SUPPLIER = ThreeSwitchFlagsImpl::new;
}
