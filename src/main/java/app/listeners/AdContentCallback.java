package app.listeners;

import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.SplashActivity;

/**
 * Stores or clears one screen's full-screen ad. i picks the screen: 0 CompressPhotoActivity, 1
 * MyFilesActivity, 2 ResizePhotoActivity, anything else SplashActivity. activity must be of that
 * type, or the cast throws.
 */
public final class AdContentCallback extends adload.LoadCallback {
    public final int i;
    public final compat.CompatActivity activity;

    public AdContentCallback(compat.CompatActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }

    /**
     * On failure the screen's ad field is nulled, so a failed load never leaves an earlier ad in
     * place.
     */
    @Override
    public final void onFailedToLoad(adrequest.LoadError loadAdError) {
        int i = this.i;
        compat.CompatActivity activity = this.activity;

        switch (i) {
            case 0:
                ((CompressPhotoActivity)activity).interstitialAd = null;
                return;
            case 1:
                ((MyFilesActivity)activity).interstitialAd = null;
                return;
            case 2:
                ((ResizePhotoActivity)activity).interstitialAd = null;
                return;
            default:
                ((SplashActivity)activity).interstitialAd = null;
                return;
        }
    }

    /**
     * Every case forwards to setAd, so obj must be a FullScreenAd whatever the index.
     */
    @Override
    public final void onLoaded(Object obj) {
        Object obj2 = obj;

        switch (i) {
            case 0:
                setAd((interstitial.FullScreenAd)obj2);
                return;
            case 1:
                setAd((interstitial.FullScreenAd)obj2);
                return;
            case 2:
                setAd((interstitial.FullScreenAd)obj2);
                return;
            default:
                setAd((interstitial.FullScreenAd)obj2);
                return;
        }
    }

    public final void setAd(interstitial.FullScreenAd adLoader) {
        int i = this.i;
        compat.CompatActivity activity = this.activity;

        switch (i) {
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
