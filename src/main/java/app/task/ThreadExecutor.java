package app.task;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public final int mode;

    public ThreadExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable paramRunnable) {
        // Mode 0 starts a new thread per task, mode 1 posts through MainThreadHandler.get(), and
        // every other mode runs the task synchronously on the caller's thread.
        switch (this.mode) {
            default:
                paramRunnable.run();
                return;
            case 3:
                paramRunnable.run();
                return;
            case 2:
                paramRunnable.run();
                return;
            case 1:
                threads.MainThreadHandler.get().post(paramRunnable);
                return;
            case 0:
                break;
        }
        (new Thread(paramRunnable)).start();
    }
}
