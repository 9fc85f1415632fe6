// Stand-in for Play Core's store-service connection: a() is the handler its requests run on.
package m7;

import android.os.Handler;
import android.os.Looper;

public final class k_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
