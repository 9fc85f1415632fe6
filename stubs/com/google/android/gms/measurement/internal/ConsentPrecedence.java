// Analytics stand-in: a lower source number takes precedence.
package com.google.android.gms.measurement.internal;

public final class ConsentPrecedence {
    public static boolean takesPrecedence(Integer proposed, Integer current) {
        return proposed <= current;
    }
}
