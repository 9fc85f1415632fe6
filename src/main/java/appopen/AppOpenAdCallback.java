/*
 * Ends an ad's full-screen showing the same way whether it was dismissed or failed to show: the
 * manager drops the ad and clears its showing flag, the caller is told, then a new ad is
 * requested.
 */
package appopen;

import android.app.Activity;

import listeners.IndexedCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;

/** Ends an app-open ad's showing: the ad is used up and the next one loads. */
public final class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenAdManager manager;

    public final IndexedCallback callback;

    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, IndexedCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        finish();
    }

    private void finish() {
        // Cleared before loadAd, since loadAd returns at once while an ad is still held.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        callback.onShowAdComplete();
        manager.loadAd(activity);
    }
}
