// Stand-in for play-services-tasks Tasks: forException and forResult give already complete tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    public static Task forException(Exception e) {
        TaskImpl task = new TaskImpl();
        task.set(null, e);
        return task;
    }

    public static Task forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.set(result, null);
        return task;
    }
}
