/*
 * Refreshes the crop size label from the CropActivity's current crop each time it runs. It crops
 * the CropImageView's image and prints the resulting Bitmap's width and height. Selectors 0, 1, 2
 * and default run identical code, so any int produces the same text. No state is kept between
 * runs.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageView;

import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;

/**
 * Runnable that writes the crop size into binding.imagesizetxtcrop as "width x height px ". For example, a 640 by
 * 480 crop reads "640 x 480 px ", with a trailing space.
 */
public final class CropSizeUpdater implements Runnable
{
    /**
     * Only picks among identical branches. Its value never changes the text written.
     */
    public final int selector;

    public final CropActivity activity;

    public CropSizeUpdater(CropActivity activity, int selector)
    {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        int selector = this.selector;
        CropActivity cropActivity = activity;
        // binding.showcropimg must be a CropImageView and binding.imagesizetxtcrop a TextView, or
        // the casts throw. setText must run on the UI thread.
        switch (selector)
        {
            case 0:
            {
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");

                break;
            }
            case 1:
            {
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");

                break;
            }
            case 2:
            {
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");

                break;
            }
            // Covers 3 and above and negative values, with the same effect as cases 0 to 2.
            default:
            {
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");

                break;
            }
        }// switch
    }

}
