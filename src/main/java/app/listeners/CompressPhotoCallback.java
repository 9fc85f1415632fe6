/*
 * Handles the camera and gallery results of the compress screen and the closing of its tip
 * balloons, with `mode` choosing the branch in both callbacks. A camera result (mode 1) finds the
 * captured JPEG in the app's files directory and decodes it. It halves oversized images, rotates
 * by EXIF orientation and appends the photo's data to the static lists in MyApplication, then
 * updates the count, total size, grid columns and adapter. Any other mode treats the result as a
 * gallery pick: a multi-selection is handed to a SwitchRunnable on the activity's executor, while
 * a single image is decoded and listed here before three CompressPhotoUpdateTask runs are posted
 * to the UI thread. When a photo fails, MyApplication.dropLastPhoto is called so its partly
 * appended entries are removed.
 */
package app.listeners;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import balloon.BalloonPopup;
import balloonlistener.DismissListener;
import app.task.SwitchRunnable;
import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;

public final class CompressPhotoCallback implements DismissListener, ActivityResultCallback {
    /**
     * In onActivityResult, 1 means a camera capture and any other value a gallery pick; in
     * onDismiss, 0 shows the switch-mode tip and any other value ends the tips.
     */
    public final int mode;
    public final CompressPhotoActivity activity;

    public CompressPhotoCallback(CompressPhotoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int mode = this.mode;
        String unit = "KB";
        CompressPhotoActivity activity = this.activity;
        switch (mode) {
            case 1:
                ActivityResult activityResult = (ActivityResult) result;
                ArrayList compressedBitmaps = CompressPhotoActivity.compressedBitmaps;
                int resultCode = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK; a cancelled capture returns without touching any list.
                if (resultCode == -1) {
                    // listFiles returns null when the path cannot be listed, and requireNonNull
                    // then throws here, outside the try below.
                    File file = new File(activity.getFilesDir().toString());
                    File[] files = file.listFiles();
                    Objects.requireNonNull(files);
                    for (File candidate : files) {
                        // Looks for the name built from cameraFileId when the capture was started;
                        // if nothing matches, file is still the directory itself.
                        if (candidate.getName().equals(".Resizedphoto_" + activity.cameraFileId + ".jpg")) {
                            file = candidate;
                            break;
                        }
                    }
                    // Uses the same "<package>.provider" authority that the capture intent used
                    // for its output URI.
                    Uri captureUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    // selectedPhotos, photoPaths and photoUris are appended here, before the try.
                    // The resolution, bitmap and size-text lists are appended only once decoding
                    // succeeds; a failure drops the photo's entries again.
                    MyApplication.selectedPhotos.add(captureUri);
                    String displayName = CompressPhotoActivity.getDisplayName(activity.getContentResolver(), captureUri);
                    ArrayList photoPaths = MyApplication.photoPaths;
                    // Strips the extension: "IMG_1.jpg" gives "IMG_1", and a name without a dot is
                    // kept whole.
                    int dotIndex = displayName.lastIndexOf(".");
                    photoPaths.add(dotIndex != -1 ? displayName.substring(0, dotIndex) : displayName);
                    MyApplication.photoUris.add(activity.copyUriToCache(activity, captureUri));
                    try {
                        // decodeFile returns null for an undecodable file, so the getWidth call
                        // throws and the catch below drops the photo.
                        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
                        activity.capturedBitmap = decoded;
                        // Halves both sides once, e.g. 6000 x 4000 becomes 3000 x 2000; a side
                        // above 5000 is not halved a second time.
                        if (decoded.getWidth() > 5000 || activity.capturedBitmap.getHeight() > 5000) {
                            Bitmap bitmap = activity.capturedBitmap;
                            activity.capturedBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, activity.capturedBitmap.getHeight() / 2, false);
                        }
                        Bitmap bitmap2 = activity.capturedBitmap;
                        String absolutePath = file.getAbsolutePath();
                        // The EXIF tag is read from the file, but the rotation is applied to the
                        // already scaled bitmap2; values 3, 6 and 8 rotate by 180, 90 and 270
                        // degrees, and any other value leaves the bitmap as it is.
                        int orientation = new ExifInterface(absolutePath).getAttributeInt("Orientation", 1);
                        if (orientation != 3) {
                            if (orientation != 6) {
                                if (orientation == 8) {
                                    Matrix matrix = new Matrix();
                                    matrix.postRotate(270.0f);
                                    activity.capturedBitmap = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true);
                                }
                            } else {
                                Matrix matrix2 = new Matrix();
                                matrix2.postRotate(90.0f);
                                activity.capturedBitmap = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix2, true);
                            }
                        } else {
                            Matrix matrix3 = new Matrix();
                            matrix3.postRotate(180.0f);
                            activity.capturedBitmap = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix3, true);
                        }
                        // Recorded after scaling and rotation, so a 4000 x 3000 image with
                        // orientation 6 is listed as "3000 x 4000".
                        MyApplication.photoResolutions.add(activity.capturedBitmap.getWidth() + " x " + activity.capturedBitmap.getHeight());
                        MyApplication.originalBitmaps.add(activity.capturedBitmap);
                        // Integer division truncates before the float conversion: 1,500,000 bytes
                        // gives 1464 KB.
                        activity.fileSizeKb = Float.parseFloat(String.valueOf(file.length() / 1024));
                        StringBuilder sb = new StringBuilder();
                        // Example: 1464 KB is over 1024, so 1464 / 1024 = 1.4297 is formatted as
                        // "1.43MB"; DecimalFormat follows the default locale and may print a
                        // comma, which the parsing below turns back into a dot.
                        if (activity.fileSizeKb > 1024.0f) {
                            sb.append(new DecimalFormat("##.##").format(activity.fileSizeKb / 1024.0f));
                            sb.append("MB");
                        } else {
                            sb.append(new DecimalFormat("##.##").format(activity.fileSizeKb));
                            sb.append("KB");
                        }
                        String sizeText = sb.toString();
                        MyApplication.photoNames.add(sizeText);
                        // Singular label for exactly one photo, plural otherwise.
                        if (MyApplication.originalBitmaps.size() == 1) {
                            TextView textView = activity.binding.photoCountText;
                            StringBuilder countBuilder = new StringBuilder();
                            countBuilder.append(MyApplication.originalBitmaps.size());
                            countBuilder.append(" Photo");
                            textView.setText(countBuilder.toString());
                        } else {
                            TextView textView2 = activity.binding.photoCountText;
                            StringBuilder countBuilder2 = new StringBuilder();
                            countBuilder2.append(MyApplication.originalBitmaps.size());
                            countBuilder2.append(" Photos");
                            textView2.setText(countBuilder2.toString());
                        }
                        // The total is rebuilt from every stored size text on each call, so it
                        // stays in step after a photo is dropped.
                        activity.totalSizeMb = 0.0d;
                        ArrayList photoNames = MyApplication.photoNames;
                        for (String entry : (Iterable<String>) photoNames) {
                            double sizeMb;
                            if (entry.endsWith("MB")) {
                                // Example: "1.43MB" adds 1.43 and "500KB" adds 500 / 1024 = 0.488,
                                // giving a label of "Total Size :- 1.92 MB".
                                sizeMb = Double.parseDouble(entry.replace("MB", "").replace(',', '.'));
                            } else if (entry.endsWith("KB")) {
                                sizeMb = Double.parseDouble(entry.replace("KB", "").replace(',', '.')) / 1024.0d;
                            } else {
                                // An entry ending in neither unit adds nothing and leaves the
                                // label unchanged.
                                continue;
                            }
                            activity.totalSizeMb += sizeMb;
                            activity.binding.totalSizeText.setText("Total Size :- " + String.format("%.2f", new Object[]{Double.valueOf(activity.totalSizeMb)}) + " MB");
                        }
                        // The column count follows the photo count: one photo uses a vertical
                        // list, two and three use grids of that width, and four or more are capped
                        // at 4 columns.
                        if (MyApplication.originalBitmaps.size() == 1) {
                            activity.binding.photoRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                        } else if (MyApplication.originalBitmaps.size() == 2) {
                            activity.gridLayoutManager = new GridLayoutManager(activity, 2);
                            activity.binding.photoRecyclerView.setLayoutManager(activity.gridLayoutManager);
                        } else if (MyApplication.originalBitmaps.size() == 3) {
                            activity.gridLayoutManager = new GridLayoutManager(activity, 3);
                            activity.binding.photoRecyclerView.setLayoutManager(activity.gridLayoutManager);
                        } else if (MyApplication.originalBitmaps.size() >= 4) {
                            activity.gridLayoutManager = new GridLayoutManager(activity, 4);
                            activity.binding.photoRecyclerView.setLayoutManager(activity.gridLayoutManager);
                        }
                        // Runs after all the lists have grown, so the adapter sees the new photo
                        // at every index.
                        activity.photoAdapter.notifyDataSetChanged();
                        return;
                    } catch (Exception e) {
                        MyApplication.dropLastPhoto();
                        Toast.makeText(activity, "Image not supported, select another image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) result;
                ArrayList compressedBitmaps2 = CompressPhotoActivity.compressedBitmaps;
                // Any other result code returns without changing the lists.
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult2.getData();
                    if (intent != null) {
                        // ClipData is present when several images were chosen; SwitchRunnable with
                        // code 15 takes the whole intent, so none of the lists are touched here.
                        if (intent.getClipData() != null) {
                            activity.executor.execute(new SwitchRunnable(activity, 15, intent));
                            return;
                        } else if (intent.getData() != null) {
                            Uri data = intent.getData();
                            // Unlike the camera branch, photoUris is appended inside the try, only
                            // after the copy to cache has succeeded.
                            MyApplication.selectedPhotos.add(data);
                            String displayName2 = CompressPhotoActivity.getDisplayName(activity.getContentResolver(), data);
                            ArrayList photoPaths2 = MyApplication.photoPaths;
                            int dotIndex2 = displayName2.lastIndexOf(".");
                            photoPaths2.add(dotIndex2 != -1 ? displayName2.substring(0, dotIndex2) : displayName2);
                            try {
                                String cachedPath = activity.copyUriToCache(activity, data);
                                File cachedFile = new File(cachedPath);
                                MyApplication.photoUris.add(cachedPath);
                                // MediaStore.Images.Media.getBitmap throws on an unreadable URI,
                                // which reaches the catch; the orientation is read from the
                                // original URI, not the cached copy.
                                activity.pickedBitmap = activity.rotateBitmap(activity.getImageOrientation(activity.getApplicationContext(), data), MediaStore.Images.Media.getBitmap(activity.getContentResolver(), data));
                                Bitmap bitmap3 = activity.pickedBitmap;
                                // A null result drops the entries and returns without a toast and
                                // without posting the update tasks below.
                                if (bitmap3 == null) {
                                    MyApplication.dropLastPhoto();
                                    return;
                                }
                                // Same single halving as in the camera branch.
                                if (bitmap3.getWidth() > 5000 || activity.pickedBitmap.getHeight() > 5000) {
                                    Bitmap bitmap4 = activity.pickedBitmap;
                                    activity.pickedBitmap = Bitmap.createScaledBitmap(bitmap4, bitmap4.getWidth() / 2, activity.pickedBitmap.getHeight() / 2, false);
                                }
                                MyApplication.photoResolutions.add(activity.pickedBitmap.getWidth() + " x " + activity.pickedBitmap.getHeight());
                                MyApplication.originalBitmaps.add(activity.pickedBitmap);
                                // The size is measured on the cached copy, which is deleted a few
                                // lines below.
                                activity.fileSizeKb = Float.parseFloat(String.valueOf(cachedFile.length() / 1024));
                                StringBuilder sb5 = new StringBuilder("");
                                if (activity.fileSizeKb > 1024.0f) {
                                    sb5.append(new DecimalFormat("##.##").format(activity.fileSizeKb / 1024.0f));
                                    // unit starts as "KB" and switches only for sizes above
                                    // 1024 KB.
                                    unit = "MB";
                                } else {
                                    sb5.append(new DecimalFormat("##.##").format(activity.fileSizeKb));
                                }
                                String sizeText2 = sb5.append(unit).toString();
                                MyApplication.photoNames.add(sizeText2);
                                // The copy is deleted only after its size has been read; scanFile
                                // then passes the path to the media scanner without a completion
                                // listener.
                                cachedFile.delete();
                                MediaScannerConnection.scanFile(activity, new String[]{cachedFile.getAbsolutePath()}, new String[]{"image/*"}, (MediaScannerConnection.OnScanCompletedListener) null);
                            } catch (Exception e) {
                                MyApplication.dropLastPhoto();
                                Toast.makeText(activity, "Image not supported, select another image", Toast.LENGTH_SHORT).show();
                            }
                            // Reached after both success and a caught failure; the three tasks,
                            // with codes 0, 1 and 2, run on the UI thread in that order.
                            activity.runOnUiThread(new CompressPhotoUpdateTask(activity, 0));
                            activity.runOnUiThread(new CompressPhotoUpdateTask(activity, 1));
                            activity.runOnUiThread(new CompressPhotoUpdateTask(activity, 2));
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onDismiss() {
        int mode = this.mode;
        CompressPhotoActivity activity = this.activity;
        switch (mode) {
            // Mode 0 shows the next tip, anchored to the switch-mode button.
            case 0:
                // Mode 3 chains the tips: dismissing this balloon runs the default branch and sets
                // tipsDismissed.
                CompressPhotoCallback compressPhotoCallback = new CompressPhotoCallback(activity, 3);
                ImageView imageView = activity.binding.switchModeButton;
                BalloonPopup balloonPopup = new BalloonPopup(activity, imageView);
                // gravity, dismissType and pointerType are all set to 1 before show.
                balloonPopup.gravity = 1;
                balloonPopup.dismissType = 1;
                balloonPopup.pointerType = 1;
                float density = activity.getResources().getDisplayMetrics().density;
                balloonPopup.setTitle(null);
                balloonPopup.setContentText("Click here to switch from compress photo to resize photo.");
                balloonPopup.setContentTextSize(17);
                // Must be set before show so that closing this balloon reaches the mode-3
                // callback.
                balloonPopup.dismissListener = compressPhotoCallback;
                balloonPopup.show();
                return;
            default:
                // Any mode other than 0 ends the chain here.
                activity.tipsDismissed = true;
                return;
        }
    }
}
