// Crash-report stand-in for the Crashlytics CrashlyticsWorkers: common is the common worker.
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorkers {
    public final CrashlyticsWorker common = new CrashlyticsWorker();

    /** Stand-in for CrashlyticsWorkers.Companion, the owner of the workers' thread checks that DelegatingCallable refers to. */
    public static final class Companion {
    }
}
