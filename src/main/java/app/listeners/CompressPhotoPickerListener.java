/*
 * Handles a tap on one of two choices in a picker dialog shown by CompressPhotoActivity. Type 0
 * sends a camera capture Intent and every other type sends a multi-image content picker Intent.
 * Both paths dismiss the dialog and set MainActivity.pickerOpened before launching. The Intent
 * then goes to a launcher held by the activity: cameraLauncher for the camera, galleryLauncher for
 * the picker.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;

public final class CompressPhotoPickerListener implements View.OnClickListener {

    /**
     * Selects the action in onClick: 0 is camera capture and any other value is the gallery
     * picker.
     */
    public final int type;

    public final CompressPhotoActivity activity;
    public final Dialog dialog;

    public CompressPhotoPickerListener(CompressPhotoActivity compressPhotoActivity, Dialog dialog, int type) {
        this.type = type;
        this.activity = compressPhotoActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                CompressPhotoActivity photoActivity = activity;
                Dialog dialog = this.dialog;

                ArrayList<String> compressedBitmaps = CompressPhotoActivity.compressedBitmaps;
                photoActivity.getClass();
                dialog.dismiss();
                MainActivity.pickerOpened = true;
                // cameraFileId is written to the activity before the file name is built from it.
                // This gives names such as .Resizedphoto_<millis>.jpg in the app's private files
                // directory.
                photoActivity.cameraFileId = String.valueOf(System.currentTimeMillis());

                File file = new File(photoActivity.getFilesDir(), ".Resizedphoto_" + photoActivity.cameraFileId + ".jpg");
                // A failed createNewFile is ignored, and the capture Intent is still sent with
                // this file's URI.
                try {
                    file.createNewFile();
                } catch (IOException e) {
                }

                // The capture app writes its full-size photo to the URI given under the "output"
                // extra (EXTRA_OUTPUT).
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The URI is shared through FileProvider under authority packageName +
                // ".provider", readable by the receiving app.
                intent.putExtra("output", FileProvider.getUriForFile(photoActivity, photoActivity.getPackageName() + ".provider", file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                photoActivity.cameraLauncher.launch(intent);
                break;

            default:

                CompressPhotoActivity compressPhotoActivity = activity;
                Dialog dialog1 = this.dialog;

                ArrayList<String> bitmaps = CompressPhotoActivity.compressedBitmaps;
                compressPhotoActivity.getClass();
                dialog1.dismiss();
                MainActivity.pickerOpened = true;

                Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                intent2.setType("image/*");

                // With ALLOW_MULTIPLE set, the picker may return several images at once, carried
                // as ClipData instead of a single data URI.
                intent2.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                compressPhotoActivity.galleryLauncher.launch(intent2);
                break;
        }
    }
}
