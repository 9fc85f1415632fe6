// Crash-report stand-in: no reports are written here.
package crashes;

import com.google.android.gms.internal.ads.mt;

public class CrashTask {
    public CrashTask(CrashController controller, long time, Throwable error, Thread thread, mt source) {
    }
}
