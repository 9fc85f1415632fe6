// Analytics stand-in: the supplier of the i9_2 flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g9_2 {
    public static final Supplier A = i9_2::new;
}
