// Analytics stand-in: the supplier of the q8_2 flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class o8_2 {
    public static final Supplier A = q8_2::new;
}
