/* Stand-in for the ad SDK's InterstitialAd: no ad is ever served here; loads fail through the app's own callbacks. */
package interstitial;

import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public class AdLoader extends com.google.android.gms.ads.interstitial.InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        AdLoadCallback.answerNoFill(callback);
    }
}
