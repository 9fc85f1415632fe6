/*
 * Routes the result of an interstitial ad load into the interstitialAd field of the activity the
 * callback was built with. A successful load stores the ad through setAd, and a failed load writes
 * null. The screen number is fixed at construction and decides which activity type the field is
 * reached through.
 */
package app.listeners;

import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stores or clears one screen's full-screen ad. screen picks the screen: 0 CompressPhotoActivity, 1
 * MyFilesActivity, 2 ResizePhotoActivity, anything else SplashActivity. activity must be of that
 * type, or the cast throws.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Final, so one instance always writes to the same activity's field for every callback it
     * receives.
     */
    public final int screen;
    public final compat.CompatActivity activity;

    /**
     * Nothing is checked here; a mismatched activity only fails later, when a load result arrives
     * and the cast runs.
     */
    public InterstitialLoadCallback(compat.CompatActivity activity, int screen) {
        this.screen = screen;
        this.activity = activity;
    }

    /**
     * On failure the screen's ad field is nulled, so a failed load never leaves an earlier ad in
     * place.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int screen = this.screen;
        compat.CompatActivity activity = this.activity;

        switch (screen) {
            case 0:
                ((CompressPhotoActivity)activity).interstitialAd = null;
                return;
            case 1:
                ((MyFilesActivity)activity).interstitialAd = null;
                return;
            case 2:
                ((ResizePhotoActivity)activity).interstitialAd = null;
                return;
            // Negative screen values and values above 2 also land here; for example, screen 7
            // clears SplashActivity's field.
            default:
                ((SplashActivity)activity).interstitialAd = null;
                return;
        }
    }

    /**
     * Every case forwards to setAd, whatever the screen.
     */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (screen) {
            case 0:
                setAd(ad);
                return;
            case 1:
                setAd(ad);
                return;
            case 2:
                setAd(ad);
                return;
            default:
                setAd(ad);
                return;
        }
    }

    /**
     * Public, so callers can also store an ad directly; passing null clears the field just as a
     * failed load does.
     */
    public final void setAd(InterstitialAd adLoader) {
        int screen = this.screen;
        compat.CompatActivity activity = this.activity;

        switch (screen) {
            case 0:
                ((CompressPhotoActivity)activity).interstitialAd = adLoader;
                return;
            case 1:
                ((MyFilesActivity)activity).interstitialAd = adLoader;
                return;
            case 2:
                ((ResizePhotoActivity)activity).interstitialAd = adLoader;
                return;
            default:
                ((SplashActivity)activity).interstitialAd = adLoader;
                return;
        }
    }
}
