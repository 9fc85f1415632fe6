/*
 * Handles the two kinds of click on a photo tile in the compress screen's list, with the host
 * activity taken from adapter.host and cast to CompressPhotoActivity. The crop path resets two
 * static flags, stores the position on the activity and also passes it as the "position" extra to
 * CropActivity. The remove path builds a title-less, non-cancelable dialog over that activity. Its
 * ok button carries the adapter, dialog and position on to SelectionClickListener, while cancel
 * and close each get only a DialogDismissListener.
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

import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;

/**
 * Photo tile actions of the compress screen in ImageListAdapter. Action 0 opens CropActivity for
 * position; any other value asks for confirmation in a dialog before removing the photo.
 */
public final class CompressPhotoClickListener implements View.OnClickListener {
  public final int action;
  public final ImageListAdapter adapter;
  public final int position;

  public CompressPhotoClickListener(ImageListAdapter adapter, int position, int action) {
    this.action = action;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    int position = this.position;
    ImageListAdapter adapter = this.adapter;
    switch (action) {
      case 0:
        adapter.getClass();
        // Both flags are static, so they are shared by every CompressPhotoActivity instance; they
        // are reset here, before the crop screen opens, rather than on any one instance.
        CompressPhotoActivity.hasFixedResolution = false;
        CompressPhotoActivity.isCropResultPending = false;
        // adapter.host must be a CompressPhotoActivity; any other host makes this cast throw
        // ClassCastException.
        CompressPhotoActivity compressPhotoActivity2 = (CompressPhotoActivity) adapter.host;
        compressPhotoActivity2.editedPosition = position;
        Intent intent2 = new Intent(compressPhotoActivity2, CropActivity.class);
        intent2.putExtra("position", position);
        compressPhotoActivity2.startActivity(intent2);
        return;
      default:
        CompressPhotoActivity compressPhotoActivity = (CompressPhotoActivity) adapter.host;
        DialogRemoveBinding dialogBinding = DialogRemoveBinding.inflate(compressPhotoActivity.getLayoutInflater());
        Dialog dialog = new Dialog(compressPhotoActivity);
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel disabled, back presses and outside taps leave the dialog open, so only the
        // three buttons wired below can close it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setDimAmount(0.98f);
        Window window2 = dialog.getWindow();
        Objects.requireNonNull(window2);
        window2.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView((LinearLayout) dialogBinding.root);
        // Listeners are attached after show(); no click can arrive before this onClick returns, so
        // the buttons are wired in time.
        dialog.show();
        ((ImageView) dialogBinding.okButton).setOnClickListener(
          new SelectionClickListener(adapter, dialog, position, 0)
        );
        ((ImageView) dialogBinding.cancelButton).setOnClickListener(new DialogDismissListener(dialog, 1));
        ((ImageView) dialogBinding.closeButton).setOnClickListener(new DialogDismissListener(dialog, 2));
        return;
    }
  }
}
