// Crash-report stand-in: the serial worker, tail is its last queued task.
package workers;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;

public class SerialWorker {
    public final Object lock = new Object();
    public Task tail;
    public Executor executor;
}
