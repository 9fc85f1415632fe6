/*
 * Holds at most one app-open ad: loadAd starts a request only when none is loading or held, and
 * the load callbacks store the ad or reset the loading flag; AppOpenAdCallback clears the ad after
 * a showing so the next load can start.
 */
package appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

/** Loads the app-open ad and keeps it until MyApplication shows it on a start. */
public final class AppOpenAdManager {

    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public final MyApplication myApplication;

    public AppOpenAd appOpenAd;

    public boolean isLoadingAd;

    public boolean isShowingAd;

    public AppOpenAdManager(MyApplication myApplication) {
        this.myApplication = myApplication;
    }

    public final boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public final void loadAd(Activity activity) {
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        // Set before the asynchronous load starts, so calls made while the request runs return
        // early.
        isLoadingAd = true;
        AppOpenAd.load(myApplication, AD_UNIT_ID, new AdRequest(new AdRequest.Builder()), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // On failure no ad is stored, so the next loadAd call tries again.
                isLoadingAd = false;
                Log.d("AppOpenAdManager", error.message);
            }
        });
    }
}
