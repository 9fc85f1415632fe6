// Crash-report stand-in for the Crashlytics CrashlyticsWorker, a serial worker: tail is its last queued task.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;

public class CrashlyticsWorker {
    public final Object tailLock = new Object();
    public Task tail;
    public Executor executor;
}
