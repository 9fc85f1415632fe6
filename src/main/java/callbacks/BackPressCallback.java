package callbacks;

import app.backpress.OnBackPressedCallback;

/**
 * The screens' back callback: OnBackPressedDispatcher picks the behaviour from kind and applies it
 * to target, the screen that registered it.
 */
public class BackPressCallback extends OnBackPressedCallback {

    public final int kind;

    public final Object target;

    public BackPressCallback(int kind, Object target, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.target = target;
    }
}
