// Stand-in for play-services-tasks TaskImpl: completes once, then hands itself to each queued listener entry.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class TaskImpl extends Task {
    public final ArrayList<ContinuationTask> listeners = new ArrayList<>();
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
        if (exception != null) throw new ExecutionFailure(exception);
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public boolean h() {
        return isSuccessful();
    }

    @Override
    public Object f() {
        return getResult();
    }

    @Override
    public Task j(m6.c_2 listener) {
        return addOnCompleteListener(m6.j_2.a, listener::a);
    }

    @Override
    public Task b(Executor executor, m6.d_2 listener) {
        return addOnFailureListener(executor, listener::o);
    }

    @Override
    public Task c(Executor executor, m6.e_2 listener) {
        return addOnSuccessListener(executor, listener::c);
    }

    private Task add(ContinuationTask entry) {
        synchronized (this) {
            listeners.add(entry);
        }
        flushIfComplete();
        return this;
    }

    public Task addOnCompleteListener(Executor executor, CompleteListener listener) {
        return add(new ContinuationTask(executor, 13, null, listener, null));
    }

    @Override
    public Task addOnFailureListener(Executor executor, FailureListener listener) {
        return add(new ContinuationTask(executor, 14, null, listener, null));
    }

    @Override
    public Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        return add(new ContinuationTask(executor, 15, null, listener, null));
    }

    public Task continueWith(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new CompletionSource(executor, 11, continuation, next));
        return next;
    }

    @Override
    public Task continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new CompletionSource(executor, 12, continuation, next));
        return next;
    }

    public Task onSuccessTask(Executor executor, ContinuationDispatcher continuation) {
        TaskImpl next = new TaskImpl();
        add(new ContinuationTask(executor, 16, continuation, null, next));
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

    public void setResult(Object result) {
        if (!finish(result, null, false)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception exception) {
        if (!finish(null, exception, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetCanceled() {
        return finish(null, null, true);
    }

    public void flushIfComplete() {
        ArrayList<ContinuationTask> entries;
        synchronized (this) {
            if (!complete) return;
            entries = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ContinuationTask entry : entries) entry.complete(this);
    }
}
