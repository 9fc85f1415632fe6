// Stand-in for the ActivityRecreator posts to the main handler: kind 2 hands the token to the callbacks, kind 3 unregisters them.
package androidx.core.app;

import android.app.Application;

public final class ActivityRecreatorPost implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public ActivityRecreatorPost(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((Application) first).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) second);
        } else {
            ((LifecycleCheckCallbacks) first).currentlyRecreatingToken = second;
        }
    }
}
