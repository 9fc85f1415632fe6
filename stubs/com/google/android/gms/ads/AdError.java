/* Stand-in for the ad SDK's AdError: no ad is ever served here; loads fail through the app's own callbacks. */
package com.google.android.gms.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
