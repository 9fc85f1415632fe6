// Analytics stand-in: the supplier of the u9_2 flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class s9_2 {
    public static final Supplier A = u9_2::new;
}
