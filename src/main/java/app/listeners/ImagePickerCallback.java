/*
 * Handles the result of a camera capture or gallery pick for MainActivity. It fills the static
 * photo lists in MyApplication and then opens the resize or compress screen. Mode 0 reads a
 * capture stored in the activity's files directory, applies its EXIF rotation and records one
 * photo. Any other mode reads a gallery result: a multi-selection goes to SwitchRunnable on the
 * activity's executor, while a single Uri is processed inline. Both paths clear all six lists
 * first. Which screen follows depends on activity.resizeSelected, then compressSelected; with
 * neither set, no screen is opened.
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
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.task.SwitchRunnable;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

/**
 * Both branches cast the result to ActivityResult, so this callback must be registered with a
 * launcher that delivers ActivityResult.
 */
public final class ImagePickerCallback implements ActivityResultCallback {
    /**
     * 0 selects the camera-capture handling, and any other value the gallery handling.
     */
    public final int mode;
    public final MainActivity activity;

    public ImagePickerCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int mode = this.mode;
        // Used as a 0/1 flag that records whether the EXIF orientation calls for a rotation.
        int needsRotation = 0;
        // Unit appended to the size text. It is switched to "KB" only when the size is 1024 KB or
        // less.
        String suffix = "MB";
        switch (mode) {
            case 0: {
                ActivityResult activityresult = (ActivityResult) result;
                // Only RESULT_OK is processed. Any other value leaves the shared lists untouched.
                if (activityresult.getResultCode() == Activity.RESULT_OK) {
                    MyApplication.selectedPhotos.clear();
                    MyApplication.photoNames.clear();
                    MyApplication.photoPaths.clear();
                    MyApplication.originalBitmaps.clear();
                    MyApplication.photoUris.clear();
                    MyApplication.photoResolutions.clear();
                    // Starts as the files directory itself, and the loop replaces it with the
                    // entry named after activity.cameraFileId. listFiles returns null when the
                    // path is not a readable directory, and requireNonNull turns that into a
                    // NullPointerException here.
                    File file = new File(activity.getFilesDir().toString());
                    File[] files = file.listFiles();
                    Objects.requireNonNull(files);
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].getName().equals(".Resizedphoto_" + activity.cameraFileId + ".jpg")) {
                            file = files[i];
                            break;
                        }
                    }
                    // The bitmap is stored before the EXIF step, so MyApplication.originalBitmap
                    // is set even if reading EXIF throws and the catch below swallows it.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    MyApplication.originalBitmap = bitmap;
                    try {
                        String path = file.getAbsolutePath();
                        ExifInterface exifinterface = new ExifInterface(path);
                        // A missing tag defaults to 1 (normal). That value, and any flipped or
                        // transposed orientation, falls to the default case and leaves the image
                        // unrotated.
                        int orientation = exifinterface.getAttributeInt("Orientation", 1);
                        // Rotate the bitmap to match its EXIF orientation.
                        needsRotation = 1;
                        float degree = 0.0F;
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90: {
                                degree = 90.0F;
                                break;
                            }
                            case ExifInterface.ORIENTATION_ROTATE_180: {
                                degree = 180.0F;
                                break;
                            }
                            case ExifInterface.ORIENTATION_ROTATE_270: {
                                degree = 270.0F;
                                break;
                            }
                            default: {
                                needsRotation = 0;
                                break;
                            }
                        }
                        if (needsRotation != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(degree);
                            // The rotated copy swaps width and height for 90 and 270 degrees, so a
                            // 3000 x 4000 image becomes 4000 x 3000. The filter flag smooths the
                            // resampled pixels.
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        }

                        MyApplication.originalBitmap = bitmap;
                    } catch (Exception ignored) {
                    }
                    // Bytes are integer-divided to whole KB before conversion, so fractions are
                    // dropped. For example, 2,600,000 bytes gives 2539 KB, which is over 1024, so
                    // the text is 2539 / 1024 = 2.479..., shown as "2.48MB". 500,000 bytes gives
                    // 488 KB, shown as "488KB".
                    float sizeKb = Float.parseFloat(String.valueOf(file.length() / 1024));
                    activity.fileSizeKb = sizeKb;
                    StringBuilder stringbuilder = new StringBuilder();
                    if (sizeKb > 1024.0F) {
                        stringbuilder.append(new DecimalFormat("##.##").format((float) (sizeKb / 1024.0F)));
                    } else {
                        stringbuilder.append(new DecimalFormat("##.##").format((float) (sizeKb)));
                        suffix = "KB";
                    }
                    MyApplication.photoNames.add(stringbuilder.append(suffix).toString());
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    MyApplication.selectedPhotos.add(uri);
                    String fileName = MainActivity.getFileName(activity.getContentResolver(), uri);
                    // Only the last extension is stripped, so "photo.final.jpg" becomes
                    // "photo.final". A name with no dot is kept whole.
                    int dotIndex = fileName.lastIndexOf(".");
                    if (dotIndex != -1) {
                        fileName = fileName.substring(0, dotIndex);
                    }

                    MyApplication.photoPaths.add(fileName);
                    MyApplication.photoUris.add(activity.copyUriToFile(activity, uri));
                    try {
                        // Halve images larger than 5000 px on either side.
                        if (MyApplication.originalBitmap.getWidth() > 5000 || MyApplication.originalBitmap.getHeight() > 5000) {
                            Bitmap bitmap1 = MyApplication.originalBitmap;
                            // Each side is integer-halved once, so 6001 x 4000 becomes 3000 x
                            // 2000. A 12000 px side becomes 6000, which is still above 5000. The
                            // false filter flag uses nearest-neighbour sampling.
                            MyApplication.originalBitmap = Bitmap.createScaledBitmap(bitmap1, bitmap1.getWidth() / 2, MyApplication.originalBitmap.getHeight() / 2, false);
                        }
                        // The resolution text reflects the bitmap after rotation and any halving,
                        // formatted like "3000 x 2000".
                        MyApplication.photoResolutions.add(MyApplication.originalBitmap.getWidth() + " x " + MyApplication.originalBitmap.getHeight());
                        MyApplication.originalBitmaps.add(MyApplication.originalBitmap);

                        // resizeSelected takes precedence if both flags are set. With neither set,
                        // the method returns after filling the lists and opens nothing.
                        if (activity.resizeSelected) {
                            Intent intent = new Intent(activity, ResizePhotoActivity.class);
                            activity.startActivity(intent);
                        } else {
                            if (!activity.compressSelected) {
                                return;
                            }

                            Intent intent1 = new Intent(activity, CompressPhotoActivity.class);
                            activity.startActivity(intent1);
                        }
                    } catch (Exception e) {
                        // Any exception in this block, such as a null originalBitmap after a
                        // failed decode, shows a toast. selectedPhotos, photoNames, photoPaths and
                        // photoUris already hold this photo at that point.
                        Toast.makeText(activity, "Image not supported, select another image", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                // The gallery branch does nothing unless the result is RESULT_OK and carries an
                // Intent.
                ActivityResult activityresult = (ActivityResult) result;
                if (activityresult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityresult.getData();
                    if (intent != null) {
                        MyApplication.selectedPhotos.clear();
                        MyApplication.photoNames.clear();
                        MyApplication.photoPaths.clear();
                        MyApplication.originalBitmaps.clear();
                        MyApplication.photoUris.clear();
                        MyApplication.photoResolutions.clear();
                        // Clip data is checked first, so a result carrying both clip data and a
                        // single Uri goes to SwitchRunnable. That work runs on activity.executor,
                        // not on this thread.
                        if (intent.getClipData() != null) {
                            activity.executor.execute(new SwitchRunnable(activity, 16, intent));
                        } else if (intent.getData() != null) {
                            Uri uri = intent.getData();
                            MyApplication.selectedPhotos.add(uri);
                            // The display name loses only its last extension, the same rule as in
                            // the camera branch.
                            String pickedName = MainActivity.getFileName(activity.getContentResolver(), uri);
                            int dotIndex = pickedName.lastIndexOf(".");
                            String baseName = pickedName;
                            if (dotIndex != -1) {
                                baseName = pickedName.substring(0, dotIndex);
                            }

                            MyApplication.photoPaths.add(baseName);

                            try {
                                // If copyUriToFile returns null, new File throws
                                // NullPointerException, which the catch below handles.
                                String copiedPath = activity.copyUriToFile(activity, uri);
                                File copiedFile = new File(copiedPath);
                                MyApplication.photoUris.add(copiedPath);
                                // The bitmap is decoded from the content Uri, not from the copy,
                                // and rotated by the orientation read from that Uri.
                                MyApplication.pickedBitmap = activity.rotateBitmap(activity.getExifOrientation(activity.getApplicationContext(), uri), MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri));
                                // A null bitmap posts UiMessageRunnable with code 0 to the UI
                                // thread and stops. selectedPhotos, photoPaths and photoUris
                                // already hold this photo by then.
                                if (MyApplication.pickedBitmap == null) {
                                    activity.runOnUiThread(new UiMessageRunnable(activity, 0));
                                    return;
                                }

                                // Halve images larger than 5000 px on either side.
                                if (MyApplication.pickedBitmap.getWidth() > 5000 || MyApplication.pickedBitmap.getHeight() > 5000) {
                                    Bitmap bitmap2 = MyApplication.pickedBitmap;
                                    MyApplication.pickedBitmap = Bitmap.createScaledBitmap(bitmap2, bitmap2.getWidth() / 2, MyApplication.pickedBitmap.getHeight() / 2, false);
                                }
                                MyApplication.photoResolutions.add(MyApplication.pickedBitmap.getWidth() + " x " + MyApplication.pickedBitmap.getHeight());
                                MyApplication.originalBitmaps.add(MyApplication.pickedBitmap);

                                // The size is read from the copied file, so this must run before
                                // the delete below. The KB/MB text follows the same whole-KB rule
                                // as the camera branch.
                                float sizeKb = Float.parseFloat(String.valueOf(copiedFile.length() / 1024));
                                activity.fileSizeKb = sizeKb;
                                StringBuilder stringbuilder = new StringBuilder("");
                                if (activity.fileSizeKb > 1024.0F) {
                                    stringbuilder.append(new DecimalFormat("##.##").format(sizeKb / 1024.0F));
                                } else {
                                    stringbuilder.append(new DecimalFormat("##.##").format(activity.fileSizeKb));
                                    suffix = "KB";
                                }

                                MyApplication.photoNames.add(stringbuilder.append(suffix).toString());
                                // The copy is deleted only after its length has been read.
                                // photoUris still keeps the copied path string.
                                copiedFile.delete();
                                MediaScannerConnection.scanFile(activity, new String[]{copiedFile.getAbsolutePath()}, new String[]{"image/*"}, null);
                                if (activity.resizeSelected) {
                                    Intent intent1 = new Intent(activity, ResizePhotoActivity.class);
                                    activity.startActivity(intent1);
                                } else {
                                    if (!activity.compressSelected) {
                                        return;
                                    }

                                    Intent intent2 = new Intent(activity, CompressPhotoActivity.class);
                                    activity.startActivity(intent2);
                                }
                            } catch (Exception e) {
                                // Any exception in the single-pick path, including a null copy
                                // path, posts UiMessageRunnable with code 1 to the UI thread.
                                activity.runOnUiThread(new UiMessageRunnable(activity, 1));
                            }
                        }
                    }
                }

            }
        }
    }
}
