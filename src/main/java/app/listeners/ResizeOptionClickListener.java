/*
 * Handles taps on the resize screen. Each listener instance carries an integer action code, and
 * onClick switches on it to run one branch against ResizePhotoActivity's binding and fields. Most
 * codes open or close option lists (unit, percent, size) or flip select/unselect icons by
 * comparing and swapping drawables, changing visibility and adjusting the percent row's margins.
 * Several codes write shared activity state: isPercentMode, isResolutionMode, scalePercent,
 * doNotEnlarge and outputFormat. Code 12 reads the two mode flags and queues a
 * ResizePhotosRunnable on a background executor, so a mode-setting tap has to come before it for
 * any work to start. Other codes go back, open CompressPhotoActivity, or show a dialog offering
 * camera and gallery pickers.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import databinding.NoteDialogBinding;
import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

/**
 * One class serves many views. The action code given at construction is the only thing that
 * decides what a tap does. Codes 0 to 17 each have a branch. Any other value, including a negative
 * one, falls to default and selects the cm unit.
 */
public final class ResizeOptionClickListener implements View.OnClickListener {
    /**
     * Screen whose binding views and public fields every branch reads or writes; it is held for as
     * long as the listener is attached.
     */
    public final ResizePhotoActivity activity;
    /**
     * Fixed at construction; decides which switch branch runs on every tap.
     */
    public final int action;

    /**
     * Stores the pair and nothing else, so the same activity can be given several listeners that
     * differ only by code.
     */
    public ResizeOptionClickListener(ResizePhotoActivity resizePhotoActivity, int action) {
        this.action = action;
        this.activity = resizePhotoActivity;
    }

    /**
     * Called on the UI thread, so every view change below happens directly. The only off-thread
     * work is what code 12 queues.
     */
    @Override
    public final void onClick(View view) {
        ResizePhotoActivity resizePhotoActivity = activity;
        // Cases are listed in no particular order. Every branch ends in break or return, so none
        // falls into the next one.
        switch (action) {
            case 0:
                // The toggle compares the icon's current drawable with a freshly loaded select
                // drawable through areDrawablesEqual. If they match, the icon switches to
                // unselect. Otherwise it becomes select, so any drawable that is not select turns
                // into select on the first tap. Only the icon changes here; no activity field is
                // written.
                if (ResizePhotoActivity.areDrawablesEqual(resizePhotoActivity.binding.ratioLockIcon.getDrawable(), resizePhotoActivity.getDrawable(R.drawable.select))) {
                    resizePhotoActivity.binding.ratioLockIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.unselect));
                } else {
                    resizePhotoActivity.binding.ratioLockIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.select));
                }
                break;

            // Codes 17, 16, 1 and the default pick px, mm, inch and cm. Each one closes the unit
            // list, writes only the label text and points the arrow down. The chosen unit lives
            // only in unitText.
            case 17:
                resizePhotoActivity.binding.unitLayout.setVisibility(View.GONE);
                resizePhotoActivity.binding.unitText.setText("px");
                resizePhotoActivity.binding.unitArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                break;

            case 16:
                resizePhotoActivity.binding.unitLayout.setVisibility(View.GONE);
                resizePhotoActivity.binding.unitText.setText("mm");
                resizePhotoActivity.binding.unitArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                break;

            // Same drawable toggle as code 0, applied to flipIcon. No field is set, so whatever
            // reads this choice has to check the icon itself.
            case 15:
                if (ResizePhotoActivity.areDrawablesEqual(resizePhotoActivity.binding.flipIcon.getDrawable(), resizePhotoActivity.getDrawable(R.drawable.select))) {
                    resizePhotoActivity.binding.flipIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.unselect));
                } else {
                    resizePhotoActivity.binding.flipIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.select));
                }
                break;

            // Like the other icon toggles, but the doNotEnlarge field is written in the same
            // branch as the icon change.
            case 14:
                if (ResizePhotoActivity.areDrawablesEqual(resizePhotoActivity.binding.cropIcon.getDrawable(), resizePhotoActivity.getDrawable(R.drawable.select))) {
                    // doNotEnlarge always matches the crop icon: it is true exactly when the icon
                    // shows select.
                    resizePhotoActivity.doNotEnlarge = false;
                    resizePhotoActivity.binding.cropIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.unselect));
                } else {
                    resizePhotoActivity.doNotEnlarge = true;
                    resizePhotoActivity.binding.cropIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.select));
                }
                break;

            // Opens or closes the unit list and keeps its arrow in step: click_up while the list
            // is visible, click_down once it is gone.
            case 13:
                if (resizePhotoActivity.binding.unitLayout.getVisibility() == View.VISIBLE) {
                    resizePhotoActivity.binding.unitLayout.setVisibility(View.GONE);
                    resizePhotoActivity.binding.unitArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                } else {
                    resizePhotoActivity.binding.unitLayout.setVisibility(View.VISIBLE);
                    resizePhotoActivity.binding.unitArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_up));
                }
                break;

            case 12:
                // The lower-cased text of sizeInput is stored as outputFormat before any work
                // starts. The flags come from the option codes. Codes 4 to 6, or expanding the
                // percent list with 7 or 8, leave isPercentMode true and isResolutionMode false, so mode
                // 0 runs. Opening the size list with 2 or 3 does the reverse, so mode 1 runs. With
                // both flags false, nothing starts.
                resizePhotoActivity.outputFormat = resizePhotoActivity.binding.sizeInput.getText().toString().toLowerCase();
                // Runs the work for the selected mode on a background thread
                if (resizePhotoActivity.isPercentMode) {
                    // Each tap builds a new single-thread executor, shut down once its task is
                    // queued. The Handler is bound to the main looper, so anything posted to it
                    // runs on the UI thread.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // The runnable gets the activity, a main-thread Handler and mode 0. shutdown()
                    // only refuses further tasks, so the task already queued still runs and the
                    // worker thread ends after it.
                    executor.execute(new ResizePhotosRunnable(resizePhotoActivity, new Handler(Looper.getMainLooper()), 0));
                    executor.shutdown();
                    return;
                } else if (!resizePhotoActivity.isResolutionMode) {
                    return;
                } else {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // Same hand-off as mode 0, with mode 1 chosen by isResolutionMode.
                    executor.execute(new ResizePhotosRunnable(resizePhotoActivity, new Handler(Looper.getMainLooper()), 1));
                    executor.shutdown();
                    return;
                }

            // Code 11 finishes the resize screen and then starts CompressPhotoActivity. Because
            // this activity is finishing, going back from the compress screen does not return
            // here.
            case 11:
                ArrayList result = ResizePhotoActivity.resultSizes;
                resizePhotoActivity.finish();
                resizePhotoActivity.startActivity(new Intent(resizePhotoActivity, CompressPhotoActivity.class));
                break;

            // Code 10 routes through the OnBackPressedDispatcher, so any registered back callbacks
            // get the first chance before the activity's default back handling.
            case 10:
                ArrayList sizes = ResizePhotoActivity.resultSizes;
                resizePhotoActivity.getOnBackPressedDispatcher().onBackPressed();
                break;

            // Code 9 builds a fresh picker dialog on every tap. The camera and gallery listeners
            // receive the dialog reference along with the activity.
            case 9:
                ArrayList infoSizes = ResizePhotoActivity.resultSizes;
                NoteDialogBinding dialogBinding = NoteDialogBinding.inflate(resizePhotoActivity.getLayoutInflater());
                Dialog dialog = new Dialog(resizePhotoActivity);
                // A window feature has to be requested before setContentView, so this call must
                // stay ahead of it.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back presses and taps outside the dialog do not dismiss it, so the close
                // button's listener is the exit path shown here.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // requireNonNull throws NullPointerException at this point if the dialog has no
                // window, before any window setting is applied.
                Objects.requireNonNull(window);
                // A dim amount of 0.98 makes the screen behind the dialog almost fully dark.
                window.setDimAmount(0.98f);
                Window window2 = dialog.getWindow();
                Objects.requireNonNull(window2);
                // The transparent window background means only the inflated layout's own
                // background is drawn behind the content.
                window2.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView((LinearLayout) dialogBinding.root);
                // The note is only shown on API levels above 27
                if (Build.VERSION.SDK_INT <= 27) {
                    ((TextView) dialogBinding.noteText).setVisibility(View.GONE);
                } else {
                    ((TextView) dialogBinding.noteText).setVisibility(View.VISIBLE);
                }
                // The limit of 50 is written into the text. With 12 photos in originalBitmaps, the
                // note reads "12 photos selected, You can add up to 38 photos."
                int size = MyApplication.originalBitmaps.size();
                ((TextView) dialogBinding.noteText).setText("Note: You can select up to 50 photos. " + size + " photos selected, You can add up to " + (50 - size) + " photos.");
                ((ImageView) dialogBinding.cameraButton).setOnClickListener(new ResizePhotoPickerListener(resizePhotoActivity, dialog, 0));
                ((ImageView) dialogBinding.galleryButton).setOnClickListener(new ResizePhotoPickerListener(resizePhotoActivity, dialog, 1));
                ((ImageView) dialogBinding.closeButton).setOnClickListener(new DialogDismissListener(dialog, 6));
                // Shown only after the content and all three click listeners are attached.
                dialog.show();
                break;

            // Code 8 sets scalePercent to 10 before anything else, collapses the size list if it
            // is open, then opens or closes the percent list. The choice is made by the list's
            // visibility. Code 7 does the same work but decides by the arrow drawable, so the two
            // can act differently if the arrow and the list ever disagree.
            case 8:
                resizePhotoActivity.scalePercent = 10;
                if (resizePhotoActivity.binding.sizeOptions.getVisibility() == View.VISIBLE) {
                    resizePhotoActivity.binding.sizeOptions.setVisibility(View.GONE);
                    resizePhotoActivity.binding.sizeArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                }
                if (resizePhotoActivity.binding.percentOptions.getVisibility() == View.GONE) {
                    // The cast requires percentRow's layout params to be
                    // RelativeLayout.LayoutParams; otherwise it throws ClassCastException.
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) resizePhotoActivity.binding.percentRow.getLayoutParams();
                    // Margins are 10 and 15 dp: at density 2.625 they are 26 and 39 px. With the
                    // list open the bottom margin is 0; when closed it gets the same 15 spacing.
                    layoutParams2.setMargins((int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 10), (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15), 0, 0);
                    // Setting the params back applies the new margins and requests a fresh layout
                    // of the row.
                    resizePhotoActivity.binding.percentRow.setLayoutParams(layoutParams2);
                    // This flag pair is read by code 12: isPercentMode true with isResolutionMode false
                    // selects mode 0.
                    resizePhotoActivity.isResolutionMode = false;
                    resizePhotoActivity.isPercentMode = true;
                    // The up arrow marks the list as open, and code 7 reads this arrow to decide
                    // its branch.
                    resizePhotoActivity.binding.percentArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_up));
                    resizePhotoActivity.binding.percentOptions.setVisibility(View.VISIBLE);
                } else {
                    // On closing, the mode flags are left as they were, so an earlier mode stays
                    // selected.
                    resizePhotoActivity.binding.percentOptions.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) resizePhotoActivity.binding.percentRow.getLayoutParams();
                    resizePhotoActivity.binding.percentArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                    layoutParams3.setMargins((int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 10), (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15), 0, (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15));
                    resizePhotoActivity.binding.percentRow.setLayoutParams(layoutParams3);
                }
                // scalePercent is now 10, which matches none of the 25, 50 or 75 presets, so all
                // three preset icons show unpressed.
                resizePhotoActivity.binding.smallIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.small_unpress));
                resizePhotoActivity.binding.mediumIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.medium_unpress));
                resizePhotoActivity.binding.largeIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.large_unpress));
                break;

            // Same effect as code 8, with scalePercent also forced to 10 first.
            case 7:
                resizePhotoActivity.scalePercent = 10;
                if (resizePhotoActivity.binding.sizeOptions.getVisibility() == View.VISIBLE) {
                    resizePhotoActivity.binding.sizeOptions.setVisibility(View.GONE);
                    resizePhotoActivity.binding.sizeArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                }
                // Branch chosen by the arrow drawable, not by the list's visibility.
                if (ResizePhotoActivity.areDrawablesEqual(resizePhotoActivity.binding.percentArrow.getDrawable(), resizePhotoActivity.getDrawable(R.drawable.click_up))) {
                    resizePhotoActivity.binding.percentOptions.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) resizePhotoActivity.binding.percentRow.getLayoutParams();
                    resizePhotoActivity.binding.percentArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                    layoutParams4.setMargins((int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 10), (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15), 0, (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15));
                    resizePhotoActivity.binding.percentRow.setLayoutParams(layoutParams4);
                } else {
                    RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) resizePhotoActivity.binding.percentRow.getLayoutParams();
                    layoutParams5.setMargins((int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 10), (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15), 0, 0);
                    resizePhotoActivity.binding.percentRow.setLayoutParams(layoutParams5);
                    // The mode flags are set only when the list opens. Closing it in the branch
                    // above leaves them unchanged.
                    resizePhotoActivity.isResolutionMode = false;
                    resizePhotoActivity.isPercentMode = true;
                    resizePhotoActivity.binding.percentArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_up));
                    resizePhotoActivity.binding.percentOptions.setVisibility(View.VISIBLE);
                }
                resizePhotoActivity.binding.smallIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.small_unpress));
                resizePhotoActivity.binding.mediumIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.medium_unpress));
                resizePhotoActivity.binding.largeIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.large_unpress));
                break;

            // Codes 6, 5 and 4 pick the 75, 50 and 25 presets. Each one closes the percent and
            // size lists if they are open, sets percent mode and lights a single icon. For
            // example, code 5 sets scalePercent to 50, shows medium_press, and shows small and
            // large unpressed.
            case 6:
                if (resizePhotoActivity.binding.percentOptions.getVisibility() == View.VISIBLE) {
                    resizePhotoActivity.binding.percentOptions.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) resizePhotoActivity.binding.percentRow.getLayoutParams();
                    resizePhotoActivity.binding.percentArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                    layoutParams6.setMargins((int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 10), (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15), 0, (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15));
                }
                if (resizePhotoActivity.binding.sizeOptions.getVisibility() == View.VISIBLE) {
                    resizePhotoActivity.binding.sizeOptions.setVisibility(View.GONE);
                    resizePhotoActivity.binding.sizeArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                }
                // This pair makes code 12 run mode 0 no matter which list was open before.
                resizePhotoActivity.isResolutionMode = false;
                resizePhotoActivity.isPercentMode = true;
                resizePhotoActivity.scalePercent = 75;
                resizePhotoActivity.binding.mediumIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.medium_unpress));
                resizePhotoActivity.binding.largeIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.large_press));
                resizePhotoActivity.binding.smallIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.small_unpress));
                break;

            // 50 percent preset; only the medium icon is pressed.
            case 5:
                if (resizePhotoActivity.binding.percentOptions.getVisibility() == View.VISIBLE) {
                    resizePhotoActivity.binding.percentOptions.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) resizePhotoActivity.binding.percentRow.getLayoutParams();
                    resizePhotoActivity.binding.percentArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                    layoutParams7.setMargins((int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 10), (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15), 0, (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15));
                }
                if (resizePhotoActivity.binding.sizeOptions.getVisibility() == View.VISIBLE) {
                    resizePhotoActivity.binding.sizeOptions.setVisibility(View.GONE);
                    resizePhotoActivity.binding.sizeArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                }
                resizePhotoActivity.isResolutionMode = false;
                resizePhotoActivity.isPercentMode = true;
                resizePhotoActivity.scalePercent = 50;
                resizePhotoActivity.binding.mediumIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.medium_press));
                resizePhotoActivity.binding.largeIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.large_unpress));
                resizePhotoActivity.binding.smallIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.small_unpress));
                break;

            // 25 percent preset; only the small icon is pressed.
            case 4:
                if (resizePhotoActivity.binding.percentOptions.getVisibility() == View.VISIBLE) {
                    resizePhotoActivity.binding.percentOptions.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) resizePhotoActivity.binding.percentRow.getLayoutParams();
                    resizePhotoActivity.binding.percentArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                    layoutParams8.setMargins((int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 10), (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15), 0, (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15));
                }
                if (resizePhotoActivity.binding.sizeOptions.getVisibility() == View.VISIBLE) {
                    resizePhotoActivity.binding.sizeOptions.setVisibility(View.GONE);
                    resizePhotoActivity.binding.sizeArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                }
                resizePhotoActivity.isResolutionMode = false;
                resizePhotoActivity.isPercentMode = true;
                resizePhotoActivity.scalePercent = 25;
                resizePhotoActivity.binding.mediumIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.medium_unpress));
                resizePhotoActivity.binding.largeIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.large_unpress));
                resizePhotoActivity.binding.smallIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.small_press));
                break;

            // Codes 3 and 2 open or close the size list. Code 3 decides by the list's visibility
            // and code 2 by the arrow drawable. Closing also hides the unit list, closes the
            // percent list and clears the preset icons, but leaves the mode flags as they were.
            case 3:
                if (resizePhotoActivity.binding.sizeOptions.getVisibility() == View.VISIBLE) {
                    resizePhotoActivity.binding.sizeOptions.setVisibility(View.GONE);
                    if (resizePhotoActivity.binding.unitLayout.getVisibility() == View.VISIBLE) {
                        resizePhotoActivity.binding.unitLayout.setVisibility(View.GONE);
                    }
                    resizePhotoActivity.binding.percentOptions.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) resizePhotoActivity.binding.percentRow.getLayoutParams();
                    resizePhotoActivity.binding.percentArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                    layoutParams9.setMargins((int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 10), (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15), 0, (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15));
                    resizePhotoActivity.binding.sizeArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                    resizePhotoActivity.binding.smallIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.small_unpress));
                    resizePhotoActivity.binding.mediumIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.medium_unpress));
                    resizePhotoActivity.binding.largeIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.large_unpress));
                    break;
                } else {
                    // Opening the size list switches to resolution mode, so code 12 will run mode
                    // 1. The percent list is closed at the same time.
                    resizePhotoActivity.isResolutionMode = true;
                    resizePhotoActivity.isPercentMode = false;
                    resizePhotoActivity.binding.percentOptions.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) resizePhotoActivity.binding.percentRow.getLayoutParams();
                    resizePhotoActivity.binding.percentArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                    layoutParams10.setMargins((int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 10), (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15), 0, (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15));
                    resizePhotoActivity.binding.sizeArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_up));
                    resizePhotoActivity.binding.smallIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.small_unpress));
                    resizePhotoActivity.binding.mediumIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.medium_unpress));
                    resizePhotoActivity.binding.largeIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.large_unpress));
                    // The list becomes visible only after the arrows and preset icons have been
                    // reset.
                    resizePhotoActivity.binding.sizeOptions.setVisibility(View.VISIBLE);
                    break;
                }
            case 2:
                // The up arrow means the size list is open, so this branch closes it.
                if (ResizePhotoActivity.areDrawablesEqual(resizePhotoActivity.binding.sizeArrow.getDrawable(), resizePhotoActivity.getDrawable(R.drawable.click_up))) {
                    resizePhotoActivity.binding.sizeOptions.setVisibility(View.GONE);
                    if (resizePhotoActivity.binding.unitLayout.getVisibility() == View.VISIBLE) {
                        resizePhotoActivity.binding.unitLayout.setVisibility(View.GONE);
                    }
                    resizePhotoActivity.binding.percentOptions.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) resizePhotoActivity.binding.percentRow.getLayoutParams();
                    resizePhotoActivity.binding.percentArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                    layoutParams11.setMargins((int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 10), (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15), 0, (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15));
                    resizePhotoActivity.binding.sizeArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                    resizePhotoActivity.binding.smallIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.small_unpress));
                    resizePhotoActivity.binding.mediumIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.medium_unpress));
                    resizePhotoActivity.binding.largeIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.large_unpress));
                    break;
                } else {
                    // Same opening path as code 3: resolution mode is set and the percent list is
                    // closed.
                    resizePhotoActivity.isResolutionMode = true;
                    resizePhotoActivity.isPercentMode = false;
                    resizePhotoActivity.binding.percentOptions.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams12 = (RelativeLayout.LayoutParams) resizePhotoActivity.binding.percentRow.getLayoutParams();
                    resizePhotoActivity.binding.percentArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                    layoutParams12.setMargins((int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 10), (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15), 0, (int) (resizePhotoActivity.getResources().getDisplayMetrics().density * 15));
                    resizePhotoActivity.binding.sizeArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_up));
                    resizePhotoActivity.binding.smallIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.small_unpress));
                    resizePhotoActivity.binding.mediumIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.medium_unpress));
                    resizePhotoActivity.binding.largeIcon.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.large_unpress));
                    resizePhotoActivity.binding.sizeOptions.setVisibility(View.VISIBLE);
                    break;
                }
            // Inch unit; the list closes just like the other unit choices.
            case 1:
                resizePhotoActivity.binding.unitLayout.setVisibility(View.GONE);
                resizePhotoActivity.binding.unitText.setText("inch");
                resizePhotoActivity.binding.unitArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                break;

            // Reached for code 18 and above or any negative code, and selects cm.
            default:
                resizePhotoActivity.binding.unitLayout.setVisibility(View.GONE);
                resizePhotoActivity.binding.unitText.setText("cm");
                resizePhotoActivity.binding.unitArrow.setImageDrawable(resizePhotoActivity.getDrawable(R.drawable.click_down));
                break;
        }
    }
}
