/*
 * Handles a tap on one entry of ResultPhotoAdapter whose items are in-memory Bitmaps, choosing one
 * of three actions by kind. Kind 0 shares the matching saved output file through a system chooser.
 * Kind 1 writes the entry's bitmap to the cache and opens PreviewActivity on that copy. Any other
 * kind opens CompareActivity at the same position. The adapter supplies the activity and context,
 * and the static flag CompressPhotoActivity.isCompressMode decides which static result list the
 * share path reads.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompareActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.PreviewActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResultActivity;

/**
 * One instance is bound to each item. All three fields are fixed at construction, so a click acts
 * on the position captured then.
 */
public final class BitmapResultClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 shares, 1 previews, and every other value compares.
     */
    public final int kind;
    public final ResultPhotoAdapter adapter;
    /**
     * The same index is used for adapter.items and for the static output lists, so those lists are
     * read in the same order as the adapter's items.
     */
    public final int position;

    public BitmapResultClickListener(ResultPhotoAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        ResultPhotoAdapter adapter = this.adapter;
        // position must be in range for adapter.items and for whichever static file list a branch
        // reads. Otherwise get() throws.
        switch (kind) {
            case 0:
                // The content URI comes from FileProvider with authority packageName +
                // ".provider". getUriForFile throws IllegalArgumentException if no provider with
                // that authority covers the file's directory.
                Uri uri;
                Intent intent;
                // isCompressMode picks the shared file: CompressPhotoActivity.outputFiles when true,
                // ResizePhotoActivity.resultFiles otherwise.
                if (CompressPhotoActivity.isCompressMode) {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("image/*");
                    uri = FileProvider.getUriForFile(adapter.activity.getApplicationContext(), adapter.activity.getPackageName() + ".provider", new File(((File) CompressPhotoActivity.outputFiles.get(position)).getAbsolutePath()));
                    // The flag lets the chosen app read the content URI.
                    intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent = intent2;
                    // The share text is the app name from resources followed by a store link
                    // ending in this package's own id.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Quickly resize and compress your photos with ease using this amazing application ");
                    sb.append(adapter.activity.getResources().getString(R.string.app_name));
                    sb.append(". Click on the link to download app now : \nhttp://play.google.com/store/apps/details?id=");
                    sb.append(adapter.activity.getPackageName());
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    adapter.activity.startActivity(Intent.createChooser(intent, "Share using..."));
                    return;
                }
                // This is the resize-mode share: the same chooser flow, but the file comes from
                // ResizePhotoActivity.resultFiles.
                intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                uri = FileProvider.getUriForFile(adapter.activity.getApplicationContext(), adapter.activity.getPackageName() + ".provider", new File(((File) ResizePhotoActivity.resultFiles.get(position)).getAbsolutePath()));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Quickly resize and compress your photos with ease using this amazing application ");
                sb2.append(adapter.activity.getResources().getString(R.string.app_name));
                sb2.append(". Click on the link to download app now : \nhttp://play.google.com/store/apps/details?id=");
                sb2.append(adapter.activity.getPackageName());
                intent.putExtra("android.intent.extra.TEXT", sb2.toString());
                intent.putExtra("android.intent.extra.STREAM", uri);
                adapter.activity.startActivity(Intent.createChooser(intent, "Share using..."));
                return;
            case 1:
                // The static flag is set before startActivity, so it is already true by the time
                // PreviewActivity is created.
                ResultActivity.previewFromResults = true;
                Intent intent3;
                File file;
                // Both branches build the same intent and cache file, taken from adapter.items
                // rather than the static file lists. The millisecond timestamp gives each tap its
                // own cache file name, so earlier previews are not overwritten.
                if (CompressPhotoActivity.isCompressMode) {
                    intent3 = new Intent(adapter.activity, PreviewActivity.class);
                    // adapter.items must hold Bitmap objects here. A File entry throws
                    // ClassCastException.
                    file = new File(ResultActivity.saveBitmapToCache(adapter.context, (Bitmap) adapter.items.get(position), "Photo Size Reducer, Compressor_" + System.currentTimeMillis() + ".jpg"));
                } else {
                    intent3 = new Intent(adapter.activity, PreviewActivity.class);
                    file = new File(ResultActivity.saveBitmapToCache(adapter.context, (Bitmap) adapter.items.get(position), "Photo Size Reducer, Compressor_" + System.currentTimeMillis() + ".jpg"));
                }
                // The "uri" extra carries a filesystem path, not a Uri string. "position_img"
                // passes the index this listener was built with.
                intent3.putExtra("uri", file.getAbsolutePath());
                intent3.putExtra("position_img", position);
                adapter.activity.startActivity(intent3);
                return;
            // Any kind other than 0 or 1 lands here, negative values included. CompareActivity
            // receives only the index, not a file or bitmap.
            default:
                Intent intent4 = new Intent(adapter.activity, CompareActivity.class);
                intent4.putExtra("position", position);
                adapter.activity.startActivity(intent4);
                return;
        }
    }
}
