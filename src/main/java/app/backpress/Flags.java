package app.backpress;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;

/** Platform back callback for API 34 and later, with the gesture's progress. */
public final class Flags {

    public static final Flags INSTANCE = new Flags();

    public final OnBackInvokedCallback createCallback(BackProgressListener onBackStarted, BackProgressListener onBackProgressed,
            BackInvokeListener onBackInvoked, BackInvokeListener onBackCancelled) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                onBackStarted.a(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onBackProgressed.a(new BackEventCompat(backEvent));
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
