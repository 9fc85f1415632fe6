/* Stand-in for the ad SDK's internal logger: no ad is ever served here; loads fail through the app's own callbacks. */
package adutil;

import android.util.Log;

public final class AdLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
