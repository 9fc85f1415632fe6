package app.backpress;

/** Removes a callback registration from its dispatcher. */
public interface OnBackPressedCancellable {
    void cancel();
}
