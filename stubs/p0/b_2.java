// Stand-in for a WorkManager step posted to the task executor.
package p0;

public class b_2 implements Runnable {
    public b_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
