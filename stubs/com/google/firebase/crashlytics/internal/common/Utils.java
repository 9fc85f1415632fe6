// Crash-report stand-in for the Crashlytics Utils: awaitEvenIfOnMainThread waits for a task.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.TimeoutException;
import com.google.android.gms.tasks.Task;

public final class Utils {
    public static void awaitEvenIfOnMainThread(Task task) throws TimeoutException {
    }
}
