// Stand-in for the play-services-tasks Task implementation: completes once, then hands itself to each queued listener entry.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class TaskImpl extends Task {
    public final ArrayList<ListenerEntry> listeners = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    private Object result;
    private Exception exception;

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new CancellationException("Task is already canceled.");
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public Task addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    private Task add(ListenerEntry entry) {
        synchronized (this) {
            listeners.add(entry);
        }
        flushIfComplete();
        return this;
    }

    public Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return add(new ListenerEntry(executor, 13, null, listener, null));
    }

    @Override
    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return add(new ListenerEntry(executor, 14, null, listener, null));
    }

    @Override
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return add(new ListenerEntry(executor, 15, null, listener, null));
    }

    public Task continueWith(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new ContinuationEntry(executor, 11, continuation, next));
        return next;
    }

    @Override
    public Task continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new ContinuationEntry(executor, 12, continuation, next));
        return next;
    }

    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new ListenerEntry(executor, 16, continuation, null, next));
        return next;
    }

    protected boolean finish(Object result, Exception exception, boolean canceled) {
        synchronized (this) {
            if (complete) return false;
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
        }
        flushIfComplete();
        return true;
    }

    // Returns false when the task was already complete.
    public boolean set(Object result, Exception exception) {
        return finish(result, exception, false);
    }

    public void setResult(Object result) {
        // The library throws DuplicateTaskCompletionException, an IllegalStateException subclass,
        // where this stub throws a plain IllegalStateException.
        if (!finish(result, null, false)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception exception) {
        if (!finish(null, exception, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetCanceled() {
        return finish(null, null, true);
    }

    public void flushIfComplete() {
        ArrayList<ListenerEntry> entries;
        synchronized (this) {
            if (!complete) return;
            entries = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ListenerEntry entry : entries) entry.complete(this);
    }
}
