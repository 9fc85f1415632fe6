/*
 * Handles a tap on one ResultPhotoAdapter entry whose items are File objects, picking the action
 * by kind. Kind 0 shares the matching output file through a chooser. Kind 1 decodes the entry's
 * file, writes the bitmap to the cache and opens PreviewActivity on that copy. Any other kind
 * opens CompareActivity with the index. It follows the same steps as BitmapResultClickListener,
 * except that the preview decodes the image from disk instead of casting the item to Bitmap.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.BitmapFactory;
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
 * One instance is made per item. Its kind, adapter and position are final, so every click on that
 * view repeats the same action for the same index.
 */
public final class FileResultClickListener implements View.OnClickListener {
    /**
     * 0 shares, 1 previews, and any other value opens the compare screen.
     */
    public final int kind;
    public final ResultPhotoAdapter adapter;
    /**
     * Index into adapter.items for previews and into CompressPhotoActivity.outputFiles or
     * ResizePhotoActivity.resultFiles for shares.
     */
    public final int position;

    public FileResultClickListener(ResultPhotoAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        ResultPhotoAdapter adapter = this.adapter;
        // position indexes both adapter.items and the static file lists, so it must be in range for
        // whichever list a branch reads. An out-of-range index throws.
        switch (kind) {
            case 0:
                // getUriForFile uses the authority packageName + ".provider". It throws
                // IllegalArgumentException when the file lies outside the paths that provider
                // exposes.
                Uri uri;
                Intent intent;
                // isCompressMode picks the source list: CompressPhotoActivity.outputFiles when true,
                // ResizePhotoActivity.resultFiles otherwise.
                if (CompressPhotoActivity.isCompressMode) {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("image/*");
                    uri = FileProvider.getUriForFile(adapter.activity.getApplicationContext(), adapter.activity.getPackageName() + ".provider", new File(((File) CompressPhotoActivity.outputFiles.get(position)).getAbsolutePath()));
                    // Without the flag the receiving app cannot open the content URI.
                    intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent = intent2;
                    // The message is the app name followed by a store link built from this
                    // package's id, sent as EXTRA_TEXT next to the image stream.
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
                // This is the resize-mode share: identical steps, reading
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
                // The static flag is set first, so it already holds when PreviewActivity starts.
                ResultActivity.previewFromResults = true;
                Intent intent3;
                File file;
                if (CompressPhotoActivity.isCompressMode) {
                    intent3 = new Intent(adapter.activity, PreviewActivity.class);
                    // adapter.items must hold File entries here, or the cast throws
                    // ClassCastException. BitmapFactory.decodeFile returns null for a file it
                    // cannot decode, and that null is passed on to saveBitmapToCache.
                    file = new File(ResultActivity.saveBitmapToCache(adapter.context, BitmapFactory.decodeFile(((File) adapter.items.get(position)).getAbsolutePath()), "Photo Size Reducer, Compressor_" + System.currentTimeMillis() + ".jpg"));
                } else {
                    // This branch matches the compress branch exactly; isCompressMode does not
                    // change the preview path.
                    intent3 = new Intent(adapter.activity, PreviewActivity.class);
                    file = new File(ResultActivity.saveBitmapToCache(adapter.context, BitmapFactory.decodeFile(((File) adapter.items.get(position)).getAbsolutePath()), "Photo Size Reducer, Compressor_" + System.currentTimeMillis() + ".jpg"));
                }
                // "uri" holds the cached file's absolute path, and "position_img" holds the
                // captured index.
                intent3.putExtra("uri", file.getAbsolutePath());
                intent3.putExtra("position_img", position);
                adapter.activity.startActivity(intent3);
                return;
            // Every kind other than 0 and 1, including negatives, opens CompareActivity with only
            // the index.
            default:
                Intent intent4 = new Intent(adapter.activity, CompareActivity.class);
                intent4.putExtra("position", position);
                adapter.activity.startActivity(intent4);
                return;
        }
    }
}
