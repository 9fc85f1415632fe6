/*
 * Runs one of many unrelated UI and background tasks when run() is called, selected by the kind
 * fixed at construction. target holds the object that task acts on and is cast to the type that
 * kind expects, so a mismatched pair throws ClassCastException only at run time. The tasks include
 * menu invalidation, activity recreation, showing the keyboard, dispatching process lifecycle
 * events, settling a side sheet, and persisting queued strings and Crashlytics key data. A
 * splash-screen exit is also among them.
 */
package app.backpress;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityRecreator;
import androidx.core.app.ActivityRecreatorPost;
import androidx.core.app.LifecycleCheckCallbacks;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.StateSettlingTracker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.metadata.KeysMap;
import com.google.firebase.crashlytics.internal.metadata.MetaDataStore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.SharedPreferencesQueue;
import com.google.firebase.messaging.WithinAppServiceConnection;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.listeners.InterstitialAdCallback;
import app.task.BaseActivity;

import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.SplashActivity;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.utils.Utils;

import workmanager.WorkHolder;
import workmanager.WorkStep;

/**
 * Neither field changes after construction, so the same instance performs the same task each time
 * it runs.
 */
public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch in run(). Any value without its own case falls to the splash-screen branch
    * at the end.
    */
   public final int kind;
   public final Object target;

   public DispatchRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      // This stays null unless the metadata branch finds unsaved keys, and a null map means no
      // write is made.
      Map map = null;
      // Only the recreation branch reads this. It starts true so that on API 28 and above the
      // fallback recreate at the end is skipped.
      boolean recreated = true;
      switch (kind) {
         case 0:
            ((BaseActivity) this.target).invalidateOptionsMenu();
            return;
         // Runs the held runnable at most once. It is cleared only after it returns, so if it
         // throws it stays held.
         case 1: {
            PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
            Runnable runnable = holder.pendingRunnable;
            if (runnable != null) {
               runnable.run();
               holder.pendingRunnable = null;
            }
            return;
         }
         case 2:
            ScheduledReport.runReport((ScheduledReport) this.target);
            return;
         // An activity that is already finishing is left alone. From API 28 a plain recreate is
         // used. Below that, a reflective relaunch is tried first, and recreate() is the fallback
         // whenever that path is unavailable or fails.
         case 4: {
            Activity activity = (Activity) this.target;
            int compatState = ActivityCompat.state;
            if (!activity.isFinishing()) {
               int sdkInt = Build.VERSION.SDK_INT;
               if (sdkInt >= 28) {
                  Class recreatorClass = ActivityRecreator.activityThreadClass;
                  activity.recreate();
               } else {
                  Class recreatorClass = ActivityRecreator.activityThreadClass;
                  // API 26 and 27 relaunch the activity through ActivityThread.requestRelaunchActivity
                  boolean needsRelaunchCall = sdkInt == 26 || sdkInt == 27;
                  Method requestRelaunch = ActivityRecreator.requestRelaunchActivityMethod;
                  // Reset to false so that every early exit from the reflective path below ends in
                  // the plain recreate call.
                  recreated = false;
                  // The reflective path needs requestRelaunch on API 26 and 27, and in every case
                  // one of the two performStopActivity methods to be non-null.
                  if ((!needsRelaunchCall || requestRelaunch != null)
                        && (ActivityRecreator.performStopActivity2ParamsMethod != null
                              || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                     try {
                        // A null token or a null ActivityThread leaves recreated false, which
                        // again falls back to recreate().
                        Object token = ActivityRecreator.tokenField.get(activity);
                        if (token != null) {
                           Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                           if (activityThread != null) {
                              Application application = activity.getApplication();
                              LifecycleCheckCallbacks lifecycleCallbacks = new LifecycleCheckCallbacks(activity);
                              application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                              Handler handler = ActivityRecreator.mainHandler;
                              // The lifecycle listener and the first handler post are set up
                              // before the relaunch or recreate call. The finally posts the second
                              // task even if that call throws.
                              handler.post(new ActivityRecreatorPost(lifecycleCallbacks, token, 2));
                              try {
                                 if (needsRelaunchCall) {
                                    Boolean no = Boolean.FALSE;
                                    // The argument array must match the resolved method's nine
                                    // parameters in count and order. Otherwise invoke throws, and
                                    // the catch below takes the fallback.
                                    requestRelaunch.invoke(activityThread, new Object[]{token, null, null, 0, no, null, null, no, no});
                                 } else {
                                    activity.recreate();
                                 }
                              } finally {
                                 handler.post(new ActivityRecreatorPost(application, lifecycleCallbacks, 3));
                              }
                              // Reached only when neither the relaunch call nor recreate() threw.
                              recreated = true;
                           }
                        }
                     } catch (Throwable e) {
                        // Any failure in the reflective path lands here, including one thrown by
                        // the call inside the inner try. In that case the finally has already
                        // queued the second post.
                        recreated = false;
                     }
                  }
               }
               if (!recreated) {
                  activity.recreate();
               }
            }
            return;
         }
         case 5: {
            View view = (View) this.target;
            ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
            return;
         }
         case 6: {
            ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
            ProcessLifecycleOwner instance = ProcessLifecycleOwner.instance;
            Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
            // ON_PAUSE is sent only when resumedCounter is 0. ON_STOP is sent only when
            // startedCounter is 0 and pauseSent is set, and pauseSent is set just before ON_PAUSE,
            // so stop never comes before a pause.
            if (lifecycleOwner.resumedCounter == 0) {
               lifecycleOwner.pauseSent = true;
               lifecycleOwner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
            }
            // stopSent is set only after ON_STOP has been handed to the registry.
            if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
               lifecycleOwner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
               lifecycleOwner.stopSent = true;
            }
            return;
         }
         case 7: {
            InputStream stream = (InputStream) this.target;
            HashMap cache = LottieCompositionFactory.taskCache;
            // Closes the stream through the quiet helper, so a failure on close does not escape
            // run().
            Utils.closeQuietly(stream);
            return;
         }
         case 8: {
            LottieTask task = (LottieTask) this.target;
            ExecutorService executor = LottieTask.EXECUTOR;
            // Delivers the task's current result to its listeners on whichever thread runs this.
            task.notifyListeners();
            return;
         }
         case 9: {
            WorkHolder work = (WorkHolder) this.target;
            work.getClass();
            // The work is not done here. A kind-6 WorkStep for the same holder is handed to the
            // holder's task executor, which runs it.
            WorkStep action = new WorkStep(6, work);
            ((TaskExecutor) work.taskExecutor).execute(action);
            return;
         }
         case 10:
            ((CarouselLayoutManager) this.target).refreshKeylineState();
            return;
         case 12: {
            StateSettlingTracker settleTask = (StateSettlingTracker) this.target;
            // Cleared before anything else, which marks that this runnable is no longer pending.
            settleTask.isContinueSettlingRunnablePosted = false;
            ViewDragHelper dragHelper = ((SideSheetBehavior) settleTask.behavior).viewDragHelper;
            // While dragHelper.continueSettling returns true, the task re-runs toward targetState.
            // Otherwise targetState is applied only when behavior.state equals 2.
            if (dragHelper != null && dragHelper.continueSettling(true)) {
               settleTask.continueSettlingToState(settleTask.targetState);
            } else {
               SideSheetBehavior behavior = (SideSheetBehavior) settleTask.behavior;
               if (behavior.state == 2) {
                  behavior.setStateInternal(settleTask.targetState);
               }
            }
            return;
         }
         case 13:
            ((ClearTextEndIconDelegate) this.target).animateIcon(true);
            return;
         case 14: {
            DropdownMenuEndIconDelegate endIconDelegate = (DropdownMenuEndIconDelegate) this.target;
            // The popup state is read once, so the checked icon and the stored dropdownPopupDirty
            // always agree.
            boolean popupShowing = endIconDelegate.autoCompleteTextView.isPopupShowing();
            endIconDelegate.setEndIconChecked(popupShowing);
            endIconDelegate.dropdownPopupDirty = popupShowing;
            return;
         }
         case 15:
            ((TextInputLayout) this.target).editText.requestLayout();
            return;
         case 16: {
            UserMetadata.SerializeableKeysMap writer = (UserMetadata.SerializeableKeysMap) this.target;
            ((AtomicReference) writer.queuedSerializer).set(null);
            // The mark on writer.map flags unsaved keys. Under the writer lock, a marked map is
            // copied into an unmodifiable snapshot, taken under the KeysMap's own lock. The mark
            // is then cleared and the same reference is kept.
            synchronized (writer) {
               if (((AtomicMarkableReference) writer.map).isMarked()) {
                  KeysMap reference = (KeysMap) ((AtomicMarkableReference) writer.map).getReference();
                  synchronized (reference) {
                     map = Collections.unmodifiableMap(new HashMap<>(reference.keys));
                  }
                  ((AtomicMarkableReference) writer.map)
                        .set((KeysMap) ((AtomicMarkableReference) writer.map).getReference(), false);
               }
            }
            // The write uses the snapshot and runs after both locks are released. An unmarked map
            // leaves map null, so nothing is written.
            if (map != null) {
               UserMetadata owner = (UserMetadata) writer.userMetadata;
               ((MetaDataStore) owner.metaDataStore).writeKeyData((String) owner.sessionIdentifier, map, writer.isInternal);
            }
            return;
         }
         case 17: {
            FirebaseInstallations installations = (FirebaseInstallations) this.target;
            Object lock = FirebaseInstallations.lockGenerateFid;
            // Starts registration or refresh with false as its argument, on whatever thread runs
            // this.
            installations.doRegistrationOrRefresh(false);
            return;
         }
         case 18: {
            SharedPreferencesQueue queue = (SharedPreferencesQueue) this.target;
            // Every item is followed by the string in queue.itemSeparator, trailing one included.
            // For example, items "a" and "b" with "," give "a,b,", and an empty deque stores "".
            // The lock keeps the deque fixed while it is written, and commit() writes
            // synchronously.
            synchronized ((ArrayDeque) queue.internalQueue) {
               SharedPreferences.Editor editor = ((SharedPreferences) queue.sharedPreferences).edit();
               String key = (String) queue.queueName;
               StringBuilder builder = new StringBuilder();
               for (String item : (ArrayDeque<String>) queue.internalQueue) {
                  builder.append(item);
                  builder.append((String) queue.itemSeparator);
               }
               // The key is queue.queueName, so each write replaces the whole previously stored
               // string.
               editor.putString(key, builder.toString()).commit();
            }
            return;
         }
         case 19: {
            WithinAppServiceConnection.BindRequest bindRequest = (WithinAppServiceConnection.BindRequest) this.target;
            // A timed-out bind request logs a warning naming the intent action, then completes its
            // task with null. trySetResult leaves an already-completed task unchanged.
            Log.w("FirebaseMessaging",
                  "Service took too long to process intent: " + bindRequest.intent.getAction() + " finishing.");
            bindRequest.taskCompletionSource.trySetResult(null);
            return;
         }
         default: {
            // Handles every kind without its own case. It starts MainActivity, and if an
            // interstitial is loaded it shows it over the splash screen and attaches a kind-3
            // callback. The splash activity finishes in all cases.
            SplashActivity activity = (SplashActivity) this.target;
            int flag = SplashActivity.flagNone;
            activity.getClass();
            activity.startActivity(new Intent(activity, MainActivity.class));
            InterstitialAd interstitialAd = activity.interstitialAd;
            if (interstitialAd != null) {
               interstitialAd.show(activity);
               // The content callback is attached after show() has been called.
               activity.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(activity, 3));
            }
            activity.finish();
            return;
         }
      }
   }
}
