// Analytics stand-in: the supplier of the l8_2 flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class j8_2 {
    public static final Supplier A = l8_2::new;
}
