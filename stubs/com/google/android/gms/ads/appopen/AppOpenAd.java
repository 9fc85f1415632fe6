/* Stand-in for the ad SDK's AppOpenAd: no ad is ever served here; loads fail through the app's own callbacks. */
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public final class AppOpenAd {

    /** The ad's content callback holder: fullScreenCallback is the app's full-screen callback. */
    public static final class CallbackHolder {
        public FullScreenContentCallback fullScreenCallback;
    }

    /** The remote ad that shows itself over an activity. */
    public static final class RemoteAd {
        public void show(com.google.android.gms.dynamic.ObjectWrapper activity, CallbackHolder holder) throws RemoteException {
            if (holder.fullScreenCallback != null) {
                holder.fullScreenCallback.onAdFailedToShowFullScreenContent(new AdError("The ad can't be shown."));
            }
        }
    }

    /** The load callback of an app-open ad. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public final RemoteAd remoteAd = new RemoteAd();

    public final CallbackHolder callbackHolder = new CallbackHolder();

    /** An app-open ad load; no ad is served, so the callback hears of the failure. */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AdLoadCallback.answerNoFill(callback);
    }
}
