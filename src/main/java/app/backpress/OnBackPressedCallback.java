package app.backpress;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * A back callback that the dispatcher calls while it is enabled. cancellable is the dispatcher's
 * hook that re-checks its enabled state.
 */
public abstract class OnBackPressedCallback {

    public boolean enabled;

    public final CopyOnWriteArrayList<OnBackPressedCancellable> cancellables = new CopyOnWriteArrayList<>();

    public Function0<?> cancellable;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }
}
