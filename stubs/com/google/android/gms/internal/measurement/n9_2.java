// Analytics stand-in: the supplier of the p9_2 flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class n9_2 {
    public static final Supplier A = p9_2::new;
}
