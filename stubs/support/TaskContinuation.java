// Crash-report stand-in: the continuation that runs a crash task.
package support;

import crashes.CrashTask;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class TaskContinuation implements Continuation {
    public TaskContinuation(int kind, CrashTask task) {
    }

    // Nothing is reported here, so the crash step completes at once.
    @Override
    public Object then(Task previous) {
        TaskImpl done = new TaskImpl();
        done.setResult(null);
        return done;
    }
}
