/*
 * Responds to the show and dismiss events of a full-screen interstitial ad for one of four
 * activities, picked by screen. When the ad appears, that activity's interstitialAd field is set
 * to null. When the ad is dismissed, a new empty AdRequest is built and InterstitialAd.load starts
 * with an InterstitialLoadCallback for the same activity. The activity passed in must be the class
 * that screen names, since each branch casts it. A failure to show leaves the field as it is and
 * starts no load.
 */
package app.listeners;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.SplashActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Full-screen ad callbacks for one screen. It uses the same screen mapping as
 * InterstitialLoadCallback: 0 compress, 1 my files, 2 resize, anything else splash.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final int screen;
    /**
     * Stored as the common base type and cast in each branch; for example, screen 1 paired with a
     * SplashActivity throws ClassCastException.
     */
    public final compat.CompatActivity activity;

    public InterstitialAdCallback(compat.CompatActivity activity, int screen) {
        this.screen = screen;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Each screen loads its next interstitial ad
        int screen = this.screen;
        compat.CompatActivity activity = this.activity;

        switch (screen) {
            case 0:
                CompressPhotoActivity compressPhotoActivity = (CompressPhotoActivity)activity;
                // getClass() is called only for its effect of throwing NullPointerException when
                // the activity is null, before any request is built.
                compressPhotoActivity.getClass();
                AdRequest.Builder builder = new AdRequest.Builder();
                // The builder has no options set, so the request carries no targeting or extras.
                AdRequest adRequest = new AdRequest(builder);

                // The new load passes the same screen, so InterstitialLoadCallback writes the result
                // back into this screen's field. All four screens load from R.string.full_id.
                InterstitialAd.load(compressPhotoActivity, compressPhotoActivity.getString(R.string.full_id), adRequest, new InterstitialLoadCallback(compressPhotoActivity, 0));
                return;
            case 1:
                MyFilesActivity myFilesActivity = (MyFilesActivity)activity;
                myFilesActivity.getClass();
                AdRequest.Builder builder2 = new AdRequest.Builder();
                AdRequest adRequest2 = new AdRequest(builder2);

                InterstitialAd.load(myFilesActivity, myFilesActivity.getString(R.string.full_id), adRequest2, new InterstitialLoadCallback(myFilesActivity, 1));
                return;
            case 2:
                ResizePhotoActivity resizePhotoActivity = (ResizePhotoActivity)activity;
                resizePhotoActivity.getClass();
                AdRequest.Builder builder3 = new AdRequest.Builder();
                AdRequest adRequest3 = new AdRequest(builder3);

                InterstitialAd.load(resizePhotoActivity, resizePhotoActivity.getString(R.string.full_id), adRequest3, new InterstitialLoadCallback(resizePhotoActivity, 2));
                return;
            default:
                SplashActivity splashActivity = (SplashActivity)activity;
                splashActivity.getClass();
                AdRequest.Builder builder4 = new AdRequest.Builder();
                AdRequest adRequest4 = new AdRequest(builder4);

                // The reload passes 3 rather than this.screen, so any out-of-range screen value,
                // for example 7, becomes 3 for the next callback.
                InterstitialAd.load(splashActivity, splashActivity.getString(R.string.full_id), adRequest4, new InterstitialLoadCallback(splashActivity, 3));
                return;
        }
    }

    /**
     * Nothing happens on a failed show: the field keeps its ad and no new load begins here.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /**
     * The field is nulled once the ad is on screen. It is filled again only by the load started in
     * onAdDismissedFullScreenContent, or stays null if that load fails.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        int screen = this.screen;
        compat.CompatActivity activity = this.activity;

        switch (screen) {
            // Each branch clears only the field of the matching activity class; the default branch
            // covers splash.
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
}
