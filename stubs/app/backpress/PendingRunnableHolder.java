// Stand-in for the activity report-fully-drawn executor: holds the runnable posted once.
package app.backpress;

public class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
