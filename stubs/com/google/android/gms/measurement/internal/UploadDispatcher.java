// Analytics stand-in: the upload store; there is no database here.
package com.google.android.gms.measurement.internal;

import android.database.sqlite.SQLiteDatabase;

public class UploadDispatcher {
    private final MeasurementService service;

    public UploadDispatcher(MeasurementService service) {
        this.service = service;
    }

    public void initialize() {
        service.initializedCount++;
    }

    public void pruneExpiredData() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkReady() {
    }

    public boolean hasDatabase() {
        return false;
    }

    public SQLiteDatabase database() {
        return null;
    }

    public Object clock() {
        return service.clock();
    }

    public Logger logger() {
        return service.logger();
    }
}
