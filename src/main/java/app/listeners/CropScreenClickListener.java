/*
 * Handles the crop screen's buttons: one listener type serves several buttons, and the
 * constructor's kind decides what each instance does. The two dialog branches inflate a layout and
 * look up every required view in a fixed order, throwing if any is missing. They then build a
 * binding, highlight the current selection and wire child listeners that share that binding before
 * showing a non-cancelable dialog. The save branch takes the crop from the CropImageView, stores
 * it in static fields of CropActivity and MyApplication and writes the choices to preferences
 * through the activity's editor. It then raises a static pending flag on the compress or resize
 * screen and finishes with an OK result.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import databinding.RatiodialoguelayoutBinding;
import databinding.ResolutiondialoguelayoutBinding;
import com.theartofdev.edmodo.cropper.CropImageView;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

/**
 * Click handler for the crop screen's ratio, resolution, back and done buttons: kind 0 opens the
 * ratio dialog, 1 the resolution dialog, 2 goes back and any other value saves the crop and closes
 * the screen.
 */
public final class CropScreenClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction; onClick reads it once into a local and switches on
     * it, so one instance always takes the same path.
     */
    public final int kind;
    /**
     * The activity whose fields the handler reads (selection names, editor, binding, target sizes)
     * and on which dialogs are built and results set.
     */
    public final CropActivity activity;

    public CropScreenClickListener(CropActivity cropActivity, int kind) {
        this.kind = kind;
        this.activity = cropActivity;
    }

    /**
     * Each case returns on its own. Cases 0 and 1 end by showing a dialog or throwing, case 2
     * defers to back handling and the default case saves and finishes.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Id of the view currently looked up, reported if it is missing from the layout
        int missingId = R.id.clostcustomimg;
        CropActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Bitmap previousCrop = CropActivity.cropBitmap;
                // Inflated with no parent and attachToRoot false, so the returned view is the
                // layout root itself; it becomes the dialog's content below.
                View inflate = activity.getLayoutInflater().inflate(R.layout.ratiodialoguelayout, null, false);
                // The lookups are nested: before each one, missingId is moved to the id about to
                // be searched, so a null result falls through to the throw with that id. For
                // example, if radio3ratiocrop is absent, missingId was set to it just before its
                // lookup and the exception names it.
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.clostcustomimg);
                if (closeButton != null) {
                    missingId = R.id.donebtncropratio;
                    ImageView doneButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.donebtncropratio);
                    if (doneButton != null) {
                        missingId = R.id.radio1ratiocrop;
                        ImageView ratio1Button = (ImageView) ViewBindings.findChildViewById(inflate, R.id.radio1ratiocrop);
                        if (ratio1Button != null) {
                            missingId = R.id.radio2ratiocrop;
                            ImageView ratio2Button = (ImageView) ViewBindings.findChildViewById(inflate, R.id.radio2ratiocrop);
                            if (ratio2Button != null) {
                                missingId = R.id.radio3ratiocrop;
                                ImageView ratio3Button = (ImageView) ViewBindings.findChildViewById(inflate, R.id.radio3ratiocrop);
                                if (ratio3Button != null) {
                                    missingId = R.id.radio4ratiocrop;
                                    ImageView ratio4Button = (ImageView) ViewBindings.findChildViewById(inflate, R.id.radio4ratiocrop);
                                    if (ratio4Button != null) {
                                        missingId = R.id.radiofreeratiocrop;
                                        ImageView ratioFreeButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.radiofreeratiocrop);
                                        if (ratioFreeButton != null) {
                                            // The cast assumes the layout's root element is a
                                            // LinearLayout; any other root type throws
                                            // ClassCastException here.
                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                            // The binding bundles the dialog's views so every
                                            // AspectRatioClickListener and the done listener work
                                            // on the same set of buttons.
                                            RatiodialoguelayoutBinding ratioBinding = new RatiodialoguelayoutBinding(linearLayout, closeButton, doneButton, ratio1Button, ratio2Button, ratio3Button, ratio4Button, ratioFreeButton, 6);
                                            Dialog dialog = new Dialog(activity);
                                            // The feature must be requested before setContentView, or the
                                            // platform throws.
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            // Back presses and outside taps do not dismiss the
                                            // dialog; closing depends on the listeners set on its
                                            // buttons below.
                                            dialog.setCancelable(false);
                                            // Replaces the default window background, so only what
                                            // the inflated layout draws is visible around the
                                            // content.
                                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                            dialog.setContentView(linearLayout);
                                            // Exactly one branch marks the stored choice with its
                                            // pressed drawable and resets the other four to
                                            // unpressed. If selectedRatioSize matches none of the
                                            // five names, for example an empty string, nothing is
                                            // repainted and the buttons keep their layout
                                            // drawables. A null selectedRatioSize would throw
                                            // here.
                                            if (activity.selectedRatioSize.equals("radio1ratiocrop")) {
                                                ratio1Button.setImageDrawable(activity.getDrawable(R.drawable.t_tw_press));
                                                ratio2Button.setImageDrawable(activity.getDrawable(R.drawable.tw_t_unpress));
                                                ratio3Button.setImageDrawable(activity.getDrawable(R.drawable.s_n_unpress));
                                                ((ImageView) ratioBinding.radio4ratiocrop).setImageDrawable(activity.getDrawable(R.drawable.n_s_unpress));
                                                ((ImageView) ratioBinding.radiofreeratiocrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                                            } else if (activity.selectedRatioSize.equals("radio2ratiocrop")) {
                                                ratio1Button.setImageDrawable(activity.getDrawable(R.drawable.t_tw_unpress));
                                                ratio2Button.setImageDrawable(activity.getDrawable(R.drawable.tw_t_press));
                                                ratio3Button.setImageDrawable(activity.getDrawable(R.drawable.s_n_unpress));
                                                ((ImageView) ratioBinding.radio4ratiocrop).setImageDrawable(activity.getDrawable(R.drawable.n_s_unpress));
                                                ((ImageView) ratioBinding.radiofreeratiocrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                                            } else if (activity.selectedRatioSize.equals("radio3ratiocrop")) {
                                                ratio1Button.setImageDrawable(activity.getDrawable(R.drawable.t_tw_unpress));
                                                ratio2Button.setImageDrawable(activity.getDrawable(R.drawable.tw_t_unpress));
                                                ratio3Button.setImageDrawable(activity.getDrawable(R.drawable.s_n_press));
                                                ((ImageView) ratioBinding.radio4ratiocrop).setImageDrawable(activity.getDrawable(R.drawable.n_s_unpress));
                                                ((ImageView) ratioBinding.radiofreeratiocrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                                            } else if (activity.selectedRatioSize.equals("radio4ratiocrop")) {
                                                ratio1Button.setImageDrawable(activity.getDrawable(R.drawable.t_tw_unpress));
                                                ratio2Button.setImageDrawable(activity.getDrawable(R.drawable.tw_t_unpress));
                                                ratio3Button.setImageDrawable(activity.getDrawable(R.drawable.s_n_unpress));
                                                ((ImageView) ratioBinding.radio4ratiocrop).setImageDrawable(activity.getDrawable(R.drawable.n_s_press));
                                                ((ImageView) ratioBinding.radiofreeratiocrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                                            } else if (activity.selectedRatioSize.equals("radiofreeratiocrop")) {
                                                ratio1Button.setImageDrawable(activity.getDrawable(R.drawable.t_tw_unpress));
                                                ratio2Button.setImageDrawable(activity.getDrawable(R.drawable.tw_t_unpress));
                                                ratio3Button.setImageDrawable(activity.getDrawable(R.drawable.s_n_unpress));
                                                ((ImageView) ratioBinding.radio4ratiocrop).setImageDrawable(activity.getDrawable(R.drawable.n_s_unpress));
                                                ((ImageView) ratioBinding.radiofreeratiocrop).setImageDrawable(activity.getDrawable(R.drawable.free_press));
                                            }
                                            // Indexes 0 to 4 follow the button order 1, 2, 3, 4,
                                            // free; all five listeners share the one binding, so a
                                            // tap can repaint every button.
                                            ratio1Button.setOnClickListener(new AspectRatioClickListener(activity, ratioBinding, 0));
                                            ratio2Button.setOnClickListener(new AspectRatioClickListener(activity, ratioBinding, 1));
                                            ratio3Button.setOnClickListener(new AspectRatioClickListener(activity, ratioBinding, 2));
                                            ((ImageView) ratioBinding.radio4ratiocrop).setOnClickListener(new AspectRatioClickListener(activity, ratioBinding, 3));
                                            ((ImageView) ratioBinding.radiofreeratiocrop).setOnClickListener(new AspectRatioClickListener(activity, ratioBinding, 4));
                                            // The done listener gets the dialog and binding with
                                            // kind 1, and the close listener gets the dialog with
                                            // kind 4; the resolution dialog passes different
                                            // kinds.
                                            doneButton.setOnClickListener(new MultiClickListener(activity, dialog, ratioBinding, 1));
                                            closeButton.setOnClickListener(new DialogDismissListener(dialog, 4));
                                            // Window attributes are read, changed and written back
                                            // because the change takes effect only through
                                            // setAttributes. dimAmount runs from 0 (no dimming) to
                                            // 1 (black); 0.98 leaves the screen behind the dialog
                                            // almost black while dimming is on.
                                            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                                            attributes.dimAmount = 0.98f;
                                            dialog.getWindow().setAttributes(attributes);
                                            dialog.show();
                                            // Returning here is what skips the exception; only a
                                            // failed lookup reaches the throw.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the id into
                // its full resource name; since missingId starts at clostcustomimg, a missing
                // close button reports that id.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            // Same pattern as case 0 with six buttons: resolution 1 to 5 and free, each looked up
            // in order with missingId advanced before each lookup.
            case 1: {
                Bitmap previousCrop = CropActivity.cropBitmap;
                View inflate = activity.getLayoutInflater().inflate(R.layout.resolutiondialoguelayout, null, false);
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.clostcustomimg);
                if (closeButton != null) {
                    missingId = R.id.donebtncropresolution;
                    ImageView doneButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.donebtncropresolution);
                    if (doneButton != null) {
                        missingId = R.id.radio1resolutioncrop;
                        ImageView resolution1Button = (ImageView) ViewBindings.findChildViewById(inflate, R.id.radio1resolutioncrop);
                        if (resolution1Button != null) {
                            missingId = R.id.radio2resolutioncrop;
                            ImageView resolution2Button = (ImageView) ViewBindings.findChildViewById(inflate, R.id.radio2resolutioncrop);
                            if (resolution2Button != null) {
                                missingId = R.id.radio3resolutioncrop;
                                ImageView resolution3Button = (ImageView) ViewBindings.findChildViewById(inflate, R.id.radio3resolutioncrop);
                                if (resolution3Button != null) {
                                    missingId = R.id.radio4resolutioncrop;
                                    ImageView resolution4Button = (ImageView) ViewBindings.findChildViewById(inflate, R.id.radio4resolutioncrop);
                                    if (resolution4Button != null) {
                                        missingId = R.id.radio5resolutioncrop;
                                        ImageView resolution5Button = (ImageView) ViewBindings.findChildViewById(inflate, R.id.radio5resolutioncrop);
                                        if (resolution5Button != null) {
                                            missingId = R.id.radiofreeresolutioncrop;
                                            ImageView resolutionFreeButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.radiofreeresolutioncrop);
                                            if (resolutionFreeButton != null) {
                                                // Same LinearLayout root assumption as the ratio
                                                // dialog.
                                                LinearLayout linearLayout = (LinearLayout) inflate;
                                                ResolutiondialoguelayoutBinding resolutionBinding = new ResolutiondialoguelayoutBinding(linearLayout, closeButton, doneButton, resolution1Button, resolution2Button, resolution3Button, resolution4Button, resolution5Button, resolutionFreeButton);
                                                Dialog dialog = new Dialog(activity);
                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                // Non-cancelable as in the ratio dialog, so only the
                                                // button listeners below can close it.
                                                dialog.setCancelable(false);
                                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                // binding.root is the same view as linearLayout, so
                                                // passing either gives the dialog identical content.
                                                dialog.setContentView((LinearLayout) resolutionBinding.root);
                                                // One branch per stored name marks that button
                                                // pressed and the other five unpressed; an unmatched
                                                // name, such as an empty string, leaves the layout
                                                // drawables unchanged, and null would throw.
                                                if (activity.selectedResolutionSize.equals("radio1resolutioncrop")) {
                                                    ((ImageView) resolutionBinding.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_press));
                                                    ((ImageView) resolutionBinding.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_unpress));
                                                    ((ImageView) resolutionBinding.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_unpress));
                                                    ((ImageView) resolutionBinding.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_unpress));
                                                    ((ImageView) resolutionBinding.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_unpress));
                                                    ((ImageView) resolutionBinding.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                                                } else if (activity.selectedResolutionSize.equals("radio2resolutioncrop")) {
                                                    ((ImageView) resolutionBinding.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_unpress));
                                                    ((ImageView) resolutionBinding.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_press));
                                                    ((ImageView) resolutionBinding.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_unpress));
                                                    ((ImageView) resolutionBinding.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_unpress));
                                                    ((ImageView) resolutionBinding.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_unpress));
                                                    ((ImageView) resolutionBinding.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                                                } else if (activity.selectedResolutionSize.equals("radio3resolutioncrop")) {
                                                    ((ImageView) resolutionBinding.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_unpress));
                                                    ((ImageView) resolutionBinding.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_unpress));
                                                    ((ImageView) resolutionBinding.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_press));
                                                    ((ImageView) resolutionBinding.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_unpress));
                                                    ((ImageView) resolutionBinding.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_unpress));
                                                    ((ImageView) resolutionBinding.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                                                } else if (activity.selectedResolutionSize.equals("radio4resolutioncrop")) {
                                                    ((ImageView) resolutionBinding.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_unpress));
                                                    ((ImageView) resolutionBinding.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_unpress));
                                                    ((ImageView) resolutionBinding.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_unpress));
                                                    ((ImageView) resolutionBinding.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_press));
                                                    ((ImageView) resolutionBinding.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_unpress));
                                                    ((ImageView) resolutionBinding.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                                                } else if (activity.selectedResolutionSize.equals("radio5resolutioncrop")) {
                                                    ((ImageView) resolutionBinding.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_unpress));
                                                    ((ImageView) resolutionBinding.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_unpress));
                                                    ((ImageView) resolutionBinding.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_unpress));
                                                    ((ImageView) resolutionBinding.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_unpress));
                                                    ((ImageView) resolutionBinding.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_press));
                                                    ((ImageView) resolutionBinding.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                                                } else if (activity.selectedResolutionSize.equals("radiofreeresolutioncrop")) {
                                                    ((ImageView) resolutionBinding.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_unpress));
                                                    ((ImageView) resolutionBinding.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_unpress));
                                                    ((ImageView) resolutionBinding.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_unpress));
                                                    ((ImageView) resolutionBinding.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_unpress));
                                                    ((ImageView) resolutionBinding.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_unpress));
                                                    ((ImageView) resolutionBinding.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_press));
                                                }
                                                ((ImageView) resolutionBinding.radio1resolutioncrop).setOnClickListener(new CropButtonListener(activity, resolutionBinding, 0));
                                                ((ImageView) resolutionBinding.radio2resolutioncrop).setOnClickListener(new CropButtonListener(activity, resolutionBinding, 1));
                                                ((ImageView) resolutionBinding.radio3resolutioncrop).setOnClickListener(new CropButtonListener(activity, resolutionBinding, 2));
                                                ((ImageView) resolutionBinding.radio4resolutioncrop).setOnClickListener(new CropButtonListener(activity, resolutionBinding, 3));
                                                ((ImageView) resolutionBinding.radio5resolutioncrop).setOnClickListener(new CropButtonListener(activity, resolutionBinding, 4));
                                                ((ImageView) resolutionBinding.radiofreeresolutioncrop).setOnClickListener(new CropButtonListener(activity, resolutionBinding, 5));
                                                ((ImageView) resolutionBinding.donebtncropresolution).setOnClickListener(new MultiClickListener(activity, dialog, resolutionBinding, 0));
                                                ((ImageView) resolutionBinding.clostcustomimg).setOnClickListener(new DialogDismissListener(dialog, 3));
                                                // Same near-black dimming as the ratio dialog.
                                                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                                                attributes.dimAmount = 0.98f;
                                                dialog.getWindow().setAttributes(attributes);
                                                dialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same missing-view report as case 0, naming the last id that was searched.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            // Case 2 sends the press through the back dispatcher, so any OnBackPressedCallback
            // registered by the activity runs just as for a system back press; with none enabled
            // the default back action applies.
            case 2: {
                Bitmap previousCrop = CropActivity.cropBitmap;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            // Taken for kind 3 and any other value not matched above.
            default: {
                Bitmap previousCrop = CropActivity.cropBitmap;
                // Edits are buffered in the activity's editor and reach storage only at the commit
                // after the branch.
                SharedPreferences.Editor editor = activity.editor;
                // This flag decides which caller flow receives the crop. The compress path is
                // signalled through isCropResultPending, the resize path through cropPending and
                // returnedFrom.
                if (CompressPhotoActivity.isCompressMode) {
                    // When this flag is false the crop is kept at its cropped size. When it is
                    // true the crop is scaled to targetWidth by targetHeight.
                    if (!CompressPhotoActivity.hasFixedResolution) {
                        // getCroppedImage returns the selected region. Both static fields then
                        // refer to the same Bitmap object, so later screens read it without it
                        // passing through an Intent.
                        Bitmap croppedBitmap = ((CropImageView) activity.binding.showcropimg).getCroppedImage();
                        CropActivity.cropBitmap = croppedBitmap;
                        MyApplication.originalBitmap = croppedBitmap;
                        // The stored resolution is the label's text exactly as shown on screen,
                        // not a value recomputed from the bitmap.
                        editor.putString("resolution", ((TextView) activity.binding.imagesizetxtcrop).getText().toString());
                        // An empty ratioValues[0] means no ratio was picked, and the widthratio
                        // and heightratio keys keep their earlier values; index 1 is written only
                        // together with index 0.
                        if (!activity.ratioValues[0].equals("")) {
                            editor.putString("widthratio", activity.ratioValues[0]);
                            editor.putString("heightratio", activity.ratioValues[1]);
                        }
                        // Saving a ratio choice clears the resolution choice, so at most one of
                        // the two keys names a selection. For example, with selectedRatioSize
                        // "radio2ratiocrop", selectratiosize becomes that name and
                        // selectresolutionsize becomes empty.
                        if (!activity.selectedRatioSize.equals("")) {
                            editor.putString("selectratiosize", activity.selectedRatioSize);
                            editor.putString("selectresolutionsize", "");
                        }
                    } else {
                        // createScaledBitmap stretches the crop to exactly targetWidth by
                        // targetHeight, ignoring its own aspect; filter false samples without
                        // smoothing. Both targets must be greater than zero or the call throws
                        // IllegalArgumentException.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(((CropImageView) activity.binding.showcropimg).getCroppedImage(), activity.targetWidth, activity.targetHeight, false);
                        CropActivity.cropBitmap = scaledBitmap;
                        MyApplication.originalBitmap = scaledBitmap;
                        // Here the ratio keys come from the activity's numeric aspect fields
                        // converted to text, not from ratioValues.
                        editor.putString("resolution", ((TextView) activity.binding.imagesizetxtcrop).getText().toString());
                        editor.putString("widthratio", String.valueOf(activity.aspectRatioWidth));
                        editor.putString("heightratio", String.valueOf(activity.aspectRatioHeight));
                        // The mirror of the ratio case: saving a resolution choice blanks
                        // selectratiosize.
                        if (!activity.selectedResolutionSize.equals("")) {
                            editor.putString("selectresolutionsize", activity.selectedResolutionSize);
                            editor.putString("selectratiosize", "");
                        }
                    }
                    // commit writes synchronously, so the preferences are stored before the
                    // pending flag is raised and the screen closes.
                    editor.commit();
                    // Raised only after the save, so a reader of this flag finds both the bitmap
                    // and the preferences already in place.
                    CompressPhotoActivity.isCropResultPending = true;
                } else {
                    // Same save logic as the compress path, but chosen by the resize screen's own
                    // hasFixedResolution: true scales the crop, false keeps it at its cropped size.
                    if (!ResizePhotoActivity.hasFixedResolution) {
                        // Same as the compress branch: the unscaled crop goes into both static
                        // fields.
                        Bitmap croppedBitmap = ((CropImageView) activity.binding.showcropimg).getCroppedImage();
                        CropActivity.cropBitmap = croppedBitmap;
                        MyApplication.originalBitmap = croppedBitmap;
                        editor.putString("resolution", ((TextView) activity.binding.imagesizetxtcrop).getText().toString());
                        // Ratio keys are written only when a ratio was picked, as in the compress
                        // branch.
                        if (!activity.ratioValues[0].equals("")) {
                            editor.putString("widthratio", activity.ratioValues[0]);
                            editor.putString("heightratio", activity.ratioValues[1]);
                        }
                        // A ratio selection again clears the resolution selection.
                        if (!activity.selectedRatioSize.equals("")) {
                            editor.putString("selectratiosize", activity.selectedRatioSize);
                            editor.putString("selectresolutionsize", "");
                        }
                    } else {
                        // Same stretch to targetWidth by targetHeight; zero or negative targets
                        // throw.
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(((CropImageView) activity.binding.showcropimg).getCroppedImage(), activity.targetWidth, activity.targetHeight, false);
                        CropActivity.cropBitmap = scaledBitmap;
                        MyApplication.originalBitmap = scaledBitmap;
                        editor.putString("resolution", ((TextView) activity.binding.imagesizetxtcrop).getText().toString());
                        editor.putString("widthratio", String.valueOf(activity.aspectRatioWidth));
                        editor.putString("heightratio", String.valueOf(activity.aspectRatioHeight));
                        // A resolution selection clears the ratio selection.
                        if (!activity.selectedResolutionSize.equals("")) {
                            editor.putString("selectresolutionsize", activity.selectedResolutionSize);
                            editor.putString("selectratiosize", "");
                        }
                    }
                    // Synchronous write before the flags below are set.
                    editor.commit();
                    // The resize path is signalled by two statics: a pending flag and the name of
                    // the screen returned from.
                    ResizePhotoActivity.cropPending = true;
                    ResizePhotoActivity.returnedFrom = "cropactivity";
                }
                // -1 is Activity.RESULT_OK; the result is set before finish so the calling
                // activity receives it.
                activity.setResult(-1);
                activity.finish();
                return;
            }
        }
    }
}
