/* Stand-in for the ad SDK's LoadAdError: no ad is ever served here; loads fail through the app's own callbacks. */
package com.google.android.gms.ads;

public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
