/* Stand-in for the ad SDK's InterstitialAd (renamed base): no ad is ever served here; loads fail through the app's own callbacks. */
package d5;

import android.app.Activity;

public abstract class a_2 {
    public fullscreen.FullScreenCallback callback;

    /** show: no ad can be shown here, so the callback hears of the failure. */
    public void c(Activity activity) {
        if (callback != null) {
            callback.onFailedToShow(new errors.ShowError("The ad can't be shown."));
        }
    }

    /** setFullScreenContentCallback */
    public void b(fullscreen.FullScreenCallback callback) {
        this.callback = callback;
    }
}
