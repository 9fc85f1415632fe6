// Analytics stand-in: the event sender with its config.
package com.google.android.gms.measurement.internal;

public class EventSender {
    public Config config;
}
