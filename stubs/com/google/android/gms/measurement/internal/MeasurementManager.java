// Analytics stand-in: the measurement manager (trigger uris, ids, consent); no service is bound here.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;

import callback.TaskCompletion;
import session.SessionTracker;

public class MeasurementManager {
    public boolean registeringTriggers;
    public int retryDelaySeconds = 1;
    public boolean backgroundRestricted;
    public RetryTask retryTask;
    public Object component;
    public TaskCompletion eventInterceptor;
    public final PrefsStore prefsStore = new PrefsStore();
    public final ArrayList<TriggerUri> pendingTriggerUris = new ArrayList<>();
    public MeasurementPrefs prefs;
    public ServiceConnection serviceConnection;
    private final Logger logger = new Logger();

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public Logger logger() {
        return logger;
    }

    public void processTriggerUris() {
    }

    public MeasurementManager config() {
        return this;
    }

    public boolean isEnabled(String appId, Param flag) {
        return (Boolean) flag.get(null);
    }

    public PrefsStore prefsStore() {
        return prefsStore;
    }

    public ArrayList<TriggerUri> pendingTriggerUris() {
        return pendingTriggerUris;
    }

    public MeasurementPrefs prefs() {
        return prefs;
    }

    public SessionTracker sessionTracker() {
        return new SessionTracker(this);
    }

    public ServiceConnection serviceConnection() {
        return serviceConnection;
    }

    public void setEnabled(Boolean enabled, boolean fromUser) {
    }
}
