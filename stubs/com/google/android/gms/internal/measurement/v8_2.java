// Analytics stand-in: the supplier of the x8_2 flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class v8_2 {
    public static final Supplier A = x8_2::new;
}
