/* Stand-in for the ad SDK's InterstitialAd: no ad is ever served here; loads fail through the app's own callbacks. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public fullscreen.FullScreenCallback callback;

    /** No ad can be shown here, so the callback hears of the failure. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(new errors.ShowError("The ad can't be shown."));
        }
    }

    public void setFullScreenContentCallback(fullscreen.FullScreenCallback callback) {
        this.callback = callback;
    }
}
