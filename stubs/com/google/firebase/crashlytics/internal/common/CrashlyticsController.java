// Crash-report stand-in for the Crashlytics CrashlyticsController: the controller and its workers.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

public class CrashlyticsController {
    public final CrashlyticsWorkers workers = new CrashlyticsWorkers();
}
