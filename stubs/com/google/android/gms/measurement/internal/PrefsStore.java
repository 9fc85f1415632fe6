// Analytics stand-in: the stored app instance id; onIdChanged counts the resets a changed id causes.
package com.google.android.gms.measurement.internal;

public class PrefsStore {
    public String storedId;
    public String appId;
    public int resets;

    public void onIdChanged() {
        resets++;
    }

    public String appId() {
        return appId;
    }
}
