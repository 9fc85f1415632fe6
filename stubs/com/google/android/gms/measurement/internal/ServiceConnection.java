// Analytics stand-in: the connection to the measurement service; none is bound here.
package com.google.android.gms.measurement.internal;

import android.content.Context;

public class ServiceConnection {
    public MeasurementInterface service;
    public Context context;
    private final Logger logger = new Logger();

    public Logger logger() {
        return logger;
    }

    public void recordSuccess() {
    }

    public Context context() {
        return context;
    }

    public boolean canSendConsentDirectly() {
        return false;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void enqueue(Runnable task) {
    }

    public boolean isServiceAvailable() {
        return service != null;
    }

    public RequestInfo buildRequestInfo(boolean full) {
        return new RequestInfo();
    }

    public void reconnect() {
    }
}
