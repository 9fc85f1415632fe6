/*
 * Builds a platform back callback that forwards the full predictive back gesture: each start and
 * progress BackEvent is wrapped in BackEventCompat for a BackProgressListener, while completion
 * and cancellation run BackInvokeListeners.
 */
package app.backpress;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;

/** Platform back callback for API 34 and later, with the gesture's progress. */
public final class Api34Impl {

    public static final Api34Impl INSTANCE = new Api34Impl();

    public final OnBackInvokedCallback createCallback(BackProgressListener onBackStarted, BackProgressListener onBackProgressed,
            BackInvokeListener onBackInvoked, BackInvokeListener onBackCancelled) {
        // OnBackAnimationCallback is a subtype of OnBackInvokedCallback, so it fits the declared
        // return type while also receiving start and progress events.
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                // A new BackEventCompat is built for each event, so no wrapper is shared between
                // calls.
                onBackStarted.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onBackProgressed.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackInvoked() {
                onBackInvoked.run();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.run();
            }
        };
    }
}
