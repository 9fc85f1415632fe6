// Analytics stand-in: the measurement preferences (trigger times, session, consent).
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;
import android.util.SparseArray;

public class MeasurementPrefs {
    public final SparseArray triggerTimestamps = new SparseArray();
    public final Timestamp sessionId = new Timestamp();
    public long sessionEnd;
    public boolean analyticsGranted;
    public ConsentSettings dmaConsent;
    public SharedPreferences preferences;

    public SparseArray triggerTimestamps() {
        return triggerTimestamps;
    }

    public MeasurementPrefs storageConsent() {
        return this;
    }

    public boolean isAnalyticsStorageGranted() {
        return analyticsGranted;
    }

    public boolean isSessionExpired(long now) {
        return now >= sessionEnd;
    }

    public void checkOnWorkerThread() {
    }

    public ConsentSettings dmaConsentSettings() {
        return dmaConsent;
    }

    public SharedPreferences preferences() {
        return preferences;
    }
}
