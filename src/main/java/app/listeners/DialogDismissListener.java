/*
 * Closes the given dialog when a view is clicked. Every type, 0 through 7 and any other value,
 * reaches the same dialog.dismiss() call, so the type does not change the result of a click.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;

import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Picks a case in onClick; no value leads to anything other than dismissal.
     */
    public final int type;
    /**
     * The dialog to close. It must not be null, because every case calls dismiss on it without a
     * check.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        Dialog dialog = this.dialog;
        switch (type) {
            case 0:

                ArrayList<String> bitmaps = CompressPhotoActivity.compressedBitmaps;
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;

            case 2:
                dialog.dismiss();
                break;

            case 3:

                Bitmap cropbitmap = CropActivity.cropBitmap;
                dialog.dismiss();
                break;

            case 4:

                Bitmap cropbitmap2 = CropActivity.cropBitmap;
                dialog.dismiss();
                break;

            case 5:

                boolean isSomethingEnabled = MainActivity.exitedByBack;
                dialog.dismiss();
                break;

            case 6:

                ArrayList<String> processedPaths = ResizePhotoActivity.resultSizes;
                dialog.dismiss();
                break;

            case 7:

                dialog.dismiss();
                break;

            default:

                dialog.dismiss();
                break;
        }
    }
}
