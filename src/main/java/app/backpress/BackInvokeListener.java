package app.backpress;

/** End of a platform back gesture: kinds 0 and 2 invoke the dispatcher's back, kind 1 is a cancel. */
public final class BackInvokeListener implements Runnable {

    public final OnBackPressedDispatcher dispatcher;

    public final int kind;

    public BackInvokeListener(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            dispatcher.onBackPressed();
        }
    }
}
