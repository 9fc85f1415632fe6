package adutil;

import android.util.Log;

/* Ad SDK stand-in: no ad is ever served here; loads fail through the app's own callbacks. */
public final class AdLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
