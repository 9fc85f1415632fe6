package app.task;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public final int mode;

    public ThreadExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        // Mode 0 starts a new thread per task, mode 1 posts through MainThreadHandler.get(), and
        // every other mode runs the task synchronously on the caller's thread.
        switch (this.mode) {
            default:
                command.run();
                return;
            case 3:
                command.run();
                return;
            case 2:
                command.run();
                return;
            case 1:
                threads.MainThreadHandler.get().post(command);
                return;
            case 0:
                break;
        }
        (new Thread(command)).start();
    }
}
