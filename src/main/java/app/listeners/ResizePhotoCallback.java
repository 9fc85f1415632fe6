/*
 * Handles the result of a camera capture or gallery pick for the resize screen, and the dismissal
 * of its hint balloons. Each accepted photo is decoded, downscaled if very large and, for camera
 * shots, turned upright from EXIF, then added in step to the shared lists on MyApplication (uri,
 * base name, path, resolution, bitmap, size label). Those lists must stay index-aligned, so every
 * failure calls dropLastPhoto. After a camera photo the count, total size and grid layout are
 * refreshed here; a single gallery pick posts three ResizeUiUpdater tasks instead. Dismissing the
 * first balloon opens a second one, and dismissing that one sets tipsDismissed.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import app.task.SwitchRunnable;
import balloon.BalloonPopup;
import balloonlistener.DismissListener;
import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

/**
 * Result and dismiss callbacks for {@link ResizePhotoActivity}. The
 * {@link #action} value chooses which body runs in {@code onActivityResult}
 * and {@code onDismiss}.
 */
public final class ResizePhotoCallback implements ActivityResultCallback, DismissListener {

    /**
     * Any action other than CAMERA_RESULT takes the gallery branch in onActivityResult.
     */
    static final int CAMERA_RESULT = 0;   // ActivityResultCallback, camera photo
    /**
     * Any action other than FIRST_DISMISS makes onDismiss set tipsDismissed.
     */
    static final int FIRST_DISMISS = 1;   // DismissListener
    static final int HINT_DISMISS  = 3;   // DismissListener of the switch hint

    /**
     * Both fields are set once in the constructor, so one instance serves a single purpose.
     */
    public final ResizePhotoActivity activity;
    public final int action;

    public ResizePhotoCallback(ResizePhotoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    /**
     * The callback is raw, so the object is cast; anything but an ActivityResult throws
     * ClassCastException.
     */
    @Override
    public final void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        ResizePhotoActivity a = activity;
        switch (action) {
            case CAMERA_RESULT:
                // Any other result code leaves every list and view untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The search starts at the app's private files directory, where the capture is
                    // named after resizedPhotoId.
                    File captureFile = new File(a.getFilesDir().toString());
                    // listFiles returns null if the directory cannot be read; requireNonNull then
                    // throws before the try block, so nothing is added to the lists.
                    File[] files = Objects.requireNonNull(captureFile.listFiles());
                    for (File candidate : files) {
                        // If no file has this name, captureFile keeps pointing at the files
                        // directory itself.
                        if (candidate.getName().equals(".Resizedphoto_" + a.resizedPhotoId + ".jpg")) {
                            captureFile = candidate;
                            break;
                        }
                    }
                    // The authority is the package name plus ".provider" and must match a
                    // FileProvider declared under that name, or getUriForFile throws.
                    Uri captureUri = FileProvider.getUriForFile(a, a.getPackageName() + ".provider", captureFile);
                    MyApplication.selectedPhotos.add(captureUri);
                    String fileName = ResizePhotoActivity.getFileName(a.getContentResolver(), captureUri);
                    // The stored name drops the extension: "IMG_1.jpg" becomes "IMG_1", and a name
                    // with no dot is kept whole.
                    MyApplication.photoPaths.add(fileName.substring(0, fileName.lastIndexOf(".") != -1 ? fileName.lastIndexOf(".") : fileName.length()));
                    String absolutePath = a.getPathFromUri(a, captureUri);
                    MyApplication.photoUris.add(absolutePath);
                    try {
                        a.capturedBitmap = BitmapFactory.decodeFile(captureFile.getAbsolutePath());
                        // Only the side check runs before rotation; a 6000 x 4000 bitmap is halved
                        // to 3000 x 2000 without filtering.
                        if (a.capturedBitmap.getWidth() > 5000 || a.capturedBitmap.getHeight() > 5000) {
                            a.capturedBitmap = Bitmap.createScaledBitmap(a.capturedBitmap, a.capturedBitmap.getWidth() / 2, a.capturedBitmap.getHeight() / 2, false);
                        }
                        // apply the EXIF orientation of the cropped file
                        int orientation = new ExifInterface(captureFile.getAbsolutePath())
                                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        float degrees = 0;
                        // Only the three pure rotations are handled; mirrored or transposed EXIF
                        // values leave degrees at 0.
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            degrees = 180;
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            degrees = 90;
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            degrees = 270;
                        }
                        if (degrees != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(degrees);
                            a.capturedBitmap = Bitmap.createBitmap(a.capturedBitmap, 0, 0, a.capturedBitmap.getWidth(), a.capturedBitmap.getHeight(), matrix, true);
                        }
                        // The resolution is read after rotation, so a 90 degree photo reports its
                        // upright width first.
                        MyApplication.photoResolutions.add(a.capturedBitmap.getWidth() + " x " + a.capturedBitmap.getHeight());
                        MyApplication.originalBitmaps.add(a.capturedBitmap);
                        // Integer division truncates to whole KB: 1535 bytes gives 1, and under
                        // 1024 bytes gives 0.
                        String size = String.valueOf(captureFile.length() / 1024l);
                        a.fileSizeKb = Float.parseFloat(size);
                        // Above 1024 KB the label switches to MB: 2500 KB gives 2500 / 1024 =
                        // 2.44140625, formatted "2.44MB"; 800 KB stays "800KB".
                        if (a.fileSizeKb > 1024) {
                            size = new DecimalFormat("##.##").format(a.fileSizeKb / 1024) + "MB";
                        } else {
                            size = new DecimalFormat("##.##").format(a.fileSizeKb) + "KB";
                        }
                        MyApplication.photoNames.add(size);
                        // The label is singular only for exactly one photo, e.g. "1 Photo" against
                        // "3 Photos".
                        if (MyApplication.originalBitmaps.size() == 1) {
                            a.binding.photoCountText.setText(MyApplication.originalBitmaps.size() + " Photo");
                        } else {
                            a.binding.photoCountText.setText(MyApplication.originalBitmaps.size() + " Photos");
                        }
                        // The total is rebuilt from every size label, so earlier entries need not
                        // be tracked separately.
                        a.totalSize = 0;
                        for (String sizeText : MyApplication.photoNames) {
                            double sizeInMb;
                            if (sizeText.endsWith("MB")) {
                                // DecimalFormat can write a comma as the decimal mark in some
                                // locales; swapping it for a dot lets parseDouble read the label
                                // back.
                                sizeInMb = Double.parseDouble(sizeText.replace("MB", "").replace(',', '.'));
                            } else if (sizeText.endsWith("KB")) {
                                double sizeInKb = Double.parseDouble(sizeText.replace("KB", "").replace(',', '.'));
                                sizeInMb = sizeInKb / 1024;
                            } else {
                                // Labels with neither suffix add nothing to the total.
                                continue;
                            }
                            a.totalSize += sizeInMb;
                            @SuppressLint("DefaultLocale") String formattedSize = String.format("%.2f", a.totalSize);
                            // The text is rewritten on each pass, so it ends with the full sum:
                            // "2.44MB" and "800KB" give 2.44 + 0.78125 = 3.22 MB.
                            a.binding.totalSizeText.setText("Total Size :- " + formattedSize + " MB");
                        }
                        // The column count follows the photo count: one photo gets a vertical
                        // list, two or three get that many grid columns, and four or more stay at
                        // four.
                        if (MyApplication.originalBitmaps.size() == 1) {
                            LinearLayoutManager manager = new LinearLayoutManager(a,
                                    RecyclerView.VERTICAL, false);
                            a.binding.recyclerView.setLayoutManager(manager);
                        } else if (MyApplication.originalBitmaps.size() == 2) {
                            a.gridLayoutManager = new GridLayoutManager(a, 2);
                            a.binding.recyclerView.setLayoutManager(a.gridLayoutManager);
                        } else if (MyApplication.originalBitmaps.size() == 3) {
                            a.gridLayoutManager = new GridLayoutManager(a, 3);
                            a.binding.recyclerView.setLayoutManager(a.gridLayoutManager);
                        } else if (MyApplication.originalBitmaps.size() >= 4) {
                            a.gridLayoutManager = new GridLayoutManager(a, 4);
                            a.binding.recyclerView.setLayoutManager(a.gridLayoutManager);
                        }
                        // The adapter is told to redraw only after all lists and the layout
                        // manager are set.
                        a.adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // Any decode, EXIF or parse failure rolls back the latest entries so the
                        // shared lists stay aligned.
                        MyApplication.dropLastPhoto();
                        Toast.makeText(a, "Image not supported, select another image", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Runs for every action other than CAMERA_RESULT: the gallery pick.
            default:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        // Clip data carries a multi-select; that batch is handed to SwitchRunnable
                        // on the activity's executor instead of being handled here.
                        if (intent.getClipData() != null) {
                            a.executor.execute(new SwitchRunnable(a, 17, intent));
                        } else if (intent.getData() != null) {
                            Uri data = intent.getData();
                            MyApplication.selectedPhotos.add(data);
                            String fileName = ResizePhotoActivity.getFileName(a.getContentResolver(), data);
                            MyApplication.photoPaths.add(fileName.substring(0, fileName.lastIndexOf(".") != -1 ? fileName.lastIndexOf(".") : fileName.length()));
                            try {
                                String absolutePath = a.getPathFromUri(a, data);
                                File file = new File(absolutePath);
                                MyApplication.photoUris.add(absolutePath);
                                // The picked bitmap is rotated by the orientation the activity
                                // reads for the uri before any size check.
                                Bitmap bitmap = a.rotateBitmap(a.getOrientation(a.getApplicationContext(), data),
                                        MediaStore.Images.Media.getBitmap(a.getContentResolver(), data));
                                a.pickedBitmap = bitmap;
                                // Returning here also skips the three UI refreshes below; the
                                // uri, name and path entries added above are dropped again.
                                if (bitmap == null) {
                                    MyApplication.dropLastPhoto();
                                    return;
                                }
                                // bitmap and pickedBitmap are the same object here, so both sides
                                // are checked on one image.
                                if (bitmap.getWidth() > 5000 || a.pickedBitmap.getHeight() > 5000) {
                                    a.pickedBitmap = Bitmap.createScaledBitmap(a.pickedBitmap, a.pickedBitmap.getWidth() / 2, a.pickedBitmap.getHeight() / 2, false);
                                }
                                MyApplication.photoResolutions.add(a.pickedBitmap.getWidth() + " x " + a.pickedBitmap.getHeight());
                                MyApplication.originalBitmaps.add(a.pickedBitmap);
                                String size = String.valueOf(file.length() / 1024l);
                                a.fileSizeKb = Float.parseFloat(size);
                                if (a.fileSizeKb > 1024) {
                                    size = new DecimalFormat("##.##").format(a.fileSizeKb / 1024) + "MB";
                                } else {
                                    size = new DecimalFormat("##.##").format(a.fileSizeKb) + "KB";
                                }
                                MyApplication.photoNames.add(size);
                                // The file at the resolved path is deleted, then its path is
                                // passed to the media scanner so the media store is told about
                                // that path.
                                file.delete();
                                MediaScannerConnection.scanFile(a, new String[]{file.getAbsolutePath()},
                                        new String[]{"image/*"}, null);
                            } catch (Exception e) {
                                // The same rollback as for camera shots keeps the shared lists
                                // index-aligned.
                                MyApplication.dropLastPhoto();
                                Toast.makeText(a, "Image not supported, select another image", Toast.LENGTH_SHORT).show();
                            }
                            // These three UI tasks run even after a failure caught above, in the
                            // order they are posted.
                            a.runOnUiThread(new ResizeUiUpdater(a, 0));
                            a.runOnUiThread(new ResizeUiUpdater(a, 1));
                            a.runOnUiThread(new ResizeUiUpdater(a, 2));
                        }
                    }
                }
                return;
        }
    }

    /**
     * The balloons form a chain: the first one's dismissal builds the second, whose listener ends
     * the chain.
     */
    @Override
    public final void onDismiss() {
        ResizePhotoActivity a = activity;
        switch (action) {
            case FIRST_DISMISS: {
                // The second balloon is anchored on the switch-mode button.
                ImageView imageView = a.binding.switchModeButton;
                // The HINT_DISMISS callback becomes the new balloon's listener, so closing it
                // reaches the default branch.
                ResizePhotoCallback next = new ResizePhotoCallback(a, HINT_DISMISS);
                BalloonPopup balloonPopup = new BalloonPopup(a, imageView);
                balloonPopup.gravity = 1;
                balloonPopup.dismissType = 1;
                balloonPopup.pointerType = 1;
                final float scale = a.getResources().getDisplayMetrics().density;
                balloonPopup.setTitle(null);
                balloonPopup.setContentText("Click here to switch from resize photo to compress photo.");
                balloonPopup.setContentTextSize(17);
                balloonPopup.dismissListener = next;
                balloonPopup.show();
                break;
            }
            default: {
                // Reached by HINT_DISMISS and every other action except FIRST_DISMISS.
                a.tipsDismissed = true;
                break;
            }
        }
    }
}
