/*
 * Handles three different click actions, chosen by the int type given at construction: a
 * resolution preset picked in the crop screen's resolution dialog, an aspect ratio picked in its
 * ratio dialog, or a file item whose adapter host is MyFilesActivity, which opens PreviewActivity.
 * Both crop cases dismiss their dialog first. They then find the chosen option by testing each
 * option's ImageView drawable in a fixed order. The choice is written into CropActivity fields,
 * the CropImageView and static flags on CompressPhotoActivity or ResizePhotoActivity, depending on
 * CompressPhotoActivity.isCompressMode. The ratio case ends by posting a runnable 200 ms later.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.RatiodialoguelayoutBinding;
import databinding.ResolutiondialoguelayoutBinding;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.PreviewActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

public final class MultiClickListener implements View.OnClickListener {
    // Selects the action: 0 = resolution crop dialog, 1 = ratio crop dialog, otherwise open file preview
    public final int type;
    /**
     * The three Object fields have no fixed type. onClick casts each of them according to type, so
     * their meaning changes with type: activity, dialog and binding for the crop cases, and
     * adapter, file and view holder otherwise.
     */
    public final Object target;
    public final Object extra;
    public final Object holder;

    /**
     * Callers must pass objects that match type. For 0 that is a CropActivity, a Dialog and a ResolutiondialoguelayoutBinding;
     * for 1 a CropActivity, a Dialog and a RatiodialoguelayoutBinding; otherwise an ImageListAdapter, a File and a
     * PhotoItemViewHolder. A mismatch only fails, with ClassCastException, when the view is
     * clicked.
     */
    public MultiClickListener(Object target, Object extra, Object holder, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.holder = holder;
    }

    /**
     * Copies the fields into locals and then branches once on type. Each case casts the locals to
     * the types listed in the constructor's comment before using them.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object holder = this.holder;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 0:
                CropActivity cropActivity = (CropActivity) target;
                Dialog dialog = (Dialog) extra;
                ResolutiondialoguelayoutBinding binding = (ResolutiondialoguelayoutBinding) holder;
                Bitmap bitmap = CropActivity.cropBitmap;
                cropActivity.getClass();
                // The dialog closes before any option is tested. A click that matches no option
                // therefore still closes the dialog and still runs the next line.
                dialog.dismiss();
                // Every resolution click records the ratio choice as the free option, even when no
                // resolution option matches below. A later ratio dialog reads a reset ratio choice
                // after any resolution pick.
                cropActivity.selectedRatioSize = "radiofreeratiocrop";
                // CompressPhotoActivity.isCompressMode picks the flow. When true, the compress
                // screen's static flags are set; otherwise the resize screen's are. The crop view
                // and the CropActivity fields are updated the same way in both.
                if (CompressPhotoActivity.isCompressMode) {
                    // Options are tested in the order 1 to 5 and then free. The first one for
                    // which isSameDrawable returns true wins, and the later options are not
                    // tested. If none matches, no flag, field or view changes beyond the two steps
                    // above.
                    if (CropActivity.isSameDrawable(((ImageView) binding.radio1resolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.six_eight_press))) {
                        CompressPhotoActivity.hasFixedRatio = true;
                        String[] split = "600x800".split("x");
                        // The width part feeds aspectRatioWidth and the height part feeds
                        // aspectRatioHeight in every branch.
                        // Those two values, not the parsed integers below, are what the crop view
                        // receives.
                        cropActivity.aspectRatioWidth = Integer.parseInt(split[0]);
                        // Worked case: "600x800".split("x") gives ["600", "800"], so
                        // aspectRatioWidth is 600 and aspectRatioHeight is 800. The crop view is
                        // locked to 600:800 and the label reads "600 x 800 px".
                        cropActivity.aspectRatioHeight = Integer.parseInt(split[1]);
                        ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.showcropimg).setAspectRatio(cropActivity.aspectRatioWidth, cropActivity.aspectRatioHeight);
                        ((TextView) cropActivity.binding.imagesizetxtcrop).setText(split[0] + " x " + split[1] + " px");
                        // In the compress flow hasFixedResolution is set on the compress screen,
                        // not the resize screen. A preset sets both hasFixedRatio and
                        // hasFixedResolution.
                        CompressPhotoActivity.hasFixedResolution = true;
                        // The target size is parsed again from the same split array, so
                        // targetWidth and targetHeight always equal the aspect-ratio terms set
                        // above, here 600 and 800.
                        cropActivity.targetWidth = Integer.parseInt(split[0]);
                        cropActivity.targetHeight = Integer.parseInt(split[1]);
                        // The stored string is the binding field name of the chosen option, so it
                        // matches the view that was tested in this branch.
                        cropActivity.selectedResolutionSize = "radio1resolutioncrop";
                    } else if (CropActivity.isSameDrawable(((ImageView) binding.radio2resolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.eight_six_press))) {
                        CompressPhotoActivity.hasFixedRatio = true;
                        // "800x600" is the 600x800 preset turned sideways: width 800 and height
                        // 600, with the label "800 x 600 px".
                        String[] split2 = "800x600".split("x");
                        cropActivity.aspectRatioWidth = Integer.parseInt(split2[0]);
                        cropActivity.aspectRatioHeight = Integer.parseInt(split2[1]);
                        ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.showcropimg).setAspectRatio(cropActivity.aspectRatioWidth, cropActivity.aspectRatioHeight);
                        ((TextView) cropActivity.binding.imagesizetxtcrop).setText(split2[0] + " x " + split2[1] + " px");
                        CompressPhotoActivity.hasFixedResolution = true;
                        cropActivity.targetWidth = Integer.parseInt(split2[0]);
                        cropActivity.targetHeight = Integer.parseInt(split2[1]);
                        cropActivity.selectedResolutionSize = "radio2resolutioncrop";
                    } else if (CropActivity.isSameDrawable(((ImageView) binding.radio3resolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.teneight_teneight_press))) {
                        CompressPhotoActivity.hasFixedRatio = true;
                        // Both terms are 1080, so the crop view gets setAspectRatio(1080, 1080), a
                        // square crop, and the target is 1080 by 1080.
                        String[] split3 = "1080x1080".split("x");
                        cropActivity.aspectRatioWidth = Integer.parseInt(split3[0]);
                        cropActivity.aspectRatioHeight = Integer.parseInt(split3[1]);
                        ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.showcropimg).setAspectRatio(cropActivity.aspectRatioWidth, cropActivity.aspectRatioHeight);
                        ((TextView) cropActivity.binding.imagesizetxtcrop).setText(split3[0] + " x " + split3[1] + " px");
                        CompressPhotoActivity.hasFixedResolution = true;
                        cropActivity.targetWidth = Integer.parseInt(split3[0]);
                        cropActivity.targetHeight = Integer.parseInt(split3[1]);
                        cropActivity.selectedResolutionSize = "radio3resolutioncrop";
                    } else if (CropActivity.isSameDrawable(((ImageView) binding.radio4resolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.twelvesix_1600_press))) {
                        CompressPhotoActivity.hasFixedRatio = true;
                        // 1200x1600 has the same 3:4 proportion as the first preset, so the crop
                        // frame looks the same. Only targetWidth, targetHeight and the label
                        // differ: 1200 and 1600.
                        String[] split4 = "1200x1600".split("x");
                        cropActivity.aspectRatioWidth = Integer.parseInt(split4[0]);
                        cropActivity.aspectRatioHeight = Integer.parseInt(split4[1]);
                        ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.showcropimg).setAspectRatio(cropActivity.aspectRatioWidth, cropActivity.aspectRatioHeight);
                        ((TextView) cropActivity.binding.imagesizetxtcrop).setText(split4[0] + " x " + split4[1] + " px");
                        CompressPhotoActivity.hasFixedResolution = true;
                        cropActivity.targetWidth = Integer.parseInt(split4[0]);
                        cropActivity.targetHeight = Integer.parseInt(split4[1]);
                        cropActivity.selectedResolutionSize = "radio4resolutioncrop";
                    } else if (CropActivity.isSameDrawable(((ImageView) binding.radio5resolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.sixhu_1200_press))) {
                        CompressPhotoActivity.hasFixedRatio = true;
                        // 1600x1200 has the same 4:3 proportion as the 800x600 preset. It differs
                        // only in the target size and the label.
                        String[] split5 = "1600x1200".split("x");
                        cropActivity.aspectRatioWidth = Integer.parseInt(split5[0]);
                        cropActivity.aspectRatioHeight = Integer.parseInt(split5[1]);
                        ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity.binding.showcropimg).setAspectRatio(cropActivity.aspectRatioWidth, cropActivity.aspectRatioHeight);
                        ((TextView) cropActivity.binding.imagesizetxtcrop).setText(split5[0] + " x " + split5[1] + " px");
                        CompressPhotoActivity.hasFixedResolution = true;
                        cropActivity.targetWidth = Integer.parseInt(split5[0]);
                        cropActivity.targetHeight = Integer.parseInt(split5[1]);
                        cropActivity.selectedResolutionSize = "radio5resolutioncrop";
                    } else if (CropActivity.isSameDrawable(((ImageView) binding.radiofreeresolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.free_press))) {
                        // The free option turns off the fixed aspect ratio and clears the flags.
                        // It leaves targetWidth, targetHeight and the aspect-ratio terms at whatever
                        // an earlier preset set.
                        cropActivity.selectedResolutionSize = "radiofreeresolutioncrop";
                        ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(false);
                        // Both compress flags are cleared together, so after the free option the
                        // compress screen sees neither a fixed ratio nor a fixed resolution.
                        CompressPhotoActivity.hasFixedRatio = false;
                        CompressPhotoActivity.hasFixedResolution = false;
                    }
                } else if (CropActivity.isSameDrawable(((ImageView) binding.radio1resolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.six_eight_press))) {
                    // In the resize flow, hasFixedRatio and hasFixedResolution are both set on a fixed
                    // preset and both cleared on free, as the compress screen's flags of the same names
                    // are in the compress flow.
                    ResizePhotoActivity.hasFixedRatio = true;
                    // The steps are the same as in the compress flow above, with the flags written
                    // to ResizePhotoActivity instead. 600x800 gives aspectRatioWidth 600,
                    // aspectRatioHeight 800, targetWidth 600 and targetHeight 800.
                    String[] split6 = "600x800".split("x");
                    cropActivity.aspectRatioWidth = Integer.parseInt(split6[0]);
                    cropActivity.aspectRatioHeight = Integer.parseInt(split6[1]);
                    ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(true);
                    ((CropImageView) cropActivity.binding.showcropimg).setAspectRatio(cropActivity.aspectRatioWidth, cropActivity.aspectRatioHeight);
                    ((TextView) cropActivity.binding.imagesizetxtcrop).setText(split6[0] + " x " + split6[1] + " px");
                    // This writes the resize screen's flag. The compress screen's flags keep
                    // whatever values they had.
                    ResizePhotoActivity.hasFixedResolution = true;
                    cropActivity.targetWidth = Integer.parseInt(split6[0]);
                    cropActivity.targetHeight = Integer.parseInt(split6[1]);
                    // The selection string is the same as in the compress branch for the same
                    // option, so CropActivity holds one set of names for both flows.
                    cropActivity.selectedResolutionSize = "radio1resolutioncrop";
                } else if (CropActivity.isSameDrawable(((ImageView) binding.radio2resolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.eight_six_press))) {
                    ResizePhotoActivity.hasFixedRatio = true;
                    // 800x600 in the resize flow: width 800 and height 600, with the label "800 x
                    // 600 px".
                    String[] split7 = "800x600".split("x");
                    cropActivity.aspectRatioWidth = Integer.parseInt(split7[0]);
                    cropActivity.aspectRatioHeight = Integer.parseInt(split7[1]);
                    ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(true);
                    ((CropImageView) cropActivity.binding.showcropimg).setAspectRatio(cropActivity.aspectRatioWidth, cropActivity.aspectRatioHeight);
                    ((TextView) cropActivity.binding.imagesizetxtcrop).setText(split7[0] + " x " + split7[1] + " px");
                    ResizePhotoActivity.hasFixedResolution = true;
                    cropActivity.targetWidth = Integer.parseInt(split7[0]);
                    cropActivity.targetHeight = Integer.parseInt(split7[1]);
                    cropActivity.selectedResolutionSize = "radio2resolutioncrop";
                } else if (CropActivity.isSameDrawable(((ImageView) binding.radio3resolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.teneight_teneight_press))) {
                    ResizePhotoActivity.hasFixedRatio = true;
                    // The square preset again: both terms are 1080.
                    String[] split8 = "1080x1080".split("x");
                    cropActivity.aspectRatioWidth = Integer.parseInt(split8[0]);
                    cropActivity.aspectRatioHeight = Integer.parseInt(split8[1]);
                    ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(true);
                    ((CropImageView) cropActivity.binding.showcropimg).setAspectRatio(cropActivity.aspectRatioWidth, cropActivity.aspectRatioHeight);
                    ((TextView) cropActivity.binding.imagesizetxtcrop).setText(split8[0] + " x " + split8[1] + " px");
                    ResizePhotoActivity.hasFixedResolution = true;
                    cropActivity.targetWidth = Integer.parseInt(split8[0]);
                    cropActivity.targetHeight = Integer.parseInt(split8[1]);
                    cropActivity.selectedResolutionSize = "radio3resolutioncrop";
                } else if (CropActivity.isSameDrawable(((ImageView) binding.radio4resolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.twelvesix_1600_press))) {
                    ResizePhotoActivity.hasFixedRatio = true;
                    // 1200x1600 keeps the 3:4 proportion of the first preset, with a larger
                    // target.
                    String[] split9 = "1200x1600".split("x");
                    cropActivity.aspectRatioWidth = Integer.parseInt(split9[0]);
                    cropActivity.aspectRatioHeight = Integer.parseInt(split9[1]);
                    ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(true);
                    ((CropImageView) cropActivity.binding.showcropimg).setAspectRatio(cropActivity.aspectRatioWidth, cropActivity.aspectRatioHeight);
                    ((TextView) cropActivity.binding.imagesizetxtcrop).setText(split9[0] + " x " + split9[1] + " px");
                    ResizePhotoActivity.hasFixedResolution = true;
                    cropActivity.targetWidth = Integer.parseInt(split9[0]);
                    cropActivity.targetHeight = Integer.parseInt(split9[1]);
                    cropActivity.selectedResolutionSize = "radio4resolutioncrop";
                } else if (CropActivity.isSameDrawable(((ImageView) binding.radio5resolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.sixhu_1200_press))) {
                    ResizePhotoActivity.hasFixedRatio = true;
                    // 1600x1200 keeps the 4:3 proportion of the second preset, with a larger
                    // target.
                    String[] split10 = "1600x1200".split("x");
                    cropActivity.aspectRatioWidth = Integer.parseInt(split10[0]);
                    cropActivity.aspectRatioHeight = Integer.parseInt(split10[1]);
                    ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(true);
                    ((CropImageView) cropActivity.binding.showcropimg).setAspectRatio(cropActivity.aspectRatioWidth, cropActivity.aspectRatioHeight);
                    ((TextView) cropActivity.binding.imagesizetxtcrop).setText(split10[0] + " x " + split10[1] + " px");
                    ResizePhotoActivity.hasFixedResolution = true;
                    cropActivity.targetWidth = Integer.parseInt(split10[0]);
                    cropActivity.targetHeight = Integer.parseInt(split10[1]);
                    cropActivity.selectedResolutionSize = "radio5resolutioncrop";
                } else if (CropActivity.isSameDrawable(((ImageView) binding.radiofreeresolutioncrop).getDrawable(), cropActivity.getDrawable(R.drawable.free_press))) {
                    // The free option needs no size string. It only records the choice, unlocks
                    // the crop frame and clears both resize flags.
                    cropActivity.selectedResolutionSize = "radiofreeresolutioncrop";
                    ((CropImageView) cropActivity.binding.showcropimg).setFixedAspectRatio(false);
                    ResizePhotoActivity.hasFixedRatio = false;
                    ResizePhotoActivity.hasFixedResolution = false;
                }
                // With no match in either flow, case 0 ends here after only the dismiss and the
                // ratio-choice reset.
                break;
            case 1:
                CropActivity cropActivity2 = (CropActivity) target;
                Dialog dialog2 = (Dialog) extra;
                RatiodialoguelayoutBinding binding2 = (RatiodialoguelayoutBinding) holder;
                // Case 1 takes its three objects the same way as case 0, but holder is the ratio
                // dialog's binding.
                Bitmap bitmap2 = CropActivity.cropBitmap;
                cropActivity2.getClass();
                // As in case 0, the dialog closes before matching, so a click with no matching
                // option still closes it.
                dialog2.dismiss();
                // The no-argument Handler is bound to the Looper of the calling thread. For a
                // click callback that is the main thread, so the posted runnable runs there.
                Handler handler = new Handler();
                // Each matching branch assigns this variable, and the final else returns. That is
                // why it is always assigned before the postDelayed call.
                Runnable cropSizeLabelUpdater;
                // Choosing a ratio always clears the resolution choice and this flow's resolution flag
                // before any option is tested, even if no option then matches.
                if (CompressPhotoActivity.isCompressMode) {
                    CompressPhotoActivity.hasFixedResolution = false;
                    cropActivity2.selectedResolutionSize = "radiofreeresolutioncrop";
                    if (CropActivity.isSameDrawable(((ImageView) binding2.radio1ratiocrop).getDrawable(), cropActivity2.getDrawable(R.drawable.t_tw_press))) {
                        CompressPhotoActivity.hasFixedRatio = true;
                        // "3:2".split(":") gives ["3", "2"]. The array is kept on the activity,
                        // and the crop view gets setAspectRatio(3, 2).
                        cropActivity2.ratioValues = "3:2".split(":");
                        ((CropImageView) cropActivity2.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity2.binding.showcropimg).setAspectRatio(Integer.parseInt(cropActivity2.ratioValues[0]), Integer.parseInt(cropActivity2.ratioValues[1]));
                        cropActivity2.selectedRatioSize = "radio1ratiocrop";
                        // Each branch passes its own int code, and the same number can appear in
                        // both runnable classes. Here 6, 7 and 8 go to CropSizeLabelUpdater, while
                        // 0 goes to CropSizeUpdater in the 9:16 branch. A code has meaning only
                        // together with the class it is given to.
                        cropSizeLabelUpdater = new CropSizeLabelUpdater(cropActivity2, 6);
                    } else if (CropActivity.isSameDrawable(((ImageView) binding2.radio2ratiocrop).getDrawable(), cropActivity2.getDrawable(R.drawable.tw_t_press))) {
                        CompressPhotoActivity.hasFixedRatio = true;
                        // "2:3" gives ["2", "3"], the portrait form of the 3:2 option.
                        cropActivity2.ratioValues = "2:3".split(":");
                        ((CropImageView) cropActivity2.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity2.binding.showcropimg).setAspectRatio(Integer.parseInt(cropActivity2.ratioValues[0]), Integer.parseInt(cropActivity2.ratioValues[1]));
                        cropActivity2.selectedRatioSize = "radio2ratiocrop";
                        cropSizeLabelUpdater = new CropSizeLabelUpdater(cropActivity2, 7);
                    } else if (CropActivity.isSameDrawable(((ImageView) binding2.radio3ratiocrop).getDrawable(), cropActivity2.getDrawable(R.drawable.s_n_press))) {
                        CompressPhotoActivity.hasFixedRatio = true;
                        // "16:9" gives ["16", "9"], so setAspectRatio(16, 9).
                        cropActivity2.ratioValues = "16:9".split(":");
                        ((CropImageView) cropActivity2.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity2.binding.showcropimg).setAspectRatio(Integer.parseInt(cropActivity2.ratioValues[0]), Integer.parseInt(cropActivity2.ratioValues[1]));
                        cropActivity2.selectedRatioSize = "radio3ratiocrop";
                        cropSizeLabelUpdater = new CropSizeLabelUpdater(cropActivity2, 8);
                    } else if (CropActivity.isSameDrawable(((ImageView) binding2.radio4ratiocrop).getDrawable(), cropActivity2.getDrawable(R.drawable.n_s_press))) {
                        CompressPhotoActivity.hasFixedRatio = true;
                        // "9:16" gives ["9", "16"], the portrait form of 16:9.
                        cropActivity2.ratioValues = "9:16".split(":");
                        ((CropImageView) cropActivity2.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity2.binding.showcropimg).setAspectRatio(Integer.parseInt(cropActivity2.ratioValues[0]), Integer.parseInt(cropActivity2.ratioValues[1]));
                        cropActivity2.selectedRatioSize = "radio4ratiocrop";
                        cropSizeLabelUpdater = new CropSizeUpdater(cropActivity2, 0);
                    } else if (CropActivity.isSameDrawable(((ImageView) binding2.radiofreeratiocrop).getDrawable(), cropActivity2.getDrawable(R.drawable.free_press))) {
                        // Only the ratio flag is cleared here. The resolution flag was already
                        // cleared at the start of this flow. ratioValues keeps the array from the
                        // last fixed ratio.
                        CompressPhotoActivity.hasFixedRatio = false;
                        cropActivity2.selectedRatioSize = "radiofreeratiocrop";
                        ((CropImageView) cropActivity2.binding.showcropimg).setFixedAspectRatio(false);
                        cropSizeLabelUpdater = new CropSizeUpdater(cropActivity2, 1);
                    } else {
                        // Returning here skips the delayed runnable. The resolution flag and
                        // selectedResolutionSize are already reset, but nothing tied to the ratio
                        // changes.
                        return;
                    }
                } else {
                    // In the resize flow, a ratio choice clears hasFixedResolution, the same flag that the
                    // resolution presets set.
                    ResizePhotoActivity.hasFixedResolution = false;
                    cropActivity2.selectedResolutionSize = "radiofreeresolutioncrop";
                    if (CropActivity.isSameDrawable(((ImageView) binding2.radio1ratiocrop).getDrawable(), cropActivity2.getDrawable(R.drawable.t_tw_press))) {
                        ResizePhotoActivity.hasFixedRatio = true;
                        // The resize flow repeats the same ratios as the compress flow. Only the
                        // flag owner and the int codes differ: 9, 0 and 1 for
                        // CropSizeLabelUpdater, and 2 and 3 for CropSizeUpdater.
                        cropActivity2.ratioValues = "3:2".split(":");
                        ((CropImageView) cropActivity2.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity2.binding.showcropimg).setAspectRatio(Integer.parseInt(cropActivity2.ratioValues[0]), Integer.parseInt(cropActivity2.ratioValues[1]));
                        cropActivity2.selectedRatioSize = "radio1ratiocrop";
                        cropSizeLabelUpdater = new CropSizeLabelUpdater(cropActivity2, 9);
                    } else if (CropActivity.isSameDrawable(((ImageView) binding2.radio2ratiocrop).getDrawable(), cropActivity2.getDrawable(R.drawable.tw_t_press))) {
                        ResizePhotoActivity.hasFixedRatio = true;
                        cropActivity2.ratioValues = "2:3".split(":");
                        ((CropImageView) cropActivity2.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity2.binding.showcropimg).setAspectRatio(Integer.parseInt(cropActivity2.ratioValues[0]), Integer.parseInt(cropActivity2.ratioValues[1]));
                        cropActivity2.selectedRatioSize = "radio2ratiocrop";
                        cropSizeLabelUpdater = new CropSizeLabelUpdater(cropActivity2, 0);
                    } else if (CropActivity.isSameDrawable(((ImageView) binding2.radio3ratiocrop).getDrawable(), cropActivity2.getDrawable(R.drawable.s_n_press))) {
                        ResizePhotoActivity.hasFixedRatio = true;
                        cropActivity2.ratioValues = "16:9".split(":");
                        ((CropImageView) cropActivity2.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity2.binding.showcropimg).setAspectRatio(Integer.parseInt(cropActivity2.ratioValues[0]), Integer.parseInt(cropActivity2.ratioValues[1]));
                        cropActivity2.selectedRatioSize = "radio3ratiocrop";
                        cropSizeLabelUpdater = new CropSizeLabelUpdater(cropActivity2, 1);
                    } else if (CropActivity.isSameDrawable(((ImageView) binding2.radio4ratiocrop).getDrawable(), cropActivity2.getDrawable(R.drawable.n_s_press))) {
                        ResizePhotoActivity.hasFixedRatio = true;
                        cropActivity2.ratioValues = "9:16".split(":");
                        ((CropImageView) cropActivity2.binding.showcropimg).setFixedAspectRatio(true);
                        ((CropImageView) cropActivity2.binding.showcropimg).setAspectRatio(Integer.parseInt(cropActivity2.ratioValues[0]), Integer.parseInt(cropActivity2.ratioValues[1]));
                        cropActivity2.selectedRatioSize = "radio4ratiocrop";
                        cropSizeLabelUpdater = new CropSizeUpdater(cropActivity2, 2);
                    } else if (CropActivity.isSameDrawable(((ImageView) binding2.radiofreeratiocrop).getDrawable(), cropActivity2.getDrawable(R.drawable.free_press))) {
                        // As in the compress flow, the free option clears only hasFixedRatio and
                        // unlocks the frame. aspectRatioWidth, aspectRatioHeight and ratioValues
                        // keep their last values.
                        ResizePhotoActivity.hasFixedRatio = false;
                        cropActivity2.selectedRatioSize = "radiofreeratiocrop";
                        ((CropImageView) cropActivity2.binding.showcropimg).setFixedAspectRatio(false);
                        cropSizeLabelUpdater = new CropSizeUpdater(cropActivity2, 3);
                    } else {
                        // With no match, the resize flow also returns without posting anything.
                        return;
                    }
                }
                // The runnable runs no sooner than 200 ms after this click, on the handler's
                // Looper. By then the dialog has been dismissed and the crop view already holds
                // its new aspect settings.
                handler.postDelayed(cropSizeLabelUpdater, 200L);
                break;
            default:
                // The default case handles every type other than 0 and 1. adapter.host must be a
                // MyFilesActivity for the cast two lines below to succeed.
                ImageListAdapter adapter = (ImageListAdapter) target;
                File file = (File) extra;
                PhotoItemViewHolder photoItemViewHolder = (PhotoItemViewHolder) holder;
                adapter.getClass();
                // The intent is built with the host activity as its context and PreviewActivity as
                // its target.
                Intent intent = new Intent((MyFilesActivity) adapter.host, PreviewActivity.class);
                // The preview receives the file's absolute path under "uri", as a plain path
                // string.
                intent.putExtra("uri", file.getAbsolutePath());
                // The resolution and size extras are copied from the text the view holder
                // currently shows. They are not recomputed from the file, so the preview shows
                // whatever that item last displayed.
                intent.putExtra("resolution_preview", photoItemViewHolder.resolutionText.getText().toString());
                intent.putExtra("size_preview", photoItemViewHolder.sizeText.getText().toString());
                ((MyFilesActivity) adapter.host).startActivity(intent);
                // The new screen is started from the host activity. Nothing here finishes the list
                // or waits for a result.
                break;
        }
    }
}
