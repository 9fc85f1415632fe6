// Stand-in for play-services-tasks Task.
package tasks;

import java.util.concurrent.Executor;

// The renamed m6 task API (h, f, j, b, c) is answered by TaskImpl.
public abstract class Task extends m6.h_2 {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract Task addOnSuccessListener(Executor executor, SuccessListener listener);

    public abstract Task addOnFailureListener(Executor executor, FailureListener listener);

    public abstract Task continueWithTask(Executor executor, Continuation continuation);
}
