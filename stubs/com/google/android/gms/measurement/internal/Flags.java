// Analytics stand-in: the measurement flags DispatchRunnable reads.
package com.google.android.gms.measurement.internal;

public final class Flags {
    public static final Param triggerUriMaxAge = new Param(0L);
    public static final Param classifyTriggerErrors = new Param(true);
    public static final Param maxTriggerRetryDelay = new Param(8);
}
