package app.backpress;

/**
 * Progress of a predictive back gesture: kind 0 for started, 1 for progressed. The dispatcher's
 * callbacks have no progress handling.
 */
public final class BackProgressListener {

    public final OnBackPressedDispatcher dispatcher;

    public final int kind;

    public BackProgressListener(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    public final void invoke(BackEventCompat event) {
    }
}
