// Analytics stand-in: a consent update for the service (nothing to send here).
package app.measurement.tasks;

public class UpdateTask implements Runnable {
    public UpdateTask(ServiceConnection connection, int kind) {
    }

    @Override
    public void run() {
    }
}
