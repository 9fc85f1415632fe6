// Analytics stand-in: the supplier of the UploadConfigFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class UploadConfigFlagsSupplier {
    public static final Supplier SUPPLIER = UploadConfigFlagsImpl::new;
}
