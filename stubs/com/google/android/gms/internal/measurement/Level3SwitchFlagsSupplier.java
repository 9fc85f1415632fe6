// Analytics stand-in: the supplier of the Level3SwitchFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Level3SwitchFlagsSupplier {
    public static final Supplier SUPPLIER = Level3SwitchFlagsImpl::new;
}
