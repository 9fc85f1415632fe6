// Stand-in for play-services-tasks TaskCompletionSource: sets the outcome of its task.
package com.google.android.gms.tasks;

/**
 * Unlike the library class, there is no trySetException here.
 */
public class TaskCompletionSource {
    private final TaskImpl task = new TaskImpl();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        if (!task.set(result, null)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception e) {
        if (!task.set(null, e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(Object result) {
        return task.set(result, null);
    }
}
