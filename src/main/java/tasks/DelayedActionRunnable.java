package tasks;

/**
 * Posted a second after each batch of decoded photos (kinds 1, 3, 4 and 5 name the batch loop
 * that posted it): asks the runtime to free the memory of the batch's released bitmaps.
 */
public final class DelayedActionRunnable implements Runnable {

    public final int kind;

    public DelayedActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Runtime.getRuntime().gc();
    }
}
