// Stand-in for a named worker thread.
package threads;

public class WorkerThread extends Thread {
    public WorkerThread(int kind, String name) {
        super(name);
    }
}
