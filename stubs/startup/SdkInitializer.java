/* Stand-in for the ad SDK's MobileAds.initialize: no ad is ever served here; loads fail through the app's own callbacks. */
package startup;

import android.content.Context;

public final class SdkInitializer {
    /** Nothing to start: no ad is served here. */
    public static void initialize(Context context) {
    }
}
