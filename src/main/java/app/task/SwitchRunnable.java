/*
 * Carries out one of several unrelated jobs chosen by id, with first usually the object acted on
 * and second its argument. Three branches (default, 16 and 15) read the photos picked in an
 * Intent's clip data in batches into MyApplication's shared static lists, call dropLastPhoto when
 * a photo fails, and post numbered UI updates to the activity. The other branches complete a
 * TaskCompletionSource or future from a call, release a latch after a forced upload, store a false
 * flag, run a task under thread settings, feed a lazy set or optional provider, finish a job,
 * report a strict-mode violation, deliver a font, or run a SerialExecutor task and then schedule
 * the next.
 */
package app.task;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.components.LazySet;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.concurrent.CustomThreadFactory;
import com.google.firebase.concurrent.DelegatingScheduledFuture;
import com.google.firebase.crashlytics.internal.send.ReportQueue;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.messaging.MessagingCall;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import tasks.DelayedActionRunnable;
import app.listeners.CompressPhotoUpdateTask;
import app.listeners.ResizeUiUpdater;
import app.listeners.UiMessageRunnable;

/**
 * Runs one of several small tasks; the id selects which one and how the two arguments are used.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(). A value with no case of its own, such as 2, 7 or 12, goes to
     * the default branch, which casts first to ResizePhotoActivity and second to Intent and throws
     * ClassCastException for other types.
     */
    public final int id;

    /**
     * Usually the object the branch acts on; its type depends on id, and each branch casts it
     * without checking.
     */
    public final Object first;

    /**
     * The branch's argument, such as an Intent, a task source, a latch or a Runnable, cast to the
     * type its id expects.
     */
    public final Object second;


    /**
     * The id sits between the two objects; SerialExecutor.execute, for instance, builds new
     * SwitchRunnable(this, 0, command).
     */
    public SwitchRunnable(Object first, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {

        // Each branch ends in a return or a throw, so control never falls through from one case
        // into the next.
        switch (this.id) {
            default: {
                // Default branch: adds the photos picked in the Intent to those already loaded for
                // the resize screen, with per-photo results stored in MyApplication's static
                // lists.
                ResizePhotoActivity resizePhotoActivity = (ResizePhotoActivity) this.first;
                Intent paramIntent = (Intent) this.second;
                ArrayList arrayList = ResizePhotoActivity.resultSizes;
                resizePhotoActivity.getClass();
                Bitmap bitmap = MyApplication.originalBitmap;
                // Update 3 is posted before any photo is read; runOnUiThread queues it when this
                // runs off the main thread.
                resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 3));
                // An Intent without clip data makes this line throw NullPointerException.
                resizePhotoActivity.selectedCount = paramIntent.getClipData().getItemCount();
                // The limit check counts the new items plus bitmaps already loaded: 40 loaded and
                // 15 picked gives 55, which fails the check, so only updates 4 and 5 run and
                // nothing is read.
                resizePhotoActivity.selectedCount = MyApplication.originalBitmaps.size() + resizePhotoActivity.selectedCount;
                if (resizePhotoActivity.selectedCount <= 50) {
                    // selectedCount is reset to the new items alone, which bounds the loop below;
                    // with 40 loaded and 8 picked, 48 passes the check and 8 items are read.
                    resizePhotoActivity.selectedCount = paramIntent.getClipData().getItemCount();
                    int j = 0;
                    // Items are taken in batches of batchSize; e.g. 7 items with batchSize 3 gives
                    // index ranges 0-2, 3-5 and 6.
                    while (j < resizePhotoActivity.selectedCount) {
                        // l is the end of this batch and m clamps it to the item count; with
                        // batchSize 3 and 7 items the last batch has l = 9 and m = 7. j only
                        // advances when batchSize is positive.
                        int l = resizePhotoActivity.batchSize + j;
                        int m = Math.min(l, resizePhotoActivity.selectedCount);
                        for (; j < m; j++) {
                            Uri uri = paramIntent.getClipData().getItemAt(j).getUri();
                            // The URI and the display name are recorded before the try; a photo
                            // that fails later has all its entries dropped again.
                            MyApplication.selectedPhotos.add(uri);
                            String displayName = ResizePhotoActivity.getFileName(resizePhotoActivity.getContentResolver(), uri);
                            ArrayList<String> arrayList1 = MyApplication.photoPaths;
                            // Only the last extension is cut: "beach.jpg" becomes "beach",
                            // "a.b.png" becomes "a.b", and a name with no dot is kept whole.
                            int i1 = displayName.lastIndexOf(".");
                            if (i1 != -1)
                                displayName = displayName.substring(0, i1);
                            arrayList1.add(displayName);
                            try {
                                // getPathFromUri supplies the file path whose length gives the
                                // size label below and which is deleted after use.
                                String str = resizePhotoActivity.getPathFromUri(resizePhotoActivity, uri);
                                File file = new File(str);
                                MyApplication.photoUris.add(str);
                                // The bitmap is decoded from the content URI, not from the file
                                // path, then rotated by the orientation read for the same URI.
                                resizePhotoActivity.currentBitmap = resizePhotoActivity.rotateBitmap(resizePhotoActivity.getOrientation(resizePhotoActivity.getApplicationContext(), uri), MediaStore.Images.Media.getBitmap(resizePhotoActivity.getContentResolver(), uri));
                                if (resizePhotoActivity.currentBitmap == null) {
                                    MyApplication.dropLastPhoto();
                                    continue;
                                }
                                // A side over 5000 pixels halves both sides once, with integer
                                // division: 6000 x 4000 becomes 3000 x 2000, while 12001 x 800
                                // becomes 6000 x 400, still above 5000, since there is no second
                                // pass.
                                if (resizePhotoActivity.currentBitmap.getWidth() > 5000 || resizePhotoActivity.currentBitmap.getHeight() > 5000)
                                    resizePhotoActivity.currentBitmap = Bitmap.createScaledBitmap(resizePhotoActivity.currentBitmap, resizePhotoActivity.currentBitmap.getWidth() / 2, resizePhotoActivity.currentBitmap.getHeight() / 2, false);
                                // The resolution label uses the possibly scaled size, such as
                                // "3000 x 2000".
                                MyApplication.photoResolutions.add(resizePhotoActivity.currentBitmap.getWidth() + " x " + resizePhotoActivity.currentBitmap.getHeight());
                                MyApplication.originalBitmaps.add(resizePhotoActivity.currentBitmap);
                                // Bytes are divided by 1024 as a long before conversion, so the
                                // size is whole kilobytes: 1,537,000 bytes gives 1500.0.
                                resizePhotoActivity.fileSizeKb = Float.parseFloat(String.valueOf(file.length() / 1024L));
                                StringBuilder stringBuilder;
                                String unit;
                                // Only sizes strictly above 1024 KB switch to MB with up to two
                                // decimals: 1500 KB gives "1.46MB", while exactly 1024 KB stays
                                // "1024KB".
                                if (resizePhotoActivity.fileSizeKb > 1024.0F) {
                                    stringBuilder = new StringBuilder();
                                    stringBuilder.append("");
                                    stringBuilder.append(new DecimalFormat("##.##").format(resizePhotoActivity.fileSizeKb / 1024.0F));
                                    unit = "MB";
                                } else {
                                    stringBuilder = new StringBuilder();
                                    stringBuilder.append("");
                                    stringBuilder.append(new DecimalFormat("##.##").format(resizePhotoActivity.fileSizeKb));
                                    unit = "KB";
                                }
                                str = stringBuilder.append(unit).toString();
                                // photoNames receives the size label, not a file name.
                                MyApplication.photoNames.add(str);
                                // The size is read before deletion, since length() of a missing
                                // file is 0.
                                file.delete();
                                str = file.getAbsolutePath();
                                MediaScannerConnection.scanFile(resizePhotoActivity, new String[]{str}, new String[]{"image/*"}, null);
                            } catch (Exception exception) {
                                // skip this photo
                                MyApplication.dropLastPhoto();
                            }

                        }
                        (new Handler(Looper.getMainLooper())).postDelayed(new DelayedActionRunnable(4), 1000L);
                        // Jumping to l matches where the inner loop stopped, except in the last
                        // batch, where l passes the count and ends the outer loop.
                        j = l;
                    }
                    // Updates 6 to 9 are posted in this order only after every batch has been
                    // read.
                    resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 6));
                    resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 7));
                    resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 8));
                    resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 9));
                    return;
                }
                // Over the limit of 50, updates 4 and 5 are posted and none of the Intent's photos
                // are read.
                resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 4));
                resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 5));
                return;
            }
            case 16: {
                // Branch 16: reads the picked photos for the main screen and then opens the resize
                // or compress screen chosen on it.
                MainActivity localMainActivity = (MainActivity) this.first;
                Intent paramIntent = (Intent) this.second;
                boolean launchFlag = MainActivity.exitedByBack;
                localMainActivity.getClass();
                localMainActivity.runOnUiThread(new UiMessageRunnable(localMainActivity, 2));
                // Unlike the default and 15 branches, the limit of 50 here counts only the newly
                // picked items, not bitmaps already in originalBitmaps.
                localMainActivity.selectedCount = paramIntent.getClipData().getItemCount();
                if (localMainActivity.selectedCount > 50) {
                    localMainActivity.runOnUiThread(new UiMessageRunnable(localMainActivity, 3));
                    localMainActivity.runOnUiThread(new UiMessageRunnable(localMainActivity, 4));
                    return;
                }
                int k = 0;
                while (k < localMainActivity.selectedCount) {
                    int l = localMainActivity.batchSize + k;
                    int m = Math.min(l, localMainActivity.selectedCount);
                    for (; k < m; k++) {
                        Uri uri = paramIntent.getClipData().getItemAt(k).getUri();
                        MyApplication.selectedPhotos.add(uri);
                        String str = MainActivity.getFileName(localMainActivity.getContentResolver(), uri);
                        ArrayList<String> arrayList1 = MyApplication.photoPaths;
                        int i1 = str.lastIndexOf(".");
                        if (i1 != -1) {
                            str = str.substring(0, i1);
                        }
                        arrayList1.add(str);
                        try {
                            // copyUriToFile supplies the path used for the size label and later
                            // deleted, as in the default branch.
                            str = localMainActivity.copyUriToFile(localMainActivity, uri);
                            File file = new File(str);
                            MyApplication.photoUris.add(str);
                            // The decoded bitmap goes through the static
                            // MyApplication.pickedBitmap, which each photo overwrites, so after
                            // the loop it holds the result of the last decode.
                            MyApplication.pickedBitmap = localMainActivity.rotateBitmap(localMainActivity.getExifOrientation(localMainActivity.getApplicationContext(), uri), MediaStore.Images.Media.getBitmap(localMainActivity.getContentResolver(), uri));
                            // A null bitmap skips the rest of this photo and moves on. Its URI,
                            // name and path entries are dropped again.
                            if (MyApplication.pickedBitmap == null) {
                                MyApplication.dropLastPhoto();
                                continue;
                            }
                            // Same single halving as the default branch for a side over 5000
                            // pixels.
                            if (MyApplication.pickedBitmap.getWidth() > 5000 || MyApplication.pickedBitmap.getHeight() > 5000) {
                                Bitmap bitmap2 = MyApplication.pickedBitmap;
                                MyApplication.pickedBitmap = Bitmap.createScaledBitmap(bitmap2, bitmap2.getWidth() / 2, MyApplication.pickedBitmap.getHeight() / 2, false);
                            }
                            MyApplication.photoResolutions.add(MyApplication.pickedBitmap.getWidth() + " x " + MyApplication.pickedBitmap.getHeight());
                            MyApplication.originalBitmaps.add(MyApplication.pickedBitmap);
                            // Same whole-kilobyte size and KB or MB label as the default branch.
                            localMainActivity.fileSizeKb = Float.parseFloat(String.valueOf(file.length() / 1024L));
                            StringBuilder stringBuilder;
                            String unit;
                            if (localMainActivity.fileSizeKb > 1024.0F) {
                                stringBuilder = new StringBuilder();
                                stringBuilder.append("");
                                stringBuilder.append(new DecimalFormat("##.##").format(localMainActivity.fileSizeKb / 1024.0F));
                                unit = "MB";
                            } else {
                                stringBuilder = new StringBuilder();
                                stringBuilder.append("");
                                stringBuilder.append(new DecimalFormat("##.##").format(localMainActivity.fileSizeKb));
                                unit = "KB";
                            }
                            str = stringBuilder.append(unit).toString();
                            MyApplication.photoNames.add(str);
                            file.delete();
                            str = file.getAbsolutePath();
                            MediaScannerConnection.scanFile(localMainActivity, new String[]{str}, new String[]{"image/*"}, null);
                        } catch (Exception exception) {
                            // Besides dropping the photo's entries, this branch posts message 5
                            // for each photo that throws; the null-bitmap path above posts
                            // nothing.
                            MyApplication.dropLastPhoto();
                            localMainActivity.runOnUiThread(new UiMessageRunnable(localMainActivity, 5));
                        }
                    }
                    (new Handler(Looper.getMainLooper())).postDelayed(new DelayedActionRunnable(3), 1000L);
                    k = l;
                }
                // resizeSelected is checked first; when both flags are set, only the resize screen can
                // open. When neither is set, only update 10 runs.
                if (localMainActivity.resizeSelected) {
                    // originalBitmaps is the shared static list, so bitmaps left from earlier
                    // selections also count towards a non-zero size.
                    if (MyApplication.originalBitmaps.size() == 0) {
                        localMainActivity.runOnUiThread(new UiMessageRunnable(localMainActivity, 6));
                        localMainActivity.runOnUiThread(new UiMessageRunnable(localMainActivity, 7));
                    } else {
                        // The screen is opened only once every batch has been read.
                        paramIntent = new Intent(localMainActivity, ResizePhotoActivity.class);
                        localMainActivity.startActivity(paramIntent);
                    }
                } else if (localMainActivity.compressSelected) {
                    if (MyApplication.originalBitmaps.size() == 0) {
                        localMainActivity.runOnUiThread(new UiMessageRunnable(localMainActivity, 8));
                        localMainActivity.runOnUiThread(new UiMessageRunnable(localMainActivity, 9));
                    } else {
                        paramIntent = new Intent(localMainActivity, CompressPhotoActivity.class);
                        localMainActivity.startActivity(paramIntent);
                    }
                }
                // Update 10 is posted on every path that passes the limit check, after any
                // startActivity call.
                localMainActivity.runOnUiThread(new UiMessageRunnable(localMainActivity, 10));
                return;
            }
            case 15: {
                // Branch 15: the same batched read as the default branch, for the compress screen,
                // with its own UI update numbers and copyUriToCache for the file path.
                CompressPhotoActivity compressPhotoActivity = (CompressPhotoActivity) this.first;
                Intent paramIntent = (Intent) this.second;
                ArrayList arrayList = CompressPhotoActivity.compressedBitmaps;
                compressPhotoActivity.getClass();
                Bitmap bitmap = MyApplication.originalBitmap;
                compressPhotoActivity.runOnUiThread(new CompressPhotoUpdateTask(compressPhotoActivity, 7));
                compressPhotoActivity.selectedCount = paramIntent.getClipData().getItemCount();
                // As in the default branch, photos already in originalBitmaps count towards the
                // limit of 50.
                compressPhotoActivity.selectedCount = MyApplication.originalBitmaps.size() + compressPhotoActivity.selectedCount;
                if (compressPhotoActivity.selectedCount <= 50) {
                    compressPhotoActivity.selectedCount = paramIntent.getClipData().getItemCount();
                    int j = 0;
                    while (j < compressPhotoActivity.selectedCount) {
                        int l = compressPhotoActivity.batchSize + j;
                        int m = Math.min(l, compressPhotoActivity.selectedCount);
                        for (; j < m; j++) {
                            Uri uri = paramIntent.getClipData().getItemAt(j).getUri();
                            MyApplication.selectedPhotos.add(uri);
                            String displayName = CompressPhotoActivity.getDisplayName(compressPhotoActivity.getContentResolver(), uri);
                            ArrayList<String> arrayList1 = MyApplication.photoPaths;
                            int i1 = displayName.lastIndexOf(".");
                            if (i1 != -1)
                                displayName = displayName.substring(0, i1);
                            arrayList1.add(displayName);
                            try {
                                String str = compressPhotoActivity.copyUriToCache(compressPhotoActivity, uri);
                                File file = new File(str);
                                MyApplication.photoUris.add(str);
                                // The decoded bitmap is kept in the activity's pickedBitmap field,
                                // overwritten for each photo.
                                compressPhotoActivity.pickedBitmap = compressPhotoActivity.rotateBitmap(compressPhotoActivity.getImageOrientation(compressPhotoActivity.getApplicationContext(), uri), MediaStore.Images.Media.getBitmap(compressPhotoActivity.getContentResolver(), uri));
                                if (compressPhotoActivity.pickedBitmap == null) {
                                    MyApplication.dropLastPhoto();
                                    continue;
                                }
                                // A side over 5000 pixels halves both sides once, as in the
                                // default branch.
                                if (compressPhotoActivity.pickedBitmap.getWidth() > 5000 || compressPhotoActivity.pickedBitmap.getHeight() > 5000)
                                    compressPhotoActivity.pickedBitmap = Bitmap.createScaledBitmap(compressPhotoActivity.pickedBitmap, compressPhotoActivity.pickedBitmap.getWidth() / 2, compressPhotoActivity.pickedBitmap.getHeight() / 2, false);
                                MyApplication.photoResolutions.add(compressPhotoActivity.pickedBitmap.getWidth() + " x " + compressPhotoActivity.pickedBitmap.getHeight());
                                MyApplication.originalBitmaps.add(compressPhotoActivity.pickedBitmap);
                                // Whole-kilobyte size as in the default branch; 2048 KB gives
                                // "2MB".
                                compressPhotoActivity.fileSizeKb = Float.parseFloat(String.valueOf(file.length() / 1024L));
                                StringBuilder stringBuilder;
                                String unit;
                                if (compressPhotoActivity.fileSizeKb > 1024.0F) {
                                    stringBuilder = new StringBuilder();
                                    stringBuilder.append("");
                                    stringBuilder.append(new DecimalFormat("##.##").format(compressPhotoActivity.fileSizeKb / 1024.0F));
                                    unit = "MB";
                                } else {
                                    stringBuilder = new StringBuilder();
                                    stringBuilder.append("");
                                    stringBuilder.append(new DecimalFormat("##.##").format(compressPhotoActivity.fileSizeKb));
                                    unit = "KB";
                                }
                                str = stringBuilder.append(unit).toString();
                                MyApplication.photoNames.add(str);
                                file.delete();
                                str = file.getAbsolutePath();
                                MediaScannerConnection.scanFile(compressPhotoActivity, new String[]{str}, new String[]{"image/*"}, null);
                            } catch (Exception exception) {
                                // skip this photo
                                MyApplication.dropLastPhoto();
                            }
                        }
                        (new Handler(Looper.getMainLooper())).postDelayed(new DelayedActionRunnable(1), 1000L);
                        // As in the default branch, this moves to the next batch start and ends
                        // the loop after the last batch.
                        j = l;
                    }
                    compressPhotoActivity.runOnUiThread(new CompressPhotoUpdateTask(compressPhotoActivity, 10));
                    compressPhotoActivity.runOnUiThread(new CompressPhotoUpdateTask(compressPhotoActivity, 11));
                    compressPhotoActivity.runOnUiThread(new CompressPhotoUpdateTask(compressPhotoActivity, 12));
                    compressPhotoActivity.runOnUiThread(new CompressPhotoUpdateTask(compressPhotoActivity, 13));
                    return;
                }
                // Over the limit, only updates 8 and 9 run; updates 10 to 13 are reached only
                // after a full read.
                compressPhotoActivity.runOnUiThread(new CompressPhotoUpdateTask(compressPhotoActivity, 8));
                compressPhotoActivity.runOnUiThread(new CompressPhotoUpdateTask(compressPhotoActivity, 9));
                return;
            }
            case 14: {
                MessagingCall source = (MessagingCall) this.first;
                // second is the TaskCompletionSource whose task receives the call's outcome.
                TaskCompletionSource taskSource = (TaskCompletionSource) this.second;
                source.getClass();
                try {
                    // An Exception from call() goes to setException() on the task source instead of
                    // setResult(), so exactly one of the two is called. Errors are not caught and
                    // propagate.
                    taskSource.setResult(source.call());
                    return;
                } catch (Exception e) {
                    taskSource.setException(e);
                    return;
                }
            }
            case 13: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TaskCompletionSource taskSource = (TaskCompletionSource) this.second;
                Store messagingStore = FirebaseMessaging.store;
                firebaseMessaging.getClass();
                try {
                    // blockingGetToken holds this thread until it returns or throws; the outcome
                    // reaches the task source as in branch 14.
                    taskSource.setResult(firebaseMessaging.blockingGetToken());
                    return;
                } catch (Exception e) {
                    taskSource.setException(e);
                    return;
                }
            }
            case 11: {
                // Branch 11: first is a ReportQueue whose transport is pushed at HIGHEST priority,
                // and second a latch counted down afterwards.
                ReportQueue reportQueue = (ReportQueue) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                reportQueue.getClass();
                try {
                    TransportImpl transport = reportQueue.transport;
                    Priority priority = Priority.HIGHEST;
                    // transport is declared as TransportImpl, so this test fails only when it is
                    // null, and then the warning prints null for %s.
                    if (transport instanceof TransportImpl) {
                        TransportContext transportContext = transport.transportContext.withPriority(priority);
                        // The transport's context, with priority set to HIGHEST, is handed to the
                        // runtime uploader's logAndUpdateState with the argument 1.
                        TransportRuntime.getInstance().uploader.logAndUpdateState(transportContext, 1);
                    } else {
                        String tag = Logging.getTag("ForcedSender");
                        // The message is written only when warnings are loggable for this tag.
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception exception) {
                    // the latch is released in any case
                }
                // countDown sits after the try, so an Exception from the upload still releases the
                // waiter; an Error would propagate before this line.
                countDownLatch.countDown();
                return;
            }
            // Branch 10: first is a SettingsStore and second the key under which Boolean.FALSE is
            // put.
            case 10:
                ((stores.SettingsStore) this.first).put((String) this.second, Boolean.FALSE);
                return;
            case 9: {
                // first is the Callable to run and second a completer whose future takes the
                // outcome.
                Callable callable = (Callable) this.first;
                DelegatingScheduledFuture.Completer completer = (DelegatingScheduledFuture.Completer) this.second;
                try {
                    // The call's result goes to set and any Exception goes to setException on the
                    // same future, so it receives an outcome on both paths.
                    Object obj = callable.call();
                    AbstractResolvableFuture future = (DelegatingScheduledFuture) completer.future;
                    future.set(obj);
                    return;
                } catch (Exception e) {
                    AbstractResolvableFuture future = (DelegatingScheduledFuture) completer.future;
                    future.setException(e);
                    return;
                }
            }
            case 8: {
                // Branch 8: sets the calling thread's priority and, when present, its StrictMode
                // policy from the factory before running the wrapped Runnable, so these settings
                // apply to whichever thread executes this.
                CustomThreadFactory threadFactory = (CustomThreadFactory) this.first;
                Runnable runnable = (Runnable) this.second;
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.policy;
                // A null policy leaves the thread's current StrictMode policy in place.
                if (threadPolicy != null)
                    StrictMode.setThreadPolicy(threadPolicy);
                // The settings are applied first so that the Runnable runs under them; they stay
                // on the thread after it returns.
                runnable.run();
                return;
            }
            case 6: {
                // Branch 6: first is the LazySet and second the provider to add to it.
                LazySet lazySet = (LazySet) this.first;
                Provider provider = (Provider) this.second;
                Object value = provider;
                // Under the object's lock: while actualSet is null, the provider itself is kept in
                // providers; once actualSet is set, the provider's value is added to it instead.
                synchronized (lazySet) {
                    Set target;
                    if (lazySet.actualSet == null) {
                        target = lazySet.providers;
                    } else {
                        target = lazySet.actualSet;
                        // provider.get() runs while the LazySet's lock is held.
                        value = provider.get();
                    }
                    target.add(value);
                }
                return;
            }
            case 5: {
                // Branch 5: installs second as the delegate of the OptionalProvider in first and
                // passes it to the stored handler.
                OptionalProvider optionalProvider = (OptionalProvider) this.first;
                Provider provider = (Provider) this.second;
                // A second call throws once delegate no longer holds the initial EMPTY_PROVIDER.
                if (optionalProvider.delegate != OptionalProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler;
                // The handler is taken and delegate is set under the lock; handle is then called
                // outside the lock.
                synchronized (optionalProvider) {
                    handler = optionalProvider.handler;
                    // The handler is read and cleared in the same locked block that changes the
                    // delegate.
                    optionalProvider.handler = null;
                    optionalProvider.delegate = provider;
                }
                handler.handle(provider);
                return;
            }
            case 4: {
                // Branch 4: tells the JobService that the job for these parameters is done; false
                // asks for no reschedule.
                final JobService service = (JobInfoSchedulerService) this.first;
                JobParameters params = (JobParameters) this.second;
                int initMarker = JobInfoSchedulerService.classInitMarker;
                service.jobFinished(params, false);
                return;
            }
            case 3: {
                // Branch 3: first names the class where the violation was found and second is the
                // Violation.
                final String violationClass = (String) this.first;
                Violation violation = (Violation) this.second;
                FragmentStrictMode.Policy policy = FragmentStrictMode.defaultPolicy;
                // A null violation throws here, before anything is logged.
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + violationClass, violation);
                // Throwing ends this run() with the violation, so whichever thread runs it
                // receives the exception.
                throw violation;
            }
            // Branch 1: hands the Typeface in second to the font callback in first, on whichever
            // thread runs this.
            case 1:
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 0: {
                // Branch 0 is the wrapper that SerialExecutor.execute queues around each command.
                SerialExecutor serialExecutor = (SerialExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                serialExecutor.getClass();
                // run the task, then hand the next queued one to the executor
                try {
                    runnable.run();
                    return;
                } finally {
                    // scheduleNext runs even when the task throws, so the queue keeps draining;
                    // the task's exception still propagates afterwards.
                    serialExecutor.scheduleNext();
                }
            }
        }
    }
}
