// Stand-in for a WorkManager step posted to the task executor.
package workmanager;

public class WorkStep implements Runnable {
    public WorkStep(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
