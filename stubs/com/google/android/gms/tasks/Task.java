// Stand-in for play-services-tasks Task.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Unlike the library's Task, this declares no isComplete or isCanceled.
 */
public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    // Called on the main thread.
    public abstract Task addOnCompleteListener(OnCompleteListener listener);

    public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener listener);

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task continueWithTask(Executor executor, Continuation continuation);
}
