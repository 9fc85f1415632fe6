/* Stand-in for the ad SDK's AppOpenAd: no ad is ever served here; loads fail through the app's own callbacks. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

public final class sd {

    /** The ad's content callback holder: z is the app's full-screen callback. */
    public static final class Holder {
        public fullscreen.FullScreenCallback z;
    }

    /** The remote ad that shows itself over an activity. */
    public static final class Remote {
        public void B0(wrapper.ActivityWrapper activity, Holder holder) throws RemoteException {
            if (holder.z != null) {
                holder.z.onFailedToShow(new errors.ShowError("The ad can't be shown."));
            }
        }
    }

    public final Remote a = new Remote();

    public final Holder b = new Holder();

    /** An app-open ad load; no ad is served, so the callback hears of the failure. */
    public static void load(Context context, String adUnitId, ads.AdRequest request, adload.LoadCallback callback) {
        adload.LoadCallback.answerNoFill(callback);
    }
}
