/*
 * Holds photo data shared across screens in static lists and fields, and shows an app open ad each
 * time the whole app returns to the foreground, unless a MainActivity flag skips it once. onCreate
 * starts the Mobile Ads SDK, subscribes to activity and process lifecycle events, and builds the
 * ad manager. onStart then uses that manager with the activity that onActivityStarted last
 * recorded.
 */
package resizephoto.reducephotosize.imagecompressor;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;

import adutil.AdLog;

import appopen.AppOpenAdCallback;
import appopen.AppOpenAdManager;

import listeners.IndexedCallback;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.MobileAds;

import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;

import com.google.android.gms.dynamic.ObjectWrapper;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * CompareActivity reads originalBitmaps, photoResolutions and photoNames with one shared
     * position, so adding to one list without the others pairs later photos with the wrong data.
     */
    public static ArrayList<Bitmap> originalBitmaps = new ArrayList<>();
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    public static Bitmap originalBitmap;
    public static Bitmap pickedBitmap;
    public static ArrayList<String> photoUris = new ArrayList<>();
    public static ArrayList<String> photoNames = new ArrayList<>();
    public static ArrayList<String> photoResolutions = new ArrayList<>();
    public static ArrayList<Uri> selectedPhotos = new ArrayList<>();
    public static ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Drops what a photo that failed part-way has added, so an index still means one photo in
     * every list: the pickers add to selectedPhotos first, so its last index is that photo's.
     */
    public static void dropLastPhoto() {
        // With three photos selected, index is 2 and each list is cut back to two entries, whether
        // it held two, three or more.
        int index = selectedPhotos.size() - 1;
        for (ArrayList<?> list : Arrays.asList(selectedPhotos, photoPaths, photoUris, photoResolutions, originalBitmaps, photoNames)) {
            while (list.size() > index) {
                list.remove(list.size() - 1);
            }
        }
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart below run when the app as a whole comes to
        // the foreground, not on each activity start.
        ProcessLifecycleOwner.instance.registry.addObserver(this);
        // The manager is given this application, which lets loadAd below read currentActivity
        // through manager.myApplication.
        this.appOpenAdManager = new AppOpenAdManager(this);
    }


    @Override
    public final void onStart(LifecycleOwner owner) {
        // each flag suppresses the app open ad a single time
        if (MainActivity.exitedByBack) {
            MainActivity.exitedByBack = false;
            return;
        }
        if (MainActivity.pickerOpened) {
            MainActivity.pickerOpened = false;
            return;
        }
        AppOpenAdManager manager = this.appOpenAdManager;
        Activity activity = this.currentActivity;
        IndexedCallback callback = new IndexedCallback(13);
        // There are three outcomes: an ad already up is left alone, an unavailable ad starts a
        // load for a later foreground, and an available one is shown now.
        if (manager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            manager.loadAd(manager.myApplication.currentActivity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            AppOpenAd appOpenAd = manager.appOpenAd;
            AppOpenAdCallback adCallback = new AppOpenAdCallback(manager, callback, activity);
            appOpenAd.callbackHolder.fullScreenCallback = adCallback;
            // isShowingAd turns true before the remote show call, so activities started during the
            // show are not recorded by onActivityStarted.
            manager.isShowingAd = true;
            try {
                appOpenAd.remoteAd.show(new ObjectWrapper(activity), appOpenAd.callbackHolder);
            } catch (RemoteException e) {
                // The exception is logged and not rethrown, so onStart returns normally.
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }
    }


    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }


    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad shows, a newly started activity is not recorded, so currentActivity keeps
        // the one that was current before the ad.
        if (!this.appOpenAdManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }


    @Override
    public final void onActivityResumed(Activity activity) {
    }


    @Override
    public final void onActivityPaused(Activity activity) {
    }


    @Override
    public final void onActivityStopped(Activity activity) {
    }


    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }


    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
