// Analytics stand-in: the supplier of the Level14SwitchFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Level14SwitchFlagsSupplier {
    public static final Supplier SUPPLIER = Level14SwitchFlagsImpl::new;
}
