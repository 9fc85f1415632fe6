/*
 * Does the resizing itself and reaches the screen only through runOnUiThread and the handler given
 * to the constructor. It writes into ResizePhotoActivity: editedBitmaps is pointed at the shared
 * MyApplication.originalBitmaps list, and dimensions and resizedBitmap are filled before saves.
 * Photos are matched by index across originalBitmaps, photoPaths, photoUris and, in mode 0,
 * photoResolutions, so these lists must line up and be at least as long as originalBitmaps. Each
 * photo that is handled gets a progress message, a computed size, a scaled bitmap, a call to
 * saveResizedPhoto with its uri and path, and removal of the file at the uri. The finish code goes
 * through the handler once every batch is done.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import tasks.DelayedActionRunnable;

/**
 * Background job that resizes every photo held in MyApplication and saves it through
 * saveResizedPhoto. Mode 0 scales by the percentage in scalePercent. Every other mode scales to the
 * typed width and height in the chosen unit. Progress is passed to the screen as ResizeUiUpdater
 * codes.
 */
public final class ResizePhotosRunnable implements Runnable {
    /**
     * Screen whose inputs are read and whose fields editedBitmaps, dimensions and resizedBitmap
     * are written during the run.
     */
    public final ResizePhotoActivity activity;
    /**
     * Used only for the final completion post; the start and progress messages go through
     * runOnUiThread.
     */
    public final Handler handler;
    public final int mode;

    public ResizePhotosRunnable(ResizePhotoActivity resizePhotoActivity, Handler handler, int mode) {
        this.mode = mode;
        this.activity = resizePhotoActivity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Handler handler = this.handler;
        ResizePhotoActivity resizePhotoActivity = this.activity;
        switch (mode) {
            case 0: {
                resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 10));
                // Plain reference assignment: editedBitmaps and MyApplication.originalBitmaps
                // become the same list, so nothing is copied.
                resizePhotoActivity.editedBitmaps = MyApplication.originalBitmaps;
                int size = MyApplication.originalBitmaps.size();
                int batchStart = 0;
                while (batchStart < size) {
                    // Photos are handled in batches of batchSize, with the last batch cut to size.
                    // With 7 photos and batchSize 3 the batches are 0-2, 3-5 and 6. batchSize must
                    // be positive, or batchStart never moves.
                    int batchEnd = resizePhotoActivity.batchSize + batchStart;
                    if (batchEnd > size) {
                        batchEnd = size;
                    }
                    for (int index = batchStart; index < batchEnd; index++) {
                        TextView progressText = (TextView) resizePhotoActivity.progressBinding.progressText;
                        // One photo gets a plain message; several get a 1-based counter such as
                        // "(3/7)". The dialog's view is changed on the UI thread.
                        String message = size == 1 ? "Resizing photo..." : "Resizing photos...(" + (index + 1) + "/" + size + ")";
                        resizePhotoActivity.runOnUiThread(() -> progressText.setText(message));
                        String path = MyApplication.photoPaths.get(index);
                        // A null slot is skipped entirely: nothing is saved for it and the file at
                        // its uri is left in place.
                        if (resizePhotoActivity.editedBitmaps.get(index) != null) {
                            int width;
                            int height;
                            // Only with cropPending are the photo's own width and height taken;
                            // otherwise both stay 0.
                            if (ResizePhotoActivity.cropPending) {
                                width = resizePhotoActivity.editedBitmaps.get(index).getWidth();
                                height = resizePhotoActivity.editedBitmaps.get(index).getHeight();
                            } else {
                                width = 0;
                                height = 0;
                            }
                            // dimensions is the photo size times scalePercent over 100, using
                            // integer division, then refitted to the photo's aspect ratio. For
                            // 1200 x 800 at 50 the targets are 600 x 400 and the ratio is 1.5, so
                            // fittedHeight is 600 / 1.5 = 400. The width-led pair 600 x 400 is
                            // then stored in the activity's dimensions field.
                            int quality = resizePhotoActivity.scalePercent;
                            int[] dimensions = {(width * quality) / 100, (quality * height) / 100};
                            float ratio = (float) width / height;
                            float targetWidth = (float) dimensions[0];
                            float fittedHeight = targetWidth / ratio;
                            float targetHeight = (float) dimensions[1];
                            float fittedWidth = ratio * targetHeight;
                            if (targetWidth <= targetWidth && fittedHeight <= targetHeight) {
                                dimensions[0] = (int) targetWidth;
                                dimensions[1] = (int) fittedHeight;
                            } else if (fittedWidth <= targetWidth && targetHeight <= targetHeight) {
                                dimensions[0] = (int) fittedWidth;
                                dimensions[1] = (int) targetHeight;
                            }
                            resizePhotoActivity.dimensions = dimensions;
                            ArrayList<String> scaledSize = new ArrayList<>();
                            // The saved size comes from the stored resolution text, split on " x
                            // ". For "4000 x 3000" at 33 this gives 132000 / 100 = 1320 and 99000
                            // / 100 = 990, so the bitmap is scaled to 1320 x 990. The text must
                            // hold two integers around " x ", or Integer.parseInt throws
                            // NumberFormatException.
                            String[] split = MyApplication.photoResolutions.get(index).split(" x ");
                            int scaledWidth = (Integer.parseInt(split[0]) * resizePhotoActivity.scalePercent) / 100;
                            int scaledHeight = (Integer.parseInt(split[1]) * resizePhotoActivity.scalePercent) / 100;
                            scaledSize.add(String.valueOf(scaledWidth));
                            scaledSize.add(String.valueOf(scaledHeight));
                            // The two sizes pass through strings and are parsed back unchanged.
                            // Scaling is done without bilinear filtering. A scalePercent low
                            // enough to make either side 0 makes createScaledBitmap throw.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(resizePhotoActivity.editedBitmaps.get(index), Integer.parseInt(scaledSize.get(0)), Integer.parseInt(scaledSize.get(1)), false);
                            String uri = MyApplication.photoUris.get(index);
                            resizePhotoActivity.saveResizedPhoto(scaledBitmap, uri, path);
                            // This runs only after saveResizedPhoto has returned, so the file
                            // at the uri path is removed once the scaled copy has been handed off.
                            new File(uri).delete();
                        }
                    }
                    batchStart = batchEnd;
                }
                // Code 11 is posted only after the last batch has been processed.
                handler.post(new ResizeUiUpdater(resizePhotoActivity, 11));
                return;
            }
            default: {
                // Same shared list as in mode 0, so editedBitmaps.size() below equals the number
                // of stored photos.
                resizePhotoActivity.editedBitmaps = MyApplication.originalBitmaps;
                // Input is checked in this order before any photo is touched: an empty width posts
                // 16, an empty height posts 15, and a field equal to "0" posts 12. Each of these
                // ends the run with nothing saved and no finish code posted.
                if (resizePhotoActivity.binding.widthInput.getText().toString().isEmpty()) {
                    resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 16));
                } else if (resizePhotoActivity.binding.heightInput.getText().toString().isEmpty()) {
                    resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 15));
                } else if (resizePhotoActivity.binding.widthInput.getText().toString().equals("0") || resizePhotoActivity.binding.heightInput.getText().toString().equals("0")) {
                    resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 12));
                } else {
                    // Code 13 marks the start of resizing; the loop below batches photos exactly
                    // as mode 0 does.
                    resizePhotoActivity.runOnUiThread(new ResizeUiUpdater(resizePhotoActivity, 13));
                    int size = resizePhotoActivity.editedBitmaps.size();
                    int batchStart = 0;
                    while (batchStart < size) {
                        int batchEnd = resizePhotoActivity.batchSize + batchStart;
                        if (batchEnd > size) {
                            batchEnd = size;
                        }
                        for (int index = batchStart; index < batchEnd; index++) {
                            TextView progressText = (TextView) resizePhotoActivity.progressBinding.progressText;
                            String message = size == 1 ? "Resizing photo..." : "Resizing photos...(" + (index + 1) + "/" + size + ")";
                            resizePhotoActivity.runOnUiThread(() -> progressText.setText(message));
                            String path = MyApplication.photoPaths.get(index);
                            // With the ratio lock selected the entered size is fitted to the photo's aspect ratio.
                            // When coming from crop, a photo larger in both directions than the target is kept as it is.
                            if (resizePhotoActivity.binding.unitText.getText().toString().equals("px")) {
                                // The lock counts as on when the lock icon's drawable matches
                                // R.drawable.select, as judged by areDrawablesEqual.
                                if (ResizePhotoActivity.areDrawablesEqual(resizePhotoActivity.binding.ratioLockIcon.getDrawable(), resizePhotoActivity.getDrawable(R.drawable.select))) {
                                    String widthText = resizePhotoActivity.binding.widthInput.getText().toString();
                                    String heightText = resizePhotoActivity.binding.heightInput.getText().toString();
                                    // In px both fields must hold whole numbers, since
                                    // Integer.parseInt throws on text such as "12.5"; the other
                                    // units parse with Float.parseFloat.
                                    int newWidth = Integer.parseInt(widthText);
                                    int maxHeight = Integer.parseInt(heightText);
                                    int newHeight;
                                    // Height follows the typed width unless it would exceed the
                                    // typed height; then width follows the typed height instead. A
                                    // 4000 x 3000 photo has ratio 1.333, so 800 x 800 becomes 800
                                    // x 600. Typing 800 x 500 instead becomes (int) (500 x 1.333)
                                    // = 666 by 500.
                                    double ratio = (double) resizePhotoActivity.editedBitmaps.get(index).getWidth() / resizePhotoActivity.editedBitmaps.get(index).getHeight();
                                    double fittedHeight = newWidth / ratio;
                                    if (fittedHeight <= maxHeight) {
                                        newHeight = (int) fittedHeight;
                                    } else {
                                        newHeight = Integer.parseInt(heightText);
                                        newWidth = (int) (newHeight * ratio);
                                    }
                                    // The photo is passed through unscaled only when doNotEnlarge
                                    // is set and both target sides exceed its own. If either side
                                    // fits, it is scaled.
                                    if (!resizePhotoActivity.doNotEnlarge || newWidth <= resizePhotoActivity.editedBitmaps.get(index).getWidth() || newHeight <= resizePhotoActivity.editedBitmaps.get(index).getHeight()) {
                                        resizePhotoActivity.resizedBitmap = Bitmap.createScaledBitmap(resizePhotoActivity.editedBitmaps.get(index), newWidth, newHeight, false);
                                    } else {
                                        resizePhotoActivity.resizedBitmap = resizePhotoActivity.editedBitmaps.get(index);
                                    }
                                } else {
                                    // Without the lock, the typed values are used as they are, so
                                    // the photo's aspect ratio can change. They are also kept in
                                    // the activity's dimensions field.
                                    resizePhotoActivity.dimensions = new int[]{Integer.parseInt(resizePhotoActivity.binding.widthInput.getText().toString()), Integer.parseInt(resizePhotoActivity.binding.heightInput.getText().toString())};
                                    // Same doNotEnlarge rule as the locked branch, checked here
                                    // against the typed width and height.
                                    if (!resizePhotoActivity.doNotEnlarge || Integer.parseInt(resizePhotoActivity.binding.widthInput.getText().toString()) <= resizePhotoActivity.editedBitmaps.get(index).getWidth() || Integer.parseInt(resizePhotoActivity.binding.heightInput.getText().toString()) <= resizePhotoActivity.editedBitmaps.get(index).getHeight()) {
                                        resizePhotoActivity.resizedBitmap = Bitmap.createScaledBitmap(resizePhotoActivity.editedBitmaps.get(index), resizePhotoActivity.dimensions[0], resizePhotoActivity.dimensions[1], false);
                                    } else {
                                        resizePhotoActivity.resizedBitmap = resizePhotoActivity.editedBitmaps.get(index);
                                    }
                                }
                            } else if (resizePhotoActivity.binding.unitText.getText().toString().equals("mm")) {
                                if (ResizePhotoActivity.areDrawablesEqual(resizePhotoActivity.binding.ratioLockIcon.getDrawable(), resizePhotoActivity.getDrawable(R.drawable.select))) {
                                    // mm values are turned into pixels by mmToPx and cut to int,
                                    // so the fitting below works in pixels as in the px branch.
                                    int newWidth = (int) ResizePhotoActivity.mmToPx(Float.parseFloat(resizePhotoActivity.binding.widthInput.getText().toString()), resizePhotoActivity);
                                    int newHeight = (int) ResizePhotoActivity.mmToPx(Float.parseFloat(resizePhotoActivity.binding.heightInput.getText().toString()), resizePhotoActivity);
                                    double ratio = (double) resizePhotoActivity.editedBitmaps.get(index).getWidth() / resizePhotoActivity.editedBitmaps.get(index).getHeight();
                                    double fittedHeight = newWidth / ratio;
                                    double maxHeight = newHeight;
                                    if (fittedHeight <= maxHeight) {
                                        newHeight = (int) fittedHeight;
                                    } else {
                                        // The height stays at the converted typed height; only the
                                        // width is recomputed from it.
                                        newWidth = (int) (maxHeight * ratio);
                                    }
                                    if (!resizePhotoActivity.doNotEnlarge || newWidth <= resizePhotoActivity.editedBitmaps.get(index).getWidth() || newHeight <= resizePhotoActivity.editedBitmaps.get(index).getHeight()) {
                                        resizePhotoActivity.resizedBitmap = Bitmap.createScaledBitmap(resizePhotoActivity.editedBitmaps.get(index), newWidth, newHeight, false);
                                    } else {
                                        resizePhotoActivity.resizedBitmap = resizePhotoActivity.editedBitmaps.get(index);
                                    }
                                } else {
                                    int[] dimensions = new int[2];
                                    // The chained assignment stores each converted value both in
                                    // the local and in the new array. That array then replaces the
                                    // activity's dimensions.
                                    int newWidth = dimensions[0] = (int) ResizePhotoActivity.mmToPx(Float.parseFloat(resizePhotoActivity.binding.widthInput.getText().toString()), resizePhotoActivity);
                                    int newHeight = dimensions[1] = (int) ResizePhotoActivity.mmToPx(Float.parseFloat(resizePhotoActivity.binding.heightInput.getText().toString()), resizePhotoActivity);
                                    resizePhotoActivity.dimensions = dimensions;
                                    if (!resizePhotoActivity.doNotEnlarge || newWidth <= resizePhotoActivity.editedBitmaps.get(index).getWidth() || newHeight <= resizePhotoActivity.editedBitmaps.get(index).getHeight()) {
                                        resizePhotoActivity.resizedBitmap = Bitmap.createScaledBitmap(resizePhotoActivity.editedBitmaps.get(index), resizePhotoActivity.dimensions[0], resizePhotoActivity.dimensions[1], false);
                                    } else {
                                        resizePhotoActivity.resizedBitmap = resizePhotoActivity.editedBitmaps.get(index);
                                    }
                                }
                            } else if (resizePhotoActivity.binding.unitText.getText().toString().equals("cm")) {
                                if (ResizePhotoActivity.areDrawablesEqual(resizePhotoActivity.binding.ratioLockIcon.getDrawable(), resizePhotoActivity.getDrawable(R.drawable.select))) {
                                    // Same steps as the mm branch, with cmToPx doing the
                                    // conversion.
                                    int newWidth = (int) ResizePhotoActivity.cmToPx(Float.parseFloat(resizePhotoActivity.binding.widthInput.getText().toString()), resizePhotoActivity);
                                    int newHeight = (int) ResizePhotoActivity.cmToPx(Float.parseFloat(resizePhotoActivity.binding.heightInput.getText().toString()), resizePhotoActivity);
                                    double ratio = (double) resizePhotoActivity.editedBitmaps.get(index).getWidth() / resizePhotoActivity.editedBitmaps.get(index).getHeight();
                                    double fittedHeight = newWidth / ratio;
                                    double maxHeight = newHeight;
                                    if (fittedHeight <= maxHeight) {
                                        newHeight = (int) fittedHeight;
                                    } else {
                                        newWidth = (int) (maxHeight * ratio);
                                    }
                                    if (!resizePhotoActivity.doNotEnlarge || newWidth <= resizePhotoActivity.editedBitmaps.get(index).getWidth() || newHeight <= resizePhotoActivity.editedBitmaps.get(index).getHeight()) {
                                        resizePhotoActivity.resizedBitmap = Bitmap.createScaledBitmap(resizePhotoActivity.editedBitmaps.get(index), newWidth, newHeight, false);
                                    } else {
                                        resizePhotoActivity.resizedBitmap = resizePhotoActivity.editedBitmaps.get(index);
                                    }
                                } else {
                                    int[] dimensions = new int[2];
                                    int newWidth = dimensions[0] = (int) ResizePhotoActivity.cmToPx(Float.parseFloat(resizePhotoActivity.binding.widthInput.getText().toString()), resizePhotoActivity);
                                    int newHeight = dimensions[1] = (int) ResizePhotoActivity.cmToPx(Float.parseFloat(resizePhotoActivity.binding.heightInput.getText().toString()), resizePhotoActivity);
                                    resizePhotoActivity.dimensions = dimensions;
                                    if (!resizePhotoActivity.doNotEnlarge || newWidth <= resizePhotoActivity.editedBitmaps.get(index).getWidth() || newHeight <= resizePhotoActivity.editedBitmaps.get(index).getHeight()) {
                                        resizePhotoActivity.resizedBitmap = Bitmap.createScaledBitmap(resizePhotoActivity.editedBitmaps.get(index), resizePhotoActivity.dimensions[0], resizePhotoActivity.dimensions[1], false);
                                    } else {
                                        resizePhotoActivity.resizedBitmap = resizePhotoActivity.editedBitmaps.get(index);
                                    }
                                }
                            } else if (resizePhotoActivity.binding.unitText.getText().toString().equals("inch")) {
                                if (ResizePhotoActivity.areDrawablesEqual(resizePhotoActivity.binding.ratioLockIcon.getDrawable(), resizePhotoActivity.getDrawable(R.drawable.select))) {
                                    // Inches become pixels by multiplying by the display's xdpi,
                                    // its horizontal dots per inch. The height uses xdpi too, so 2
                                    // x 1 inch at an xdpi of 400 is 800 x 400 before fitting.
                                    int newWidth = (int) (Float.parseFloat(resizePhotoActivity.binding.widthInput.getText().toString()) * resizePhotoActivity.getResources().getDisplayMetrics().xdpi);
                                    int newHeight = (int) (Float.parseFloat(resizePhotoActivity.binding.heightInput.getText().toString()) * resizePhotoActivity.getResources().getDisplayMetrics().xdpi);
                                    double ratio = (double) resizePhotoActivity.editedBitmaps.get(index).getWidth() / resizePhotoActivity.editedBitmaps.get(index).getHeight();
                                    double fittedHeight = newWidth / ratio;
                                    double maxHeight = newHeight;
                                    if (fittedHeight <= maxHeight) {
                                        newHeight = (int) fittedHeight;
                                    } else {
                                        newWidth = (int) (maxHeight * ratio);
                                    }
                                    if (!resizePhotoActivity.doNotEnlarge || newWidth <= resizePhotoActivity.editedBitmaps.get(index).getWidth() || newHeight <= resizePhotoActivity.editedBitmaps.get(index).getHeight()) {
                                        resizePhotoActivity.resizedBitmap = Bitmap.createScaledBitmap(resizePhotoActivity.editedBitmaps.get(index), newWidth, newHeight, false);
                                    } else {
                                        resizePhotoActivity.resizedBitmap = resizePhotoActivity.editedBitmaps.get(index);
                                    }
                                } else {
                                    int[] dimensions = new int[2];
                                    int newWidth = dimensions[0] = (int) (Float.parseFloat(resizePhotoActivity.binding.widthInput.getText().toString()) * resizePhotoActivity.getResources().getDisplayMetrics().xdpi);
                                    int newHeight = dimensions[1] = (int) (Float.parseFloat(resizePhotoActivity.binding.heightInput.getText().toString()) * resizePhotoActivity.getResources().getDisplayMetrics().xdpi);
                                    resizePhotoActivity.dimensions = dimensions;
                                    if (!resizePhotoActivity.doNotEnlarge || newWidth <= resizePhotoActivity.editedBitmaps.get(index).getWidth() || newHeight <= resizePhotoActivity.editedBitmaps.get(index).getHeight()) {
                                        resizePhotoActivity.resizedBitmap = Bitmap.createScaledBitmap(resizePhotoActivity.editedBitmaps.get(index), resizePhotoActivity.dimensions[0], resizePhotoActivity.dimensions[1], false);
                                    } else {
                                        resizePhotoActivity.resizedBitmap = resizePhotoActivity.editedBitmaps.get(index);
                                    }
                                }
                            }
                            String uri = MyApplication.photoUris.get(index);
                            // resizedBitmap is shared activity state that the unit branch above
                            // has just set for this photo. It is the unscaled source bitmap when
                            // the doNotEnlarge rule passed the photo through.
                            resizePhotoActivity.saveResizedPhoto(resizePhotoActivity.resizedBitmap, uri, path);
                            // Runs after the save returns. File.delete reports failure only
                            // through its boolean result, which is not read here.
                            new File(uri).delete();
                        }
                        // Posted once per batch, not per photo, on the main looper. With 7 photos
                        // and batchSize 3, three DelayedActionRunnable(5) tasks are queued, each
                        // 1000 ms after its batch ends.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(5), 1000L);
                        batchStart = batchEnd;
                    }
                    // Code 14 is posted only when the input passed the checks above and every
                    // batch has run.
                    handler.post(new ResizeUiUpdater(resizePhotoActivity, 14));
                }
                return;
            }
        }
    }
}
