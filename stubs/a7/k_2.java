// Stand-in for Play Core's ReviewManager (A: the review manager implementation, B: its main-thread Handler).
// k() is the completion hook that the app's rating callbacks override; the manager itself does nothing on it.
package a7;

import android.os.Handler;
import android.os.Looper;

public class k_2 {
    public final Object A;
    public final Object B;

    public k_2(Object impl) {
        this.A = impl;
        this.B = new Handler(Looper.getMainLooper());
    }

    protected k_2() {
        this.A = null;
        this.B = null;
    }

    public void k() {
    }
}
