package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;

/**
 * Buttons of the compress dialog. Actions 0 and 1 only dismiss it; any other value also calls
 * showInterstitial and finishes the activity.
 */
public final class CompressExitDialogClickListener implements View.OnClickListener {
  public final int action;
  public final callbacks.BackPressCallback host;

  public CompressExitDialogClickListener(callbacks.BackPressCallback host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    callbacks.BackPressCallback host = this.host;
    switch (action) {
      case 0:
        ((CompressPhotoActivity) host.target)
          .exitDialog.dismiss();
        return;
      case 1:
        ((CompressPhotoActivity) host.target)
          .exitDialog.dismiss();
        return;
      default:
        // host.target must be a CompressPhotoActivity, or the cast throws.
        CompressPhotoActivity compressPhotoActivity = (CompressPhotoActivity) host.target;
        compressPhotoActivity.exitDialog.dismiss();
        Bitmap bitmap = MyApplication.originalBitmap;
        compressPhotoActivity.showInterstitial();
        compressPhotoActivity.finish();
        return;
    }
  }
}
