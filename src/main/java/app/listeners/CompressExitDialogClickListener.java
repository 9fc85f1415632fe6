package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;

/**
 * Buttons of the compress screen's exit dialog, shown on a back press. Actions 0 and 1 only dismiss
 * it; any other value also calls showInterstitial and finishes the activity.
 */
public final class CompressExitDialogClickListener implements View.OnClickListener {
  public final int action;
  public final callbacks.BackPressCallback callback;

  public CompressExitDialogClickListener(callbacks.BackPressCallback callback, int action) {
    this.action = action;
    this.callback = callback;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    callbacks.BackPressCallback callback = this.callback;
    switch (action) {
      case 0:
        ((CompressPhotoActivity) callback.target)
          .exitDialog.dismiss();
        return;
      case 1:
        ((CompressPhotoActivity) callback.target)
          .exitDialog.dismiss();
        return;
      default:
        // callback.target must be a CompressPhotoActivity, or the cast throws.
        CompressPhotoActivity compressPhotoActivity = (CompressPhotoActivity) callback.target;
        compressPhotoActivity.exitDialog.dismiss();
        Bitmap bitmap = MyApplication.originalBitmap;
        compressPhotoActivity.showInterstitial();
        compressPhotoActivity.finish();
        return;
    }
  }
}
