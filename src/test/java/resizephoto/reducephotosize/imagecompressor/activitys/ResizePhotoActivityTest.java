/*
 * Exercises the resize screen on photos that Screens.addPhoto puts into MyApplication's lists
 * before the activity is built. The tests cover its display, adding and removing photos, cropping,
 * the resize options and leaving the screen. Each test adds photos, calls open and taps views by
 * id. For a resize it polls with Screens.waitFor until the result screen is started. Results are
 * read back from ResizePhotoActivity's static resultFiles, resultResolutions, resultSizes and
 * resultBitmaps. The numbers show the small, medium and large icons scaling to 25, 50 and 75
 * percent.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The resize screen's jobs, on photos put in MyApplication's lists as the home screen does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizePhotoActivityTest {
    /**
     * Kept so cropResultReplacesPhoto can pause and resume the same activity instance.
     */
    private ActivityController<ResizePhotoActivity> controller;
    private ResizePhotoActivity activity;

    @Before
    public void clearLists() {
        // MyApplication's lists are static and outlive a single test, so each test starts from
        // Screens.reset.
        Screens.reset();
    }

    private static void addPhoto(String name, int width, int height) throws Exception {
        Screens.addPhoto(name, width, height);
    }

    private void open() {
        // setup() runs create, start and resume, so the grid is filled from the lists as they
        // stand at this moment.
        controller = Robolectric.buildActivity(ResizePhotoActivity.class).setup();
        activity = controller.get();
    }

    private void click(int id) {
        // performClick returns false when the view has no click listener, so this also checks that
        // the id is wired.
        assertTrue(activity.findViewById(id).performClick());
    }

    /** Taps the resize button and waits for the result screen; returns the written size of each photo. */
    private int[][] resize() throws Exception {
        click(R.id.resizeButton);
        // The resize finishes asynchronously; a started activity is the completion signal the
        // tests wait for.
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        int[][] sizes = new int[ResizePhotoActivity.resultFiles.size()][];
        for (int i = 0; i < sizes.length; i++) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(ResizePhotoActivity.resultFiles.get(i))) {
                BitmapFactory.decodeStream(in, null, options);
            }
            sizes[i] = new int[]{options.outWidth, options.outHeight};
        }
        return sizes;
    }

    /** Picks PDF output, taps resize and waits for the result screen. */
    private void resizeToPdf() throws Exception {
        // Two taps on first_format leave PDF selected, as the isPdfOutput check below confirms.
        click(R.id.first_format);
        click(R.id.first_format);
        click(R.id.resizeButton);
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(ResizePhotoActivity.isPdfOutput);
    }

    private void assertToast(String width, String height, String message) throws Exception {
        addPhoto("a", 200, 100);
        open();
        // Opens the size section so that the width and height fields are the inputs used.
        click(R.id.sizeHeader);
        activity.binding.widthInput.setText(width);
        activity.binding.heightInput.setText(height);
        click(R.id.resizeButton);
        // Validation answers with a toast, so the test polls for it instead of reading it at once.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // Refused input writes no file and keeps the screen open.
        assertTrue(ResizePhotoActivity.resultFiles.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showsCountTotalAndGrid() throws Exception {
        addPhoto("a", 200, 100);
        addPhoto("b", 80, 60);
        addPhoto("c", 80, 60);
        open();
        assertEquals("3 Photos", activity.binding.photoCountText.getText().toString());
        // A photo added through Screens.addPhoto carries the 500KB label that the compare test in
        // ResultActivityTest shows, so three photos give 1500 / 1024 = 1.46 MB.
        assertEquals("Total Size :- 1.46 MB", activity.binding.totalSizeText.getText().toString());
        assertEquals(3, ((GridLayoutManager) activity.binding.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(3, activity.binding.recyclerView.getChildCount());
        // Child 1 is the second photo added, labelled with its name b.
        assertEquals("b", ((TextView) activity.binding.recyclerView.getChildAt(1).findViewById(R.id.labelText)).getText().toString());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void addsCameraPhoto() throws Exception {
        addPhoto("a", 200, 100);
        // the label a pick gives in a locale with a decimal comma
        MyApplication.photoNames.set(0, "1,5MB");
        open();
        click(R.id.addPhotoButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraButton).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        // the camera writes its photo into the file the screen created
        File photo = new File(activity.getFilesDir(), ".Resizedphoto_" + activity.resizedPhotoId + ".jpg");
        Bitmap taken = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            taken.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(2, MyApplication.originalBitmaps.size());
        assertEquals("300 x 200", MyApplication.photoResolutions.get(1));
        // The path entry is the file name without its .jpg extension.
        assertEquals(".Resizedphoto_" + activity.resizedPhotoId, MyApplication.photoPaths.get(1));
        // photoUris grows in step with the bitmaps, one entry per photo.
        assertEquals(MyApplication.originalBitmaps.size(), MyApplication.photoUris.size());
        assertEquals("2 Photos", activity.binding.photoCountText.getText().toString());
        // Labels are parsed and the total is printed in the device locale, so "1,5MB" plus the
        // small camera photo shows as 1,50 with a decimal comma.
        assertEquals("Total Size :- 1,50 MB", activity.binding.totalSizeText.getText().toString());
        assertEquals(2, activity.binding.recyclerView.getChildCount());

        Screens.refuseCaptureThatIsNoImage(activity, activity.binding.addPhotoButton, 2);
    }

    @Test
    public void optionListsCloseFromTheirArrows() throws Exception {
        addPhoto("a", 200, 100);
        open();
        // Each arrow toggles its own list: the first tap shows it and the second hides it.
        activity.binding.percentArrow.performClick();
        assertEquals(View.VISIBLE, activity.binding.percentOptions.getVisibility());
        activity.binding.percentArrow.performClick();
        assertEquals(View.GONE, activity.binding.percentOptions.getVisibility());
        activity.binding.sizeArrow.performClick();
        assertEquals(View.VISIBLE, activity.binding.sizeOptions.getVisibility());
        activity.binding.sizeArrow.performClick();
        assertEquals(View.GONE, activity.binding.sizeOptions.getVisibility());
    }

    @Test
    public void addsGalleryPhotos() throws Exception {
        addPhoto("a", 200, 100);
        open();
        ClipData clip = null;
        for (int i = 0; i < 2; i++) {
            File picked = new File(activity.getFilesDir(), "pick" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Uri uri = androidx.core.content.FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", picked);
            if (clip == null) {
                // The clip label is empty; only the uris are read.
                clip = ClipData.newRawUri("", uri);
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        Intent result = new Intent();
        result.setClipData(clip);
        click(R.id.addPhotoButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // Gallery photos load in the background, so the test polls the count label.
        Screens.waitFor(() -> "3 Photos".equals(activity.binding.photoCountText.getText().toString()));
        assertEquals(3, MyApplication.photoResolutions.size());
        // New photos are appended after the existing one in pick order, so pick0 is at index 1 and
        // pick1 at index 2.
        assertEquals("pick1", MyApplication.photoPaths.get(2));
        assertEquals(3, activity.binding.recyclerView.getChildCount());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void refusesMoreThanFiftyPhotos() throws Exception {
        addPhoto("a", 200, 100);
        open();
        // 50 picked uris plus the photo already listed make 51, one over the limit; the count
        // check below shows that none was added.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://x/0"));
        for (int i = 1; i < 50; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("content://x/" + i)));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        click(R.id.addPhotoButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        Screens.waitFor(() -> "You can select a maximum 50 images.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, MyApplication.originalBitmaps.size());
    }

    @Test
    public void removesPhotoAfterConfirm() throws Exception {
        addPhoto("a", 200, 100);
        addPhoto("b", 80, 60);
        open();
        // The remove icon only asks; the confirm button in the dialog does the removal.
        activity.binding.recyclerView.getChildAt(0).findViewById(R.id.removeIcon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        assertEquals(1, MyApplication.originalBitmaps.size());
        // Photo b moves to index 0 in every list.
        assertEquals("b", MyApplication.photoPaths.get(0));
        assertEquals("80 x 60", MyApplication.photoResolutions.get(0));
        assertEquals("1 Photo", activity.binding.photoCountText.getText().toString());
        assertEquals(1, activity.binding.recyclerView.getChildCount());
    }

    @Test
    public void cropResultReplacesPhoto() throws Exception {
        addPhoto("a", 200, 100);
        addPhoto("b", 80, 60);
        open();
        // Tapping row 1 opens the crop screen with position 1, the index of the photo to replace.
        activity.binding.recyclerView.getChildAt(1).findViewById(R.id.itemLayout).performClick();
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(1, crop.getIntExtra("position", -1));
        // what the crop screen's Done leaves behind
        Bitmap cropped = Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888);
        CropActivity.cropBitmap = cropped;
        ResizePhotoActivity.cropPending = true;
        ResizePhotoActivity.returnedFrom = "cropactivity";
        // Resuming makes the screen pick up the pending crop; assertSame shows the cropped bitmap
        // object itself is stored at position 1.
        controller.pause().resume();
        assertSame(cropped, MyApplication.originalBitmaps.get(1));
        assertEquals("40 x 50", MyApplication.photoResolutions.get(1));
        // Small takes a quarter: 40 x 50 becomes 10 x 12, with 12.5 rounded down.
        click(R.id.smallIcon);
        int[][] sizes = resize();
        assertEquals(10, sizes[1][0]);
        assertEquals(12, sizes[1][1]);
    }

    @Test
    public void resizesByPercentage() throws Exception {
        addPhoto("a", 200, 100);
        addPhoto("b", 80, 60);
        open();
        // Medium halves each side: 200 x 100 becomes 100 x 50 and 80 x 60 becomes 40 x 30.
        click(R.id.mediumIcon);
        int[][] sizes = resize();
        assertEquals(2, sizes.length);
        assertEquals(100, sizes[0][0]);
        assertEquals(50, sizes[0][1]);
        assertEquals(40, sizes[1][0]);
        assertEquals(30, sizes[1][1]);
        // With no format tapped, output is WebP, named after the photo, in a folder under the
        // first external media directory.
        File folder = new File(activity.getExternalMediaDirs()[0], "Photo Size Reducer, Compressor");
        assertEquals(new File(folder, "a.webp"), ResizePhotoActivity.resultFiles.get(0));
        // No flip was chosen, so the red half stays on the left.
        assertMirrored(BitmapFactory.decodeFile(ResizePhotoActivity.resultFiles.get(0).getPath()), false);
        assertEquals("100 x 50", ResizePhotoActivity.resultResolutions.get(0));
        assertEquals(2, ResizePhotoActivity.resultSizes.size());
        assertFalse(ResizePhotoActivity.isPdfOutput);
    }

    @Test
    public void resizesToPixelsWithoutEnlargingSmallerPhotos() throws Exception {
        addPhoto("a", 200, 100);
        addPhoto("b", 80, 60);
        open();
        click(R.id.sizeHeader);
        // After the aspect and crop taps, 200 x 100 comes out exactly 120 x 90 instead of being
        // scaled to keep 2:1.
        click(R.id.aspectIcon);
        click(R.id.cropIcon);
        click(R.id.first_format);
        activity.binding.widthInput.setText("120");
        activity.binding.heightInput.setText("90");
        int[][] sizes = resize();
        assertEquals(120, sizes[0][0]);
        assertEquals(90, sizes[0][1]);
        // 80 x 60 already fits inside 120 x 90 and keeps its size.
        assertEquals(80, sizes[1][0]);
        assertEquals(60, sizes[1][1]);
        // A single tap on first_format gives PNG.
        assertTrue(ResizePhotoActivity.resultFiles.get(0).getName().endsWith(".png"));
    }

    /** The red-left, blue-right photo as written: mirrored, its left quarter is blue. */
    private static void assertMirrored(Bitmap bitmap, boolean mirrored) {
        // Samples a quarter of the way in from each side at mid-height; the thresholds leave room
        // for lossy encoding.
        int left = bitmap.getPixel(bitmap.getWidth() / 4, bitmap.getHeight() / 2);
        int right = bitmap.getPixel(bitmap.getWidth() * 3 / 4, bitmap.getHeight() / 2);
        assertEquals(mirrored, Color.blue(left) > 200 && Color.red(left) < 60);
        assertEquals(mirrored, Color.red(right) > 200 && Color.blue(right) < 60);
    }

    @Test
    public void flipMirrorsEachPhotoInJpegAndPdf() throws Exception {
        addPhoto("a", 200, 100);
        addPhoto("b", 80, 60);
        open();
        click(R.id.flipIcon);
        // third_format writes JPEG files with the .jpeg extension.
        click(R.id.third_format);
        click(R.id.mediumIcon);
        int[][] sizes = resize();
        assertEquals(100, sizes[0][0]);
        assertEquals(50, sizes[0][1]);
        assertEquals(40, sizes[1][0]);
        for (File file : ResizePhotoActivity.resultFiles) {
            assertTrue(file.getName().endsWith(".jpeg"));
            assertMirrored(BitmapFactory.decodeFile(file.getPath()), true);
        }
        // A second screen is opened on the same lists, and activity now refers to it.
        open();
        click(R.id.flipIcon);
        click(R.id.mediumIcon);
        resizeToPdf();
        // In PDF mode pdfPages holds one encoded image per photo, and each of them must be
        // mirrored too.
        assertEquals(2, activity.pdfPages.size());
        for (byte[] page : activity.pdfPages) {
            assertMirrored(BitmapFactory.decodeByteArray(page, 0, page.length), true);
        }
        // 40 x 30 is photo b at 50 percent.
        assertEquals("40 x 30", ResizePhotoActivity.resultResolutions.get(1));
    }

    @Test
    public void resizesToMillimetresKeepingRatio() throws Exception {
        addPhoto("a", 200, 100);
        open();
        click(R.id.sizeHeader);
        click(R.id.unitSelector);
        click(R.id.unitMm);
        activity.binding.widthInput.setText("20");
        activity.binding.heightInput.setText("20");
        int[][] sizes = resize();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Millimetres convert through the horizontal density: at an xdpi of 160, 20 * 160 / 25.4 =
        // 125.98, so 125 px wide and 62 high, which keeps 2:1 despite the 20 x 20 entered; the
        // delta of 1 allows for rounding.
        int width = (int) (20 * metrics.xdpi / 25.4f);
        assertEquals(width, sizes[0][0], 1);
        assertEquals(width / 2, sizes[0][1], 1);
    }

    @Test
    public void refusesEmptyWidth() throws Exception {
        assertToast("", "90", "Please enter width");
    }

    @Test
    public void refusesEmptyHeight() throws Exception {
        assertToast("120", "", "Please enter height");
    }

    @Test
    public void refusesZero() throws Exception {
        // A zero width with a height present reaches the combined check, not the empty-field ones.
        assertToast("0", "90", "Please enter valid width & height");
    }

    @Test
    public void savesAllIntoOnePdf() throws Exception {
        addPhoto("a", 200, 100);
        addPhoto("b", 80, 60);
        open();
        click(R.id.largeIcon);
        resizeToPdf();
        assertEquals(2, ResizePhotoActivity.resultFiles.size());
        File pdf = ResizePhotoActivity.resultFiles.get(0);
        assertEquals("a.pdf", pdf.getName());
        // Both entries are the same File object, because all photos go into one PDF named after
        // the first.
        assertSame(pdf, ResizePhotoActivity.resultFiles.get(1));
        assertTrue(pdf.length() > 0);
        // Large is 75 percent: 200 becomes 150 wide, and 80 x 60 becomes 60 x 45.
        assertEquals(150, ResizePhotoActivity.resultBitmaps.get(0).getWidth());
        assertEquals("60 x 45", ResizePhotoActivity.resultResolutions.get(1));
    }

    @Test
    public void switchesToCompressWithSamePhotos() throws Exception {
        addPhoto("a", 200, 100);
        open();
        click(R.id.switchModeButton);
        assertEquals(CompressPhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Switching finishes this screen but keeps the photo in the shared lists for the compress
        // screen.
        assertEquals(1, MyApplication.originalBitmaps.size());
    }

    @Test
    public void leavesThroughExitDialogAfterHints() throws Exception {
        addPhoto("a", 200, 100);
        addPhoto("b", 80, 60);
        open();
        // Idling lets the posted hint popups appear.
        shadowOf(Looper.getMainLooper()).idle();
        // until both hints are dismissed, back does nothing
        click(R.id.backButton);
        // A back tap while a hint is showing does not build the exit dialog.
        assertNull(activity.exitDialog);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // Dismissing the first hint lets the second appear after idling; once it is dismissed,
        // tipsDismissed is set.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertTrue(activity.tipsDismissed);
        activity.onBackPressed();
        Dialog exit = activity.exitDialog;
        assertTrue(exit.isShowing());
        assertEquals("Are you sure you want to go back without resizing the photos?",
                ((TextView) exit.findViewById(R.id.messageText)).getText().toString());
        exit.findViewById(R.id.confirmButton).performClick();
        // Confirming closes the dialog and finishes the screen.
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
        // the interstitial stand-in never fills, so there is none to show on the way out
        assertNull(activity.interstitialAd);
    }
}
