/*
 * Routes clicks on the compress screen to one handler, chosen by an action code fixed at
 * construction. Most codes drive two collapsible sections, quality presets and target size:
 * opening one closes the other, and each open or close adjusts the header margins and arrow icons
 * and flips the activity's isPercentMode and isTargetSizeMode flags. The preset codes also store a
 * compression percent. Other codes pick the size unit and refresh the seekbar label, open the
 * add-photos dialog, navigate away, or start compression on a worker thread through
 * ProcessPhotosTask. All state lives on the shared CompressPhotoActivity instance and on
 * MyApplication statics, so listeners built with different codes cooperate only through those.
 */
package app.listeners;

import static resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity.dpToPx;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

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
 * One instance is made per clickable view and action code; onClick returns nothing and acts only
 * by changing the activity, its views and static lists.
 */
public final class CompressOptionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 toggle the quality section, 2 and 3 toggle the size
     * section, and 4 opens the add-photos dialog. 5 goes back, 6 flips the select icon, and 7
     * opens ResizePhotoActivity. 8 and 9 pick KB or MB, 10 toggles the unit menu, and 11 starts
     * compression. 12 and 13 choose the 25 and 50 presets, and any other value chooses the 75
     * preset.
     */
    public final int action;
    /**
     * Shared screen whose binding views and mode fields every branch reads and writes; all
     * listeners built for the screen mutate this same instance.
     */
    public final CompressPhotoActivity activity;

    public CompressOptionClickListener(CompressPhotoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 and 1 differ only in how they detect an open quality section: 0 compares the
        // arrow drawable, and 1 checks the options layout's visibility. Codes 2 and 3 pair the
        // same way for the size section.
        switch (this.action) {
            case 0:
                // Opening or closing the quality section drops any preset chosen earlier. The
                // percent falls back to 10, and all three preset buttons are reset to their
                // unpressed images below, so the user has to choose again.
                activity.compressionPercent = 10;
                // The size section is closed first, so opening quality never leaves both sections
                // expanded.
                if (activity.binding.sizeOptionsLayout.getVisibility() == View.VISIBLE) {
                    // Collapse the size section
                    activity.binding.sizeOptionsLayout.setVisibility(View.GONE);
                    activity.binding.sizeArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.sizeHeader.getLayoutParams();
                    // A closed header keeps a 15dp bottom margin, and an open one uses 0 so its
                    // options sit directly under it. Each dp value goes through dpToPx and is
                    // truncated to int by the cast.
                    params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                    activity.binding.sizeHeader.setLayoutParams(params);
                }

                // Check current drawable state
                if (CompressPhotoActivity.sameDrawable(activity.binding.qualityArrow.getDrawable(), activity.getDrawable(R.drawable.click_up))) {
                    // Collapse the quality section
                    activity.binding.qualityOptionsLayout.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.qualityHeader.getLayoutParams();
                    activity.binding.qualityArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                    activity.binding.qualityHeader.setLayoutParams(params);
                } else {
                    // Expand the quality section
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.qualityHeader.getLayoutParams();
                    // A bottom margin of 0 joins the header to the options layout shown just below
                    // it.
                    params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, 0);
                    activity.binding.qualityHeader.setLayoutParams(params);
                    // These two flags are always set as opposites in this listener: a quality
                    // choice sets isPercentMode, and opening the size section sets
                    // isTargetSizeMode.
                    activity.isTargetSizeMode = false;
                    activity.isPercentMode = true;

                    activity.binding.qualityArrow.setImageDrawable(activity.getDrawable(R.drawable.click_up));
                    activity.binding.qualityOptionsLayout.setVisibility(View.VISIBLE);

                }

                // These resets run in both branches, so after a toggle no preset looks pressed
                // while compressionPercent is 10.
                activity.binding.mediumQuality.setImageDrawable(activity.getDrawable(R.drawable.medium_unpress));
                activity.binding.goodQuality.setImageDrawable(activity.getDrawable(R.drawable.good_unpress));
                activity.binding.acceptableQuality.setImageDrawable(activity.getDrawable(R.drawable.acceptable_unpress));
                break;
            case 1:
                activity.compressionPercent = 10;
                if (activity.binding.sizeOptionsLayout.getVisibility() == View.VISIBLE) {
                    // Collapse the size section
                    activity.binding.sizeOptionsLayout.setVisibility(View.GONE);
                    activity.binding.sizeArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.sizeHeader.getLayoutParams();
                    params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                    activity.binding.sizeHeader.setLayoutParams(params);
                }
                // Only GONE counts as closed here; an INVISIBLE options layout would be treated as
                // open and collapsed.
                if (activity.binding.qualityOptionsLayout.getVisibility() == View.GONE) {
                    // Expand the quality section
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.qualityHeader.getLayoutParams();
                    params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, 0);
                    activity.binding.qualityHeader.setLayoutParams(params);
                    activity.isTargetSizeMode = false;
                    activity.isPercentMode = true;
                    activity.binding.qualityArrow.setImageDrawable(activity.getDrawable(R.drawable.click_up));
                    activity.binding.qualityOptionsLayout.setVisibility(View.VISIBLE);
                } else {
                    // Collapse the quality section
                    activity.binding.qualityOptionsLayout.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.qualityHeader.getLayoutParams();
                    activity.binding.qualityArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                    activity.binding.qualityHeader.setLayoutParams(params);
                    activity.binding.qualityArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                }
                activity.binding.mediumQuality.setImageDrawable(activity.getDrawable(R.drawable.medium_unpress));
                activity.binding.goodQuality.setImageDrawable(activity.getDrawable(R.drawable.good_unpress));
                activity.binding.acceptableQuality.setImageDrawable(activity.getDrawable(R.drawable.acceptable_unpress));
                break;
            case 2:
                // The open state is read from the size arrow icon; every branch in this listener
                // that opens or closes the section also sets that icon, which keeps the two in
                // step.
                if (CompressPhotoActivity.sameDrawable(activity.binding.sizeArrow.getDrawable(), activity.getDrawable(R.drawable.click_up))) {
                    // Hide the unit menu
                    if (activity.binding.unitMenu.getVisibility() == View.VISIBLE) {
                        activity.binding.unitMenu.setVisibility(View.GONE);
                    }
                    // Collapse the size section
                    activity.binding.sizeArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    activity.binding.sizeOptionsLayout.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.sizeHeader.getLayoutParams();
                    params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                    activity.binding.sizeHeader.setLayoutParams(params);
                } else {
                    // Update state flags
                    activity.isTargetSizeMode = true;
                    activity.isPercentMode = false;
                    activity.binding.sizeOptionsLayout.setVisibility(View.VISIBLE);
                    // Collapse the quality section if open
                    if (activity.binding.qualityOptionsLayout.getVisibility() == View.VISIBLE) {
                        activity.binding.qualityOptionsLayout.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.qualityHeader.getLayoutParams();
                        activity.binding.qualityArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                        params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                        activity.binding.qualityHeader.setLayoutParams(params);
                    }
                    // Expand the size section
                    activity.binding.sizeArrow.setImageDrawable(activity.getDrawable(R.drawable.click_up));
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.sizeHeader.getLayoutParams();
                    params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, 0);
                    activity.binding.sizeHeader.setLayoutParams(params);
                    // The presets are unpressed because a target size, not a percent, now drives
                    // compression.
                    activity.binding.mediumQuality.setImageDrawable(activity.getDrawable(R.drawable.medium_unpress));
                    activity.binding.goodQuality.setImageDrawable(activity.getDrawable(R.drawable.good_unpress));
                    activity.binding.acceptableQuality.setImageDrawable(activity.getDrawable(R.drawable.acceptable_unpress));

                    // When every photo's size is in KB, the unit selector is frozen. INVISIBLE
                    // rather than GONE keeps the arrow's space, so the row does not shift.
                    if (CompressPhotoActivity.allSizesInKb(MyApplication.photoNames)) {
                        // Hide and disable the unit selector
                        activity.binding.unitArrow.setVisibility(View.INVISIBLE);
                        activity.binding.unitSelector.setClickable(false);
                    } else {
                        // Show and enable the unit selector
                        activity.binding.unitArrow.setVisibility(View.VISIBLE);
                        activity.binding.unitSelector.setClickable(true);
                    }
                    // Calculate target size based on seekbar progress
                    float targetPercentage = (activity.binding.sizeSeekBar.getProgressLeft() + 10) / 100.0F;
                    // Recomputed on each opening so the label follows the current photo list, and
                    // stored in the activity's largestPhotoSize field.
                    activity.largestPhotoSize = activity.getLargestPhotoSize(MyApplication.photoNames);
                    double targetSize = activity.largestPhotoSize * targetPercentage;
                    // Format target size based on selected unit
                    if (activity.sizeUnit.equals("KB")) {
                        activity.binding.sizeSeekBar.getLeftSeekBar().indicatorText = String.format("%.0f", targetSize) + " KB";
                    } else if (activity.sizeUnit.equals("MB")) {
                        activity.binding.sizeSeekBar.getLeftSeekBar().indicatorText = String.format("%.2f", targetSize) + " MB";
                    }
                }
                break;
            case 3:
                // Same work as code 2, but the open state is read from the options layout's
                // visibility instead of the arrow icon.
                if (activity.binding.sizeOptionsLayout.getVisibility() == View.GONE) {
                    // Update state flags
                    activity.isTargetSizeMode = true;
                    activity.isPercentMode = false;
                    activity.binding.sizeOptionsLayout.setVisibility(View.VISIBLE);
                    // Collapse the quality section if open
                    if (activity.binding.qualityOptionsLayout.getVisibility() == View.VISIBLE) {
                        activity.binding.qualityOptionsLayout.setVisibility(View.GONE);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.qualityHeader.getLayoutParams();
                        activity.binding.qualityArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                        params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                        activity.binding.qualityHeader.setLayoutParams(params);

                    }
                    // Expand the size section
                    activity.binding.sizeArrow.setImageDrawable(activity.getDrawable(R.drawable.click_up));

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.sizeHeader.getLayoutParams();
                    params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, 0);
                    activity.binding.sizeHeader.setLayoutParams(params);

                    activity.binding.mediumQuality.setImageDrawable(activity.getDrawable(R.drawable.medium_unpress));
                    activity.binding.goodQuality.setImageDrawable(activity.getDrawable(R.drawable.good_unpress));
                    activity.binding.acceptableQuality.setImageDrawable(activity.getDrawable(R.drawable.acceptable_unpress));

                    if (CompressPhotoActivity.allSizesInKb(MyApplication.photoNames)) {
                        // Hide and disable the unit selector
                        activity.binding.unitArrow.setVisibility(View.INVISIBLE);
                        activity.binding.unitSelector.setClickable(false);
                    } else {
                        // Show and enable the unit selector
                        activity.binding.unitArrow.setVisibility(View.VISIBLE);
                        activity.binding.unitSelector.setClickable(true);
                    }
                    // Calculate target size based on seekbar progress
                    float targetPercentage = (activity.binding.sizeSeekBar.getProgressLeft() + 10) / 100.0F;
                    activity.largestPhotoSize = activity.getLargestPhotoSize(MyApplication.photoNames);
                    double targetSize = activity.largestPhotoSize * targetPercentage;
                    // Format target size based on selected unit
                    if (activity.sizeUnit.equals("KB")) {
                        activity.binding.sizeSeekBar.getLeftSeekBar().indicatorText = String.format("%.0f", targetSize) + " KB";
                    } else if (activity.sizeUnit.equals("MB")) {
                        activity.binding.sizeSeekBar.getLeftSeekBar().indicatorText = String.format("%.2f", targetSize) + " MB";
                    }
                } else {
                    // Hide the unit menu
                    if (activity.binding.unitMenu.getVisibility() == View.VISIBLE) {
                        activity.binding.unitMenu.setVisibility(View.GONE);
                    }
                    // Collapse the size section
                    activity.binding.sizeArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    activity.binding.sizeOptionsLayout.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.sizeHeader.getLayoutParams();
                    params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                    activity.binding.sizeHeader.setLayoutParams(params);
                }
                break;
            case 4:
                ArrayList bitmaps1 = CompressPhotoActivity.compressedBitmaps;
                // A new binding and Dialog are built on every click, so earlier dialogs are not
                // reused.
                final NoteDialogBinding dialogBinding = NoteDialogBinding.inflate(activity.getLayoutInflater());
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so Back and outside taps do nothing; it ends only through the
                // listeners set below, which are handed this dialog.
                dialog.setCancelable(false);
                // requireNonNull throws a NullPointerException at once if the dialog has no
                // window. A dim of 0.98 darkens the screen behind almost fully, and the
                // transparent background lets the layout's own shape show.
                Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.98f);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

                dialog.setContentView(dialogBinding.root);

                // Handle note text visibility based on API level
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                    dialogBinding.noteText.setVisibility(View.GONE);
                } else {
                    dialogBinding.noteText.setVisibility(View.VISIBLE);
                }

                // Show how many photos are selected and how many can still be added
                int visibleCount = MyApplication.originalBitmaps.size();
                String visibleText = "Note: You can select up to " + 50 + " photos. "
                        + visibleCount + " photos selected, You can add up to " + (50 - visibleCount) + " photos.";
                dialogBinding.noteText.setText(visibleText);

                // Set up click listeners
                dialogBinding.cameraButton.setOnClickListener(new CompressPhotoPickerListener(activity, dialog, 0));
                dialogBinding.galleryButton.setOnClickListener(new CompressPhotoPickerListener(activity, dialog, 1));
                dialogBinding.closeButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                // After the dialog is shown, an open size section is handled by simulating a tap
                // on its header, which runs whatever click listener that header carries.
                if (activity.binding.sizeOptionsLayout.getVisibility() == View.VISIBLE) {
                    activity.binding.sizeHeader.performClick();

                }
                break;
            case 5:
                ArrayList bitmaps = CompressPhotoActivity.compressedBitmaps;
                // Goes through the dispatcher, so any registered back callbacks run before the
                // default back behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 6:
                // The icon itself is the only record of this selection state; each tap swaps it
                // between the select and unselect images.
                if (CompressPhotoActivity.sameDrawable(activity.binding.selectToggle.getDrawable(), activity.getDrawable(R.drawable.select))) {
                    // Switch to unselected
                    activity.binding.selectToggle.setImageDrawable(activity.getDrawable(R.drawable.unselect));
                } else {
                    // Switch to selected
                    activity.binding.selectToggle.setImageDrawable(activity.getDrawable(R.drawable.select));
                }
                break;
            case 7:
                ArrayList bitmaps22 = CompressPhotoActivity.compressedBitmaps;
                // This screen is finished and ResizePhotoActivity started in its place, so Back
                // from the new screen does not return here.
                activity.finish();
                Intent intent4 = new Intent(activity, ResizePhotoActivity.class);
                activity.startActivity(intent4);
                break;
            case 8:
                // Picks KB: the shown unit is updated, the menu closed and the unit stored before
                // the recomputation, so the KB branch below is the one taken.
                activity.binding.unitText.setText("KB");

                activity.binding.unitMenu.setVisibility(View.GONE);

                activity.sizeUnit = "KB";

                {
                    // The label math is the same as in codes 2 and 3, run again so the label
                    // switches unit right away.
                    activity.largestPhotoSize = activity.getLargestPhotoSize(MyApplication.photoNames);
                    // Calculate target size based on seekbar progress
                    float targetPercentage = (activity.binding.sizeSeekBar.getProgressLeft() + 10) / 100.0F;
                    double targetSize = activity.largestPhotoSize * targetPercentage;
                    // Format target size based on selected unit
                    if (activity.sizeUnit.equals("KB")) {
                        activity.binding.sizeSeekBar.getLeftSeekBar().indicatorText = String.format("%.0f", targetSize) + " KB";
                    } else if (activity.sizeUnit.equals("MB")) {
                        activity.binding.sizeSeekBar.getLeftSeekBar().indicatorText = String.format("%.2f", targetSize) + " MB";
                    }
                }
                break;
            case 9:
                activity.binding.unitText.setText("MB");
                activity.binding.unitMenu.setVisibility(View.GONE);
                // With MB stored, the label keeps two decimals; for example, 0.5 of a largest size
                // of 3.5 shows as 1.75 MB.
                activity.sizeUnit = "MB";

                {
                    activity.largestPhotoSize = activity.getLargestPhotoSize(MyApplication.photoNames);
                    // Calculate target size based on seekbar progress
                    float targetPercentage = (activity.binding.sizeSeekBar.getProgressLeft() + 10) / 100.0F;
                    double targetSize = activity.largestPhotoSize * targetPercentage;
                    // Format target size based on selected unit
                    if (activity.sizeUnit.equals("KB")) {
                        activity.binding.sizeSeekBar.getLeftSeekBar().indicatorText = String.format("%.0f", targetSize) + " KB";
                    } else if (activity.sizeUnit.equals("MB")) {
                        activity.binding.sizeSeekBar.getLeftSeekBar().indicatorText = String.format("%.2f", targetSize) + " MB";
                    }
                }
                break;
            case 10:
                // Toggles the unit dropdown; an INVISIBLE menu counts as hidden and is made
                // VISIBLE.
                int visibility = activity.binding.unitMenu.getVisibility();
                activity.binding.unitMenu.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case 11:
                // Get selected output format
                activity.outputFormat = activity.binding.formatText.getText().toString().toLowerCase();
                // Set before the task starts so the result screens take their compress
                // branch.
                CompressPhotoActivity.isCompressMode = true;
                // Create a single thread executor, shut down below once its one task is queued
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // Get the main looper
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;

                // Create appropriate task based on compression mode
                if (activity.isPercentMode) {
                    handler = new Handler(mainLooper);
                    executor.execute(new ProcessPhotosTask(activity, handler, 0));
                } else {
                    handler = new Handler(mainLooper);
                    executor.execute(new ProcessPhotosTask(activity, handler, 1));
                }
                // shutdown stops new submissions but still lets the queued task run to the end,
                // after which the worker thread can exit.
                executor.shutdown();
                break;
            case 12:
                // Each preset closes both sections before its choice is applied.
                if (activity.binding.sizeOptionsLayout.getVisibility() == View.VISIBLE) {
                    activity.binding.sizeOptionsLayout.setVisibility(View.GONE);
                    activity.binding.sizeArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.sizeHeader.getLayoutParams();
                    params.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                    activity.binding.sizeHeader.setLayoutParams(params);
                }
                if (activity.binding.qualityOptionsLayout.getVisibility() == View.VISIBLE) {
                    activity.binding.qualityOptionsLayout.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.binding.qualityHeader.getLayoutParams();
                    activity.binding.qualityArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    layoutParams.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                }
                // Choosing a preset always returns to percent mode.
                activity.isTargetSizeMode = false;
                activity.isPercentMode = true;
                // Presets map to fixed percents: acceptable is 25, medium (code 13) is 50, and
                // good (the default branch) is 75.
                activity.compressionPercent = 25;
                activity.binding.mediumQuality.setImageDrawable(activity.getDrawable(R.drawable.medium_unpress));
                activity.binding.goodQuality.setImageDrawable(activity.getDrawable(R.drawable.good_unpress));
                // Only the chosen preset shows its pressed image; the other two are reset.
                activity.binding.acceptableQuality.setImageDrawable(activity.getDrawable(R.drawable.acceptable_press));
                break;

            case 13:
                if (activity.binding.sizeOptionsLayout.getVisibility() == View.VISIBLE) {
                    activity.binding.sizeOptionsLayout.setVisibility(View.GONE);
                    activity.binding.sizeArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.binding.sizeHeader.getLayoutParams();
                    layoutParams.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                    activity.binding.sizeHeader.setLayoutParams(layoutParams);
                }
                if (activity.binding.qualityOptionsLayout.getVisibility() == View.VISIBLE) {
                    activity.binding.qualityOptionsLayout.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.binding.qualityHeader.getLayoutParams();
                    activity.binding.qualityArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    layoutParams.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                }
                activity.isTargetSizeMode = false;
                activity.isPercentMode = true;
                activity.compressionPercent = 50;
                activity.binding.mediumQuality.setImageDrawable(activity.getDrawable(R.drawable.medium_press));
                activity.binding.goodQuality.setImageDrawable(activity.getDrawable(R.drawable.good_unpress));
                activity.binding.acceptableQuality.setImageDrawable(activity.getDrawable(R.drawable.acceptable_unpress));
                break;
            // Every code not matched above, including negative values, lands here and selects the
            // good preset.
            default:
                if (activity.binding.sizeOptionsLayout.getVisibility() == View.VISIBLE) {
                    activity.binding.sizeOptionsLayout.setVisibility(View.GONE);

                    activity.binding.sizeArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.binding.sizeHeader.getLayoutParams();
                    layoutParams.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                    activity.binding.sizeHeader.setLayoutParams(layoutParams);
                }
                if (activity.binding.qualityOptionsLayout.getVisibility() == View.VISIBLE) {
                    activity.binding.qualityOptionsLayout.setVisibility(View.GONE);

                    ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.binding.qualityHeader.getLayoutParams();
                    activity.binding.qualityArrow.setImageDrawable(activity.getDrawable(R.drawable.click_down));
                    layoutParams.setMargins((int) dpToPx(10, activity), (int) dpToPx(15, activity), 0, (int) dpToPx(15, activity));
                }
                activity.isTargetSizeMode = false;
                activity.isPercentMode = true;
                activity.compressionPercent = 75;

                activity.binding.mediumQuality.setImageDrawable(activity.getDrawable(R.drawable.medium_unpress));
                activity.binding.goodQuality.setImageDrawable(activity.getDrawable(R.drawable.good_press));
                activity.binding.acceptableQuality.setImageDrawable(activity.getDrawable(R.drawable.acceptable_unpress));

        }
    }
}
