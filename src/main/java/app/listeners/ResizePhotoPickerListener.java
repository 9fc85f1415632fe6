/*
 * Starts a photo source for the resize screen after closing the choice dialog and setting
 * MainActivity.pickerOpened. The camera branch creates an empty file in app storage and passes its
 * content URI as the capture output; the gallery branch requests one or more images. Both branches
 * hand their Intent to a launcher held by the activity, which receives the result.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import util.StringJoinHelper;

/** Photo source choice of the resize screen: kind 0 takes a camera photo, any other value picks from the gallery. */
public final class ResizePhotoPickerListener implements View.OnClickListener {
    public final int kind;
    public final ResizePhotoActivity activity;
    public final Dialog dialog;

    public ResizePhotoPickerListener(ResizePhotoActivity resizePhotoActivity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = resizePhotoActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        ResizePhotoActivity resizePhotoActivity = this.activity;
        switch (kind) {
            case 0: {
                ArrayList list = ResizePhotoActivity.resultSizes;
                resizePhotoActivity.getClass();
                dialog.dismiss();
                MainActivity.pickerOpened = true;
                // The timestamp id names the file; an id of 12345 gives ".Resizedphoto_12345.jpg"
                // in the files directory, and the id stays on the activity.
                resizePhotoActivity.resizedPhotoId = String.valueOf(System.currentTimeMillis());
                File file = new File(resizePhotoActivity.getFilesDir(), StringJoinHelper.join(new StringBuilder(".Resizedphoto_"), resizePhotoActivity.resizedPhotoId, ".jpg"));
                try {
                    // A creation failure is swallowed; the URI is still built and the camera
                    // launched.
                    file.createNewFile();
                } catch (Exception ignored) {
                }
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The authority must match the FileProvider declared for package name plus
                // ".provider", or getUriForFile throws IllegalArgumentException.
                intent.putExtra("output", FileProvider.getUriForFile(resizePhotoActivity, resizePhotoActivity.getPackageName() + ".provider", file));
                // The flag lets the receiving app read the URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                resizePhotoActivity.cameraLauncher.launch(intent);
                return;
            }
            default: {
                ArrayList list = ResizePhotoActivity.resultSizes;
                resizePhotoActivity.getClass();
                dialog.dismiss();
                MainActivity.pickerOpened = true;
                // GET_CONTENT with an image type and ALLOW_MULTIPLE lets the user return one image
                // or several.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                resizePhotoActivity.galleryLauncher.launch(intent);
                return;
            }
        }
    }
}
