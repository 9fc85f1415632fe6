/*
 * Click handler for the photo-source dialog: it dismisses the dialog, sets
 * MainActivity.pickerOpened, and launches either the camera or the gallery through the activity's
 * result launchers. The camera path first creates an empty JPEG in the app's private files
 * directory and passes a FileProvider URI for it as the capture output. The gallery path asks for
 * any image type.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;

public final class PhotoSourceClickListener implements View.OnClickListener {
    public final int source;
    public final MainActivity activity;
    public final Dialog dialog;

    public PhotoSourceClickListener(MainActivity activity, Dialog dialog, int source) {
        this.source = source;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int source = this.source;
        Dialog dialog = this.dialog;
        MainActivity activity = this.activity;
        // 0 takes a new photo with the camera, anything else picks images from the gallery
        switch (source) {
            case 0:
                boolean enabledOnCamera = MainActivity.exitedByBack;
                dialog.dismiss();
                MainActivity.pickerOpened = true;

                // The timestamp stored in cameraFileId gives each shot a new file name, e.g.
                // ".Resizedphoto_<millis>.jpg" in the app's private files directory.
                activity.cameraFileId = String.valueOf(System.currentTimeMillis());
                File captureFile = new File(activity.getFilesDir(), ".Resizedphoto_" + activity.cameraFileId + ".jpg");

                try {
                    // The createNewFile result and any IOException are ignored, so the camera is
                    // launched either way.
                    captureFile.createNewFile();
                } catch (IOException ignored) {
                }
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // "output" is the extra through which the camera writes the full-size image into
                // this file; CompressPhotoCallback searches for the same name pattern.
                captureIntent.putExtra("output", FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", captureFile));
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.cameraLauncher.launch(captureIntent);
                return;
            default:
                boolean enabledOnGallery = MainActivity.exitedByBack;
                dialog.dismiss();
                MainActivity.pickerOpened = true;

                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                // Multiple selection is requested only above API level 27, that is from API 28
                // onward.
                if (Build.VERSION.SDK_INT > 27) {
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                }

                activity.galleryLauncher.launch(intent);
                return;
        }
    }
}
