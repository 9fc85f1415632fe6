package app.listeners;

import android.widget.Toast;

import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;

/**
 * The home screen's picking messages, run on the UI thread: 2 shows the progress dialog, 3, 6, 8
 * and 10 dismiss it, 4 refuses more than 50 photos, and 0, 1, 5, 7 and 9 say that a picked file
 * could not be read as an image.
 */
public final class UiMessageRunnable implements Runnable {

    public final MainActivity activity;

    public final int kind;

    public UiMessageRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                activity.progressDialog.show();
                return;
            case 3:
            case 6:
            case 8:
            case 10:
                activity.progressDialog.dismiss();
                return;
            case 4:
                Toast.makeText(activity, "You can select a maximum 50 images.", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(activity, "Image not supported, select another image", Toast.LENGTH_SHORT).show();
        }
    }
}
