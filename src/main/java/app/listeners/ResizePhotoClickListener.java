/*
 * Handles the two click actions of a photo item on the resize screen, selected by type. Type 0
 * resets static resize state on ResizePhotoActivity, records the item position as selectedIndex
 * and opens CropActivity with that position. Any other type opens a non-cancelable confirmation
 * dialog that hands the confirm click to SelectionClickListener and the cancel and close clicks to
 * DialogDismissListener.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Objects;

import databinding.DialogRemoveBinding;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

/**
 * Photo tile actions of the resize screen in ImageListAdapter. adapter.host must be a
 * ResizePhotoActivity for both actions, or the cast fails.
 */
public final class ResizePhotoClickListener implements View.OnClickListener {
    // Selects the action: 0 = open the crop screen, otherwise show the confirmation dialog
    public final int type;
    public final ImageListAdapter adapter;
    /**
     * This is the item index in the adapter. It is passed unchanged to CropActivity and to the
     * confirm listener.
     */
    public final int position;

    public ResizePhotoClickListener(ImageListAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        ImageListAdapter adapter = this.adapter;
        switch (type) {
            case 0:
                adapter.getClass();
                // Resize state is cleared before the crop screen opens. returnedFrom becomes the
                // text "null", not a null reference.
                ResizePhotoActivity.hasFixedResolution = false;
                // The three static fields are reset before the new screen starts, so CropActivity
                // never sees values left from an earlier crop.
                ResizePhotoActivity.cropPending = false;
                ResizePhotoActivity.returnedFrom = "null";
                ResizePhotoActivity activity = (ResizePhotoActivity) adapter.host;
                // selectedIndex is written on the host activity before the intent is sent, so the
                // host knows which item is being cropped.
                activity.selectedIndex = position;
                Intent intent = new Intent(activity, CropActivity.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
                return;
            default:
                ResizePhotoActivity activity2 = (ResizePhotoActivity) adapter.host;
                DialogRemoveBinding dialogBinding = DialogRemoveBinding.inflate(activity2.getLayoutInflater());
                Dialog dialog = new Dialog(activity2);
                // The feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back presses and outside touches do not close the dialog. Only its three buttons
                // end it.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // A dim amount of 0.98 darkens the screen behind the dialog almost completely. The
                // window background is made transparent next, so only the inflated layout shows.
                window.setDimAmount(0.98f);
                Window window2 = dialog.getWindow();
                Objects.requireNonNull(window2);
                window2.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView((LinearLayout) dialogBinding.root);
                // The button listeners are attached right after show, within this same click
                // callback. The confirm listener receives the adapter, the dialog and the
                // position, so it can close the dialog and act on this item.
                dialog.show();
                ((ImageView) dialogBinding.okButton).setOnClickListener(new SelectionClickListener(adapter, dialog, position, 3));
                ((ImageView) dialogBinding.cancelButton).setOnClickListener(new DialogDismissListener(dialog, 7));
                ((ImageView) dialogBinding.closeButton).setOnClickListener(new DialogDismissListener(dialog, 8));
                return;
        }
    }
}
