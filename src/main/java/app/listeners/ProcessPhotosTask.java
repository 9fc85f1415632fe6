package app.listeners;

import android.os.Handler;

import java.util.ArrayList;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;

/**
 * Background job that runs the compression for one of two modes. Mode 0 uses update codes 3 and 4,
 * and any other mode uses 5 and 6.
 */
public final class ProcessPhotosTask implements Runnable {

    public final int mode;
    public final CompressPhotoActivity activity;
    public final Handler handler;

    public ProcessPhotosTask(CompressPhotoActivity activity, Handler handler, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                ArrayList bitmaps = CompressPhotoActivity.compressedBitmaps;
                // Run on UI thread to update visibility
                this.activity.runOnUiThread(new CompressPhotoUpdateTask(this.activity, 3));
                // Use the original bitmaps as the edited bitmaps
                this.activity.editedBitmaps = MyApplication.originalBitmaps;
                // Compress all photos
                this.activity.compressAllPhotos();
                // Post update task to handler
                this.handler.post(new CompressPhotoUpdateTask(this.activity, 4));
                return;
            }
            default: {
                ArrayList bitmaps = CompressPhotoActivity.compressedBitmaps;
                // Run on UI thread to update visibility
                this.activity.runOnUiThread(new CompressPhotoUpdateTask(this.activity, 5));
                // Use the original bitmaps as the edited bitmaps
                this.activity.editedBitmaps = MyApplication.originalBitmaps;
                // Compress all photos
                this.activity.compressAllPhotos();
                // Post update task to handler
                this.handler.post(new CompressPhotoUpdateTask(this.activity, 6));
                return;
            }
        }
    }
}
