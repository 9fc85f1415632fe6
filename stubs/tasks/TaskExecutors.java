// Stand-in for play-services-tasks TaskExecutors: the chaining executor runs tasks in place.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor TASK_THREAD_POOL_EXECUTOR = Runnable::run;
}
