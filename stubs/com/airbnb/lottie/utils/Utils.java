// Stand-in for Lottie's Utils: closeQuietly closes a stream and ignores any failure.
package com.airbnb.lottie.utils;

import java.io.Closeable;

public final class Utils {
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
