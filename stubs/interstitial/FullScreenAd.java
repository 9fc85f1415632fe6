package interstitial;

import android.content.Context;

/* Ad SDK stand-in: no ad is ever served here; loads fail through the app's own callbacks. */
public class FullScreenAd extends AdLoader {
    public static void load(Context context, String adUnitId, adrequest.Request request, adload.LoadCallback callback) {
        adload.LoadCallback.answerNoFill(callback);
    }
}
