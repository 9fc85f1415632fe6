// Stand-in for the WorkManager TaskExecutor: execute runs a task on it (the library's method name is not known here).
package androidx.work.impl.utils.taskexecutor;

public interface TaskExecutor {
    void execute(Runnable task);
}
