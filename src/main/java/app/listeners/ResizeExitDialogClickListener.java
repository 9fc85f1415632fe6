package app.listeners;

import android.graphics.Bitmap;
import android.view.View;

import callbacks.BackPressCallback;
import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

/**
 * Click handler for the exit dialog. The mode decides whether a click only closes the dialog
 * or also leaves the screen.
 */
public final class ResizeExitDialogClickListener implements View.OnClickListener {
    public final BackPressCallback host;
    public final int mode;

    public ResizeExitDialogClickListener(BackPressCallback callback, int i) {
        this.mode = i;
        this.host = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BackPressCallback backPressCallback = this.host;
        // Every branch casts target to ResizePhotoActivity, so a host with any other target throws
        // ClassCastException.
        switch (i) {
            case 0:
                ((ResizePhotoActivity) backPressCallback.target).exitDialog.dismiss();
                return;
            case 1:
                ((ResizePhotoActivity) backPressCallback.target).exitDialog.dismiss();
                return;
            default:
                ResizePhotoActivity resizePhotoActivity = (ResizePhotoActivity) backPressCallback.target;
                resizePhotoActivity.exitDialog.dismiss();
                // These static fields outlive the activity instance, so finish() alone does not
                // reset them. returnedFrom gets the string "null", not a null reference.
                ResizePhotoActivity.returnedFrom = "null";
                ResizePhotoActivity.cropPending = false;
                ResizePhotoActivity.hasFixedResolution = false;
                Bitmap bitmap = MyApplication.originalBitmap;
                resizePhotoActivity.showInterstitial();
                resizePhotoActivity.finish();
                return;
        }
    }
}
