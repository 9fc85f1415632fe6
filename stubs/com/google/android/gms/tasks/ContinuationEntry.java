// Stand-in for the play-services-tasks continueWith entries (kinds 11 and 12): the continuation and the task it completes.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class ContinuationEntry extends ListenerEntry {
    public final Continuation continuation;

    public ContinuationEntry(Executor executor, int kind, Continuation continuation, TaskImpl task) {
        super(executor, kind, null, null, task);
        this.continuation = continuation;
    }
}
