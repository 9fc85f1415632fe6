// Analytics stand-in for the gms DefaultClock, the wall clock.
package com.google.android.gms.common.util;

public final class DefaultClock implements Clock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    public static Clock getInstance() {
        return INSTANCE;
    }
}
