// Stand-in for the coroutines LimitedDispatcher: a queue of tasks and the dispatcher it runs on.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class SerialExecutor {
    public static final AtomicIntegerFieldUpdater<SerialExecutor> runningWorkers = AtomicIntegerFieldUpdater.newUpdater(SerialExecutor.class, "workers");
    public volatile int workers;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public Dispatcher dispatcher;

    public Runnable nextTask() {
        return queue.poll();
    }

    public interface Dispatcher {
        boolean isDispatchNeeded();

        void dispatch(SerialExecutor executor, Runnable task);
    }
}
