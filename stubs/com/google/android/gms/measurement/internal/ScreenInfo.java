// Analytics stand-in: the current screen.
package com.google.android.gms.measurement.internal;

public class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
