// Stand-in for play-services-tasks TaskExecutors: MAIN_THREAD posts to the main thread; the chaining executor DIRECT runs tasks in place.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = r -> new Handler(Looper.getMainLooper()).post(r);

    public static final Executor DIRECT = Runnable::run;
}
