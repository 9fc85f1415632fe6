/*
 * Handles the buttons of the crop screen's exit dialog. Selectors 0 and 1 only close the dialog.
 * Any other value also deletes the activity's photoCopy file, finishes the CropActivity and clears
 * one hasFixedResolution flag. The activity is reached through the BackPressCallback holder's
 * target rather than held directly.
 */
package app.listeners;

import android.view.View;

import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

/**
 * Click handler for the crop exit dialog buttons. holder.target must be a CropActivity or the cast
 * throws.
 */
public final class CropExitDialogClickListener implements View.OnClickListener
{
    /**
     * Selectors 0 and 1 behave identically. Any other value, for example 2 or -1, leaves the crop
     * screen.
     */
    public final int selector;
    public final callbacks.BackPressCallback holder;

    public CropExitDialogClickListener(callbacks.BackPressCallback backPressCallback, int i)
    {
        this.selector = i;
        this.holder = backPressCallback;
    }

    @Override
    public final void onClick(View view) {

        int i = selector;
        callbacks.BackPressCallback backPressCallback = holder;

        switch (i) {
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
                // The dialog is dismissed while the activity is still running, before finish() is
                // called below.
                cropActivity.exitDialog.dismiss();

                // The boolean result of delete is ignored, so a file that cannot be deleted does
                // not stop the exit.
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
