package com.google.android.gms.internal.ads;

/**
 * Merged helper whose l(text, ...) parses a preset's aspect term ("600" gives 600). The two
 * trailing ints are the same for every caller and do not change the result.
 */
public final class ra1 {
    public static int l(String text, int unused1, int unused2) {
        return Integer.parseInt(text.trim());
    }
}
