// Crash-report stand-in: waits for a task.
package crashes;

import java.util.concurrent.TimeoutException;
import com.google.android.gms.tasks.Task;

public final class TaskUtils {
    public static void await(Task task) throws TimeoutException {
    }
}
