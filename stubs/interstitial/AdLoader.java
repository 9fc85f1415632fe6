/* Stand-in for the ad SDK's InterstitialAd: no ad is ever served here; loads fail through the app's own callbacks. */
package interstitial;

import android.content.Context;

public class AdLoader extends com.google.android.gms.ads.interstitial.InterstitialAd {
    public static void load(Context context, String adUnitId, ads.AdRequest request, adload.LoadCallback callback) {
        adload.LoadCallback.answerNoFill(callback);
    }
}
