// Stand-in for the ActivityRecreator posts: kind 2 hands the token to the callbacks, kind 3 unregisters them.
package androidx.appcompat.widget;

import android.app.Application;
import a0.g_2;

public final class k_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public k_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((Application) first).unregisterActivityLifecycleCallbacks((g_2) second);
        } else {
            ((g_2) first).a = second;
        }
    }
}
