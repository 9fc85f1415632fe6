/*
 * Routes back presses to the most recently added enabled callback, which runs screen-specific
 * behaviour chosen by its kind, or to a fallback runnable when no callback is enabled. Callbacks
 * live in a deque. registerCallback appends one and returns a CallbackCancellable that removes it
 * again, and both paths recompute whether any callback is enabled. On API 33 and up, that flag
 * decides whether the prebuilt platform callback is registered with invokedDispatcher.
 * Registration changes take effect only once invokedDispatcher is non-null.
 */
package app.backpress;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import callbacks.BackPressCallback;
import androidx.fragment.app.FragmentManager;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

import app.listeners.CompressExitDialogClickListener;
import app.listeners.CropExitDialogClickListener;
import app.listeners.InterstitialAdCallback;
import app.listeners.ResizeExitDialogClickListener;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompareActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.PolicyActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.PreviewActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResultActivity;

public final class OnBackPressedDispatcher {

    /**
     * May be null, in which case a press with no enabled callback does nothing.
     */
    public final Runnable fallbackAction;

    /**
     * Ordered from oldest to newest. onBackPressed scans from the tail, so later registrations
     * take priority.
     */
    public final ArrayDeque<OnBackPressedCallback> callbacks;

    /**
     * Cleared at the start of each dispatch, and by CallbackCancellable.cancel when it matches the
     * callback being removed.
     */
    public OnBackPressedCallback currentCallback;

    /**
     * Cached result of the last updateEnabledState scan. Platform registration is touched only
     * when this value flips.
     */
    public boolean hasEnabledCallbacks;

    /**
     * While this is null, updateRegistration returns without registering or unregistering
     * anything.
     */
    public OnBackInvokedDispatcher invokedDispatcher;

    /**
     * Built once in the constructor on API 33 and above. It stays null below that, where no
     * platform registration happens.
     */
    public OnBackInvokedCallback dispatcherCallback;

    /**
     * Records whether dispatcherCallback is currently registered, so register and unregister are
     * each called only on a real change.
     */
    public boolean registered;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackAction = fallbackOnBackPressed;
        this.callbacks = new ArrayDeque<>();
        // API 34 and up gets a callback built from four listeners, kinds 0 and 1 of each listener
        // class. API 33 gets one with a single kind-2 invoke listener.
        if (Build.VERSION.SDK_INT >= 33) {
            this.dispatcherCallback = Build.VERSION.SDK_INT >= 34
                    ? Api34Impl.INSTANCE.createCallback(
                            new BackProgressListener(this, 0),
                            new BackProgressListener(this, 1),
                            new BackInvokeListener(this, 0),
                            new BackInvokeListener(this, 1)
                    )
                    : Api33Impl.INSTANCE.createCallback(new BackInvokeListener(this, 2));
        }
    }

    /**
     * Accepts only a BackPressCallback, which matches the cast onBackPressed applies to every
     * enabled callback. The returned cancellable is not kept.
     */
    public final void addCallback(BackPressCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        registerCallback(onBackPressedCallback);
    }

    public final CallbackCancellable registerCallback(OnBackPressedCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        // Appended at the tail, so if enabled it is the first one the next back press finds.
        this.callbacks.addLast(onBackPressedCallback);
        CallbackCancellable cancellable = new CallbackCancellable(this, onBackPressedCallback);
        // The callback keeps its cancellable, so the registration can also be undone from the
        // callback's side.
        onBackPressedCallback.cancellables.add(cancellable);
        // Recomputed right after insertion. If this is the first enabled callback, on API 33+ with
        // invokedDispatcher set, the platform callback gets registered.
        updateEnabledState();
        // cancel() later runs this function to refresh the enabled state after removal.
        // Registering the same callback again replaces it.
        onBackPressedCallback.cancellable = new DelegatingCallable(1, this);
        return cancellable;
    }

    /**
     * Handles one press synchronously on the calling thread: either one callback's behaviour runs
     * or the fallback does, never both.
     */
    public final void onBackPressed() {
        ArrayDeque<OnBackPressedCallback> callbacks = this.callbacks;
        // Walking backwards from position callbacks.size() finds the most recently added enabled
        // callback first; disabled ones are skipped.
        ListIterator listIterator = callbacks.listIterator(callbacks.size());
        OnBackPressedCallback callback = null;
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            Object obj = listIterator.previous();
            if (((OnBackPressedCallback) obj).enabled) {
                callback = (OnBackPressedCallback) obj;
                break;
            }
        }
        // Cleared whether or not a callback was found.
        this.currentCallback = null;
        if (callback != null) {
            BackPressCallback cb = (BackPressCallback) callback;
            // Every enabled callback must be a BackPressCallback, or the cast throws. Its field kind picks the
            // screen behaviour, and field target holds the object that behaviour acts on.
            switch (cb.kind) {
                case 0:
                    // Pending fragment transactions run first so the back stack is current. If the
                    // fragment manager's own callback is enabled, the stack is popped; otherwise
                    // the press goes on to the fragment manager's dispatcher.
                    FragmentManager fragmentManager = (FragmentManager) cb.target;
                    fragmentManager.execPendingActions(true);
                    if (fragmentManager.onBackPressedCallback.enabled) {
                        fragmentManager.popBackStackImmediate();
                    } else {
                        fragmentManager.onBackPressedDispatcher.onBackPressed();
                    }
                    break;
                case 1:
                    ((CompareActivity) cb.target).finish();
                    break;
                case 2: {
                    CompressPhotoActivity act = (CompressPhotoActivity) cb.target;
                    // The confirmation dialog appears only while tipsDismissed is set. Otherwise the
                    // press does nothing and the activity stays open.
                    if (act.tipsDismissed) {
                        // A fresh binding and dialog are built on every qualifying press, and they
                        // replace any earlier ones stored on the activity.
                        act.exitDialogBinding = databinding.DialogConfirmBinding.inflate(act.getLayoutInflater());
                        act.exitDialog = new Dialog(act);
                        act.exitDialog.setContentView((LinearLayout) act.exitDialogBinding.root);
                        Window dialogWindow = act.exitDialog.getWindow();
                        Objects.requireNonNull(dialogWindow);
                        dialogWindow.setDimAmount(0.98f);
                        // With cancelable false, back presses and outside taps do not dismiss the
                        // dialog.
                        act.exitDialog.setCancelable(false);
                        act.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        // Counts the child views attached to the recycler view, not the adapter
                        // items. Exactly one gives the singular wording; any other count, zero
                        // included, gives the plural.
                        int photoCount = act.binding.photoRecyclerView.getChildCount();
                        if (photoCount == 1) {
                            ((TextView) act.exitDialogBinding.messageText).setText("Are you sure you want to go back without compressing the photo?");
                        } else {
                            ((TextView) act.exitDialogBinding.messageText).setText("Are you sure you want to go back without compressing the photos?");
                        }
                        ((TextView) act.exitDialogBinding.titleText).setText("Exit");
                        act.exitDialog.show();
                        ((ImageView) act.exitDialogBinding.cancelButton).setOnClickListener(
                                new CompressExitDialogClickListener(cb, 0));
                        ((ImageView) act.exitDialogBinding.closeButton).setOnClickListener(
                                new CompressExitDialogClickListener(cb, 1));
                        ((ImageView) act.exitDialogBinding.confirmButton).setOnClickListener(
                                new CompressExitDialogClickListener(cb, 2));
                    }
                    break;
                }
                case 3: {
                    CropActivity act2 = (CropActivity) cb.target;
                    // Same dialog setup as the compress case, but it has no tipsDismissed check
                    // and always uses the singular wording.
                    act2.exitDialogBinding = databinding.DialogConfirmBinding.inflate(act2.getLayoutInflater());
                    act2.exitDialog = new Dialog(act2);
                    act2.exitDialog.setContentView((LinearLayout) act2.exitDialogBinding.root);
                    Window dialogWindow = act2.exitDialog.getWindow();
                    Objects.requireNonNull(dialogWindow);
                    dialogWindow.setDimAmount(0.98f);
                    act2.exitDialog.setCancelable(false);
                    act2.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    ((TextView) act2.exitDialogBinding.messageText).setText("Are you sure you want to go back without cropping the photo?");
                    ((TextView) act2.exitDialogBinding.titleText).setText("Exit");
                    act2.exitDialog.show();
                    ((ImageView) act2.exitDialogBinding.closeButton).setOnClickListener(
                            new CropExitDialogClickListener(cb, 0));
                    ((ImageView) act2.exitDialogBinding.cancelButton).setOnClickListener(
                            new CropExitDialogClickListener(cb, 1));
                    ((ImageView) act2.exitDialogBinding.confirmButton).setOnClickListener(
                            new CropExitDialogClickListener(cb, 2));
                    break;
                }
                case 4: {
                    workmanager.ConfigSupplier supplier = new workmanager.ConfigSupplier(18);
                    MainActivity act3 = (MainActivity) cb.target;
                    // When the show call on the returned rating helper returns true, the press is
                    // consumed and the activity stays open.
                    if (supplier.showRatingDialog(act3).show(act3, true)) {
                        return;
                    }
                    // The static flag is set before finishAffinity, so it is already true while
                    // the task's activities finish.
                    MainActivity.exitedByBack = true;
                    act3.finishAffinity();
                    break;
                }
                case 5: {
                    MyFilesActivity act4 = (MyFilesActivity) cb.target;
                    // A press first clears any selection in the visible list and leaves the screen
                    // only when nothing is selected. For example, with PDFs showing and two
                    // indices selected, one press empties the selection and a second press returns
                    // to MainActivity.
                    if (act4.showingPdfs) {
                        if (!act4.selectedPdfIndices.isEmpty()) {
                            act4.allSelected = false;
                            act4.selectedPdfIndices = new ArrayList<>();
                            ((ImageView) act4.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                            ((ImageView) act4.binding.deleteallbtnresized).setVisibility(View.GONE);
                            act4.pdfAdapter.notifyDataSetChanged();
                        } else if (act4.allSelected) {
                            // With no indices selected but allSelected set, the adapter is
                            // notified while selectionMode is true, and then both flags are
                            // cleared.
                            act4.selectionMode = true;
                            act4.pdfAdapter.notifyDataSetChanged();
                            act4.allSelected = false;
                            act4.selectionMode = false;
                        } else {
                            // These static mode flags are reset before returning to MainActivity.
                            CompressPhotoActivity.isCompressMode = false;
                            CompressPhotoActivity.isPdfOutput = false;
                            ResizePhotoActivity.isPdfOutput = false;
                            Intent intent = new Intent(act4, MainActivity.class);
                            act4.startActivity(intent);
                            // MainActivity is started whether or not an ad was loaded. The
                            // interstitial is shown only when interstitialAd is set, and the activity
                            // finishes right after.
                            if (act4.interstitialAd != null) {
                                act4.interstitialAd.show(act4);
                                act4.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(act4, 1));
                            }
                            act4.finish();
                        }
                    } else if (!act4.selectedPhotoIndices.isEmpty()) {
                        act4.selectedPhotoIndices = new ArrayList<>();
                        ((ImageView) act4.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                        ((ImageView) act4.binding.deleteallbtnresized).setVisibility(View.GONE);
                        act4.photoAdapter.notifyDataSetChanged();
                    } else {
                        CompressPhotoActivity.isCompressMode = false;
                        CompressPhotoActivity.isPdfOutput = false;
                        ResizePhotoActivity.isPdfOutput = false;
                        Intent intent = new Intent(act4, MainActivity.class);
                        act4.startActivity(intent);
                        if (act4.interstitialAd != null) {
                            act4.interstitialAd.show(act4);
                            act4.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(act4, 1));
                        }
                        act4.finish();
                    }
                    break;
                }
                case 6:
                    ((PolicyActivity) cb.target).finish();
                    break;
                case 7: {
                    Intent intent2;
                    // The destination depends only on this static flag, and the activity finishes
                    // after starting it either way.
                    if (ResultActivity.previewFromResults) {
                        PreviewActivity act5 = (PreviewActivity) cb.target;
                        intent2 = new Intent(act5, ResultActivity.class);
                    } else {
                        PreviewActivity act5 = (PreviewActivity) cb.target;
                        intent2 = new Intent(act5, MyFilesActivity.class);
                    }
                    PreviewActivity act5 = (PreviewActivity) cb.target;
                    act5.startActivity(intent2);
                    act5.finish();
                    break;
                }
                case 8: {
                    ResizePhotoActivity act6 = (ResizePhotoActivity) cb.target;
                    // As in the compress case, the dialog is shown only while tipsDismissed is set;
                    // otherwise the press is ignored.
                    if (act6.tipsDismissed) {
                        act6.exitDialogBinding = databinding.DialogConfirmBinding.inflate(act6.getLayoutInflater());
                        act6.exitDialog = new Dialog(act6);
                        act6.exitDialog.setContentView((LinearLayout) act6.exitDialogBinding.root);
                        Window dialogWindow = act6.exitDialog.getWindow();
                        Objects.requireNonNull(dialogWindow);
                        dialogWindow.setDimAmount(0.98f);
                        act6.exitDialog.setCancelable(false);
                        act6.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        int photoCount2 = act6.binding.recyclerView.getChildCount();
                        if (photoCount2 == 1) {
                            ((TextView) act6.exitDialogBinding.messageText).setText("Are you sure you want to go back without resizing the photo?");
                        } else {
                            ((TextView) act6.exitDialogBinding.messageText).setText("Are you sure you want to go back without resizing the photos?");
                        }
                        ((TextView) act6.exitDialogBinding.titleText).setText("Exit");
                        act6.exitDialog.show();
                        ((ImageView) act6.exitDialogBinding.closeButton).setOnClickListener(
                                new ResizeExitDialogClickListener(cb, 0));
                        ((ImageView) act6.exitDialogBinding.cancelButton).setOnClickListener(
                                new ResizeExitDialogClickListener(cb, 1));
                        ((ImageView) act6.exitDialogBinding.confirmButton).setOnClickListener(
                                new ResizeExitDialogClickListener(cb, 2));
                    }
                    break;
                }
                default: {
                    // Any kind not handled above lands here. It opens MyFilesActivity and finishes
                    // the result screen.
                    ResultActivity act7 = (ResultActivity) cb.target;
                    act7.startActivity(new Intent(act7, MyFilesActivity.class));
                    act7.finish();
                    break;
                }
            }
        } else {
            // Reached only when no callback is enabled, the deque being empty included. A null
            // fallback makes the press a no-op.
            Runnable fallback = this.fallbackAction;
            if (fallback != null) {
                fallback.run();
            }
        }
    }

    /**
     * Does nothing without both a platform dispatcher and a prebuilt callback. When enabling it
     * registers with priority 0, and when disabling it unregisters, each only if the registered
     * flag shows a change, so repeated calls with the same value are ignored.
     */
    public final void updateRegistration(boolean shouldEnable) {
        OnBackInvokedDispatcher dispatcher = this.invokedDispatcher;
        if (dispatcher != null) {
            OnBackInvokedCallback callback = this.dispatcherCallback;
            if (callback != null) {
                Api33Impl compat = Api33Impl.INSTANCE;
                if (shouldEnable && !this.registered) {
                    compat.register(dispatcher, 0, callback);
                    this.registered = true;
                } else if (!shouldEnable && this.registered) {
                    compat.unregister(dispatcher, callback);
                    this.registered = false;
                }
            }
        }
    }

    /**
     * Stops scanning at the first enabled callback, and an empty deque gives false. Registration
     * is updated only on API 33+ and only when the result differs from the cached value. For
     * example, going from no enabled callbacks to one triggers register, while enabling a second
     * changes nothing.
     */
    public final void updateEnabledState() {
        boolean previousState = this.hasEnabledCallbacks;
        boolean currentState = false;
        Iterator iterator = this.callbacks.iterator();
        while (iterator.hasNext()) {
            if (((OnBackPressedCallback) iterator.next()).enabled) {
                currentState = true;
                break;
            }
        }
        this.hasEnabledCallbacks = currentState;
        if (currentState != previousState && Build.VERSION.SDK_INT >= 33) {
            updateRegistration(currentState);
        }
    }
}
