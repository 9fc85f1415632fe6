// Stand-in for the kotlinx.coroutines LimitedDispatcher: a queue of tasks and the dispatcher it runs on.
package kotlinx.coroutines.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineDispatcher;

public class LimitedDispatcher {
    public static final AtomicIntegerFieldUpdater<LimitedDispatcher> runningWorkers = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "workers");
    public volatile int workers;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public CoroutineDispatcher dispatcher;

    public Runnable obtainTaskOrDeallocateWorker() {
        return queue.poll();
    }
}
