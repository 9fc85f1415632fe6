/*
 * Adapts BackInvokeListener to the platform back dispatcher: createCallback wraps the listener as
 * an OnBackInvokedCallback, and register and unregister hand that callback object to the
 * dispatcher.
 */
package app.backpress;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Platform back callback for API 33, and its registration. */
public final class Api33Impl {

    public static final Api33Impl INSTANCE = new Api33Impl();

    public final OnBackInvokedCallback createCallback(BackInvokeListener onBackInvoked) {
        // The method reference runs the listener each time the platform reports a completed back
        // gesture.
        return onBackInvoked::run;
    }

    public final void register(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    /**
     * Removal matches the callback object, so pass the same instance that createCallback returned
     * and register received.
     */
    public final void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
