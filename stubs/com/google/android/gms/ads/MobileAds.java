/* Stand-in for the ad SDK's MobileAds: no ad is ever served here; loads fail through the app's own callbacks. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** Nothing to start: no ad is served here. */
    public static void initialize(Context context) {
    }
}
