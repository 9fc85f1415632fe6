// Analytics stand-in: the supplier of the Level25SwitchFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Level25SwitchFlagsSupplier {
    public static final Supplier SUPPLIER = Level25SwitchFlagsImpl::new;
}
