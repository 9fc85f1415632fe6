// Analytics stand-in: a trigger uri with its source and time.
package com.google.android.gms.measurement.internal;

public class TriggerUri {
    public Object uri;
    public int source;
    public long timestamp;
}
