// Stand-in for the play-services-tasks continueWith entries (kinds 11 and 12): the continuation and the task it completes.
package tasks;

import java.util.concurrent.Executor;

public class CompletionSource extends ContinuationTask {
    public final Continuation continuation;

    public CompletionSource(Executor executor, int kind, Continuation continuation, TaskImpl task) {
        super(executor, kind, null, null, task);
        this.continuation = continuation;
    }
}
