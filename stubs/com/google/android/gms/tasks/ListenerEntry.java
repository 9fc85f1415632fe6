// Stand-in for a play-services-tasks listener entry: when its task completes it posts the DispatchRunnable of its kind (13 complete, 14 failure, 15 success, 16 onSuccessTask; 0 canceled); as a listener it completes its derived task.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import app.measurement.tasks.DispatchRunnable;

public class ListenerEntry implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Executor executor;
    public final int kind;
    public final Object source;
    public Object listener;
    public final TaskImpl task;

    public ListenerEntry(Executor executor, OnCanceledListener listener) {
        this(executor, 0, null, listener, null);
    }

    public ListenerEntry(Executor executor, int kind, Object source, Object listener, TaskImpl task) {
        this.executor = executor;
        this.kind = kind;
        this.source = source != null ? source : new Object();
        this.listener = listener;
        this.task = task;
    }

    public void complete(TaskImpl completed) {
        if (kind == 0) {
            if (completed.canceled) executor.execute(((OnCanceledListener) listener)::onCanceled);
            return;
        }
        if (kind == 14 && (completed.isSuccessful() || completed.canceled) || kind == 15 && !completed.isSuccessful()) return;
        executor.execute(new DispatchRunnable(completed, kind, this));
    }

    @Override
    public void onSuccess(Object result) {
        task.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        task.setException(e);
    }

    @Override
    public void onCanceled() {
        task.trySetCanceled();
    }
}
