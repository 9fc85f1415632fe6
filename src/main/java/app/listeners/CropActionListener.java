/*
 * Handles the rotate and mirror buttons of the crop screen. Mode 0 rotates; any other mode toggles
 * a left-to-right mirror. Each click builds a new bitmap from a stored photo, not from what is on
 * screen, and shows it in the CropImageView. The two actions share rotationAngle and isMirrored on
 * CropActivity: rotating reads isMirrored to pick its source, and mirroring reads rotationAngle to
 * re-apply a turn. Afterwards the width x height label is rebuilt from the cropped image unless
 * the active flow has a fixed resolution.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageView;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

public final class CropActionListener implements View.OnClickListener {
    /**
     * Screen whose binding, rotationAngle and isMirrored each click reads and changes.
     */
    public final CropActivity activity;
    /**
     * Position in MyApplication.originalBitmaps of the unedited photo both actions start from.
     */
    public final int index;
    public final int mode;

    public CropActionListener(CropActivity cropActivity, int index, int mode) {
        this.mode = mode;
        this.activity = cropActivity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int index = this.index;
        CropActivity cropActivity = this.activity;
        float degrees;
        switch (mode) {
            case 0:
                Matrix matrix = new Matrix();
                // The turn applied is the value read here, while the field moves one step on. From
                // 90 the image turns 90 degrees and rotationAngle becomes 180; from 360 it turns a
                // full circle and the field returns to 90. For each of these four values the field
                // ends one step ahead of the turn just shown.
                int angle = cropActivity.rotationAngle;
                // Step the rotation 90 -> 180 -> 270 -> 360 -> 90; other angles leave the matrix untouched
                if (angle == 90) {
                    cropActivity.rotationAngle = 180;
                    degrees = 90.0f;
                    matrix.postRotate(degrees);
                } else if (angle != 180) {
                    degrees = 270.0f;
                    if (angle != 270) {
                        if (angle == 360) {
                            cropActivity.rotationAngle = 90;
                            degrees = 360.0f;
                            matrix.postRotate(degrees);
                        }
                    } else {
                        cropActivity.rotationAngle = 360;
                        matrix.postRotate(degrees);
                    }
                } else {
                    cropActivity.rotationAngle = 270;
                    degrees = 180.0f;
                    matrix.postRotate(degrees);
                }
                // After a mirror, isMirrored is true and MyApplication.originalBitmap holds the
                // mirrored image, so rotating keeps the mirror; otherwise the unedited photo at
                // index is used. Scaling to its own width and height leaves the size unchanged.
                Bitmap scaledBitmap = cropActivity.isMirrored ? Bitmap.createScaledBitmap(MyApplication.originalBitmap, MyApplication.originalBitmap.getWidth(), MyApplication.originalBitmap.getHeight(), true) : Bitmap.createScaledBitmap(MyApplication.originalBitmaps.get(index), MyApplication.originalBitmaps.get(index).getWidth(), MyApplication.originalBitmaps.get(index).getHeight(), true);
                // When the mirror is off, the turn is applied to a fresh copy of the unedited
                // photo. The angle on screen is therefore the one read from rotationAngle and does
                // not add up over clicks.
                Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                ((CropImageView) cropActivity.binding.showcropimg).setImageBitmap(rotatedBitmap);
                // The size label is refreshed unless the current flow has a fixed resolution
                // chosen.
                if (!CompressPhotoActivity.isCompressMode) {
                    // getCroppedImage reads the crop window over the new bitmap. So a 4000 x 3000
                    // photo turned 90 degrees, with the window covering all of it, would read 3000
                    // x 4000 px.
                    if (!ResizePhotoActivity.hasFixedResolution) {
                        ((TextView) cropActivity.binding.imagesizetxtcrop).setText("" + String.valueOf(((CropImageView) cropActivity.binding.showcropimg).getCroppedImage().getWidth()) + " x " + String.valueOf(((CropImageView) cropActivity.binding.showcropimg).getCroppedImage().getHeight()) + " px");
                        return;
                    }
                    return;
                } else if (!CompressPhotoActivity.hasFixedResolution) {
                    ((TextView) cropActivity.binding.imagesizetxtcrop).setText("" + String.valueOf(((CropImageView) cropActivity.binding.showcropimg).getCroppedImage().getWidth()) + " x " + String.valueOf(((CropImageView) cropActivity.binding.showcropimg).getCroppedImage().getHeight()) + " px");
                    return;
                } else {
                    return;
                }
            default:
                // isMirrored: false means mirror now, true means
                // restore, and each branch flips it.
                boolean flipped = cropActivity.isMirrored;
                if (!flipped) {
                    Matrix flipMatrix = new Matrix();
                    // preScale comes before postRotate in the combined matrix, so the flip acts on
                    // the unrotated photo and the turn is applied after it.
                    flipMatrix.preScale(-1.0f, 1.0f);
                    int flipAngle = cropActivity.rotationAngle;
                    // Because rotationAngle runs one step ahead of the turn shown, 180 stands for
                    // a 90 degree turn and 360 for a 270 degree one. The mirror re-applies that
                    // turn after flipping; at 90 no turn is added.
                    if (flipAngle == 180) {
                        flipAngle -= 90;
                        flipMatrix.postRotate((float) flipAngle);
                    } else if (flipAngle == 360) {
                        flipMatrix.postRotate(270.0f);
                    }
                    Bitmap flippedBitmap = Bitmap.createBitmap(MyApplication.originalBitmaps.get(index), 0, 0, MyApplication.originalBitmaps.get(index).getWidth(), MyApplication.originalBitmaps.get(index).getHeight(), flipMatrix, true);
                    ((CropImageView) cropActivity.binding.showcropimg).setImageBitmap(flippedBitmap);
                    // Kept in MyApplication.originalBitmap so that a later rotate click starts
                    // from the mirrored image instead of the unedited one.
                    MyApplication.originalBitmap = flippedBitmap;
                    cropActivity.isMirrored = true;
                } else if (flipped) {
                    Matrix restoreMatrix = new Matrix();
                    // Scaling by 1 and 1 changes nothing, so this branch rebuilds the unmirrored
                    // photo. The turn rule is the same as in the mirror branch.
                    restoreMatrix.preScale(1.0f, 1.0f);
                    int restoreAngle = cropActivity.rotationAngle;
                    if (restoreAngle == 180) {
                        restoreAngle = 90;
                        restoreMatrix.postRotate((float) restoreAngle);
                    } else if (restoreAngle == 360) {
                        restoreMatrix.postRotate(270.0f);
                    }
                    Bitmap restoredBitmap = Bitmap.createBitmap(MyApplication.originalBitmaps.get(index), 0, 0, MyApplication.originalBitmaps.get(index).getWidth(), MyApplication.originalBitmaps.get(index).getHeight(), restoreMatrix, true);
                    ((CropImageView) cropActivity.binding.showcropimg).setImageBitmap(restoredBitmap);
                    // originalBitmap is overwritten here too. With isMirrored false, the rotate
                    // action reads originalBitmaps at index instead.
                    MyApplication.originalBitmap = restoredBitmap;
                    cropActivity.isMirrored = false;
                }
                if (!CompressPhotoActivity.isCompressMode) {
                    if (!ResizePhotoActivity.hasFixedResolution) {
                        ((TextView) cropActivity.binding.imagesizetxtcrop).setText("" + String.valueOf(((CropImageView) cropActivity.binding.showcropimg).getCroppedImage().getWidth()) + " x " + String.valueOf(((CropImageView) cropActivity.binding.showcropimg).getCroppedImage().getHeight()) + " px");
                        return;
                    }
                    return;
                } else if (!CompressPhotoActivity.hasFixedResolution) {
                    ((TextView) cropActivity.binding.imagesizetxtcrop).setText("" + String.valueOf(((CropImageView) cropActivity.binding.showcropimg).getCroppedImage().getWidth()) + " x " + String.valueOf(((CropImageView) cropActivity.binding.showcropimg).getCroppedImage().getHeight()) + " px");
                    return;
                } else {
                    return;
                }
        }
    }
}
