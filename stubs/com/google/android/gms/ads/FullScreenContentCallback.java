/* Stand-in for the ad SDK's FullScreenContentCallback: no ad is ever served here; loads fail through the app's own callbacks. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
