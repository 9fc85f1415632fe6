/*
 * Passes tasks to the delegate one at a time, in the order execute received them. Each command is
 * queued inside a SwitchRunnable with id 0, whose run calls scheduleNext after the command returns
 * or throws. scheduleNext polls the queue under the lock and sets active, which stays non-null
 * while a task is out.
 */
package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor delegate;

    public SerialExecutor(ThreadExecutor executor) {
        this.delegate = executor;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Object object = this.tasks.poll();
            Runnable runnable = (Runnable) object;
            this.active = runnable;
            if (runnable != null)
                this.delegate.execute(runnable);
            return;
        }
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new SwitchRunnable(this, 0, command));
            if (this.active == null)
                scheduleNext();
            return;
        }
    }
}
