// Stand-in for play-services-tasks TaskExecutors: a is the main-thread executor.
package m6;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
