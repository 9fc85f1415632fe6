// Stand-in for the main-thread handler holder: get gives a Handler on the main looper.
package threads;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public static Handler get() {
        return new Handler(Looper.getMainLooper());
    }
}
