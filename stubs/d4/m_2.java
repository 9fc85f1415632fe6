// Stand-in for the main-thread handler holder.
package d4;

import android.os.Handler;
import android.os.Looper;

public final class m_2 {
    public static Handler e() {
        return new Handler(Looper.getMainLooper());
    }
}
