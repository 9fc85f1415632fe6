// Crash-report stand-in: waits for a task.
package crashes;

import java.util.concurrent.TimeoutException;
import tasks.Task;

public final class TaskUtils {
    public static void await(Task task) throws TimeoutException {
    }
}
