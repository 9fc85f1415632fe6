/* Stand-in for the ad SDK's AdLoadCallback: no ad is ever served here; loads fail through the app's own callbacks. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public abstract void onAdLoaded(AdT ad);

    public abstract void onAdFailedToLoad(LoadAdError error);

    /** Answers a load on the main thread, as the SDK does: there is no fill. */
    public static void answerNoFill(AdLoadCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }
}
