package app.listeners;

import android.view.View;

import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

/**
 * Buttons of the crop screen's exit dialog, shown on a back press. callback.target must be a
 * CropActivity or the cast throws.
 */
public final class CropExitDialogClickListener implements View.OnClickListener
{
    public final int action;
    public final callbacks.BackPressCallback callback;

    public CropExitDialogClickListener(callbacks.BackPressCallback backPressCallback, int action)
    {
        this.action = action;
        this.callback = backPressCallback;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;
        callbacks.BackPressCallback backPressCallback = callback;

        // Actions 0 and 1 only dismiss the dialog; any other value also leaves the screen.
        switch (action) {
            case 0: {
                ((CropActivity) backPressCallback.target).exitDialog.dismiss();
                break;
            }
            case 1: {
                ((CropActivity) backPressCallback.target).exitDialog.dismiss();

                break;
            }
            default: {
                //leave
                CropActivity cropActivity = (CropActivity) backPressCallback.target;
                cropActivity.exitDialog.dismiss();

                // The file is deleted before finish(). A missing file makes delete() return false,
                // and that result is ignored.
                cropActivity.photoCopy.delete();
                cropActivity.finish();

                // Only one flag is reset: the compress screen's hasFixedResolution when isCompressMode is
                // set, otherwise the resize screen's.
                if( CompressPhotoActivity.isCompressMode )
                {
                    CompressPhotoActivity.hasFixedResolution = false;

                } else {
                    ResizePhotoActivity.hasFixedResolution = false;
                }

                break;
            }
        }
    }

}
