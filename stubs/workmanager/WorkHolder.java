// Stand-in for a WorkManager work holder: taskExecutor is its task executor.
package workmanager;

public class WorkHolder {
    public Object taskExecutor;
}
