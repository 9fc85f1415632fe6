/*
 * Refreshes a CropActivity's size label from its current crop. Each run asks the CropImageView for
 * a cropped Bitmap and writes that Bitmap's dimensions into the label TextView. The activity's
 * binding is read anew on every run and no state is kept between runs, so one instance can be run
 * any number of times.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageView;

import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;

/**
 * Writes the cropped image's size into binding.imagesizetxtcrop as "width x height px ", the same text as
 * CropSizeUpdater. Selectors 0 to 8 and default all run identical code, so any int gives the same
 * result.
 */
public final class CropSizeLabelUpdater implements Runnable
{
    /**
     * Stored only to choose a switch case. Every case runs the same code, so the value has no
     * effect on the output.
     */
    public final int selector;

    /**
     * The activity whose binding supplies both the CropImageView and the label. The binding is
     * read on each run rather than cached here.
     */
    public final CropActivity activity;

    /**
     * Only stores its arguments. Nothing is read from the activity until run is called.
     */
    public CropSizeLabelUpdater(CropActivity cropActivity, int selector)
    {
        this.selector = selector;
        this.activity = cropActivity;
    }

    /**
     * getCroppedImage is called on every run, so the label holds the size at execution time. For
     * example, a 1080 by 1920 crop shows "1080 x 1920 px ", with a trailing space. binding.showcropimg must
     * be a CropImageView and binding.imagesizetxtcrop a TextView, or the casts throw. The TextView must be
     * updated on the UI thread.
     */
    @Override
    public final void run()
    {
        int selector = this.selector;
        CropActivity cropActivity = activity;
        // Every label, including default, performs the same two steps: crop, then set the text.
        switch (selector)
        {
            case 0:
            {
                // Only the width and height of the returned Bitmap are read. The Bitmap itself is
                // not kept after the label is set.
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");

                // Without this break, control would fall into the next case and compute the crop a
                // second time before setting the same text.
                break;
            }
            case 1:
            {
                // Same computation as case 0. For example, a 300 by 300 crop gives "300 x 300 px
                // ".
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
            case 3:
            {
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");

                break;
            }
            case 4:
            {
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");

                break;
            }
            case 5:
            {
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");

                break;
            }
            case 6:
            {
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");

                break;
            }
            case 7:
            {
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");

                break;
            }
            case 8:
            {
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");

                break;
            }
            // Reached by 9 and above and by negative selectors. It produces the same text as cases
            // 0 to 8.
            default:
            {
                // The ints are joined into the string by concatenation, so a 640 by 480 crop gives
                // width first: "640 x 480 px ".
                Bitmap croppedImage = (((CropImageView) cropActivity.binding.showcropimg)).getCroppedImage();
                ((TextView) cropActivity.binding.imagesizetxtcrop)
                        .setText(croppedImage.getWidth()+" x "+croppedImage.getHeight()+" px ");
                // As the last branch, this break changes no behaviour.
                break;
            }
        }// switch
    }

}// end
