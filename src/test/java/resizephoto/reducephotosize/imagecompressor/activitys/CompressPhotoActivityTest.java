/*
 * Drives CompressPhotoActivity under native graphics. clearLists empties the static MyApplication
 * lists and pending flags. addPhotos fills them as the home screen's pick would, with seeded noise
 * bitmaps and their PNG sizes, and every test does this before open builds the screen. The tests
 * tap views and then check labels, the shared lists and started activities. compress() waits for
 * the background work and the hand-off to ResultActivity. head reads the first 12 bytes of an
 * output file to check for a JPEG, WebP or PDF signature.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jaygoo.widget.RangeSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressPhotoActivityTest {

    private ActivityController<CompressPhotoActivity> controller;
    private CompressPhotoActivity screen;
    /** Encoded size of each source photo, as the size labels give it. */
    private final ArrayList<Integer> sourceBytes = new ArrayList<>();

    @Before
    public void clearLists() {
        MyApplication.originalBitmaps.clear();
        MyApplication.selectedPhotos.clear();
        MyApplication.photoPaths.clear();
        MyApplication.photoUris.clear();
        MyApplication.photoResolutions.clear();
        MyApplication.photoNames.clear();
        CompressPhotoActivity.isCropResultPending = false;
        // A device has a shared storage volume; the sandbox gets one here.
        ShadowEnvironment.addExternalDir("storage");
    }

    /**
     * Random opaque pixels from a fixed seed: the same seed gives the same photo, and noise keeps
     * PNG copies large, so compressed output has a real size to beat.
     */
    private static Bitmap noisyPhoto(int width, int height, int seed) {
        int[] pixels = new int[width * height];
        Random random = new Random(seed);
        for (int i = 0; i < pixels.length; i++) {
            // 0xFF000000 fixes the alpha at opaque, and the random 24-bit value sets red, green
            // and blue.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Fills the shared lists as a pick on the home screen does. */
    private void addPhotos(int count) {
        for (int i = 0; i < count; i++) {
            Bitmap photo = noisyPhoto(120, 80, i);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, png);
            // The PNG size is kept so tests can require each output to come out smaller than its
            // source.
            sourceBytes.add(png.size());
            MyApplication.selectedPhotos.add(Uri.parse("content://photos/" + i));
            MyApplication.photoPaths.add("photo" + i);
            // The path given here has no file behind it; the pixels come from the bitmap added to
            // originalBitmaps.
            MyApplication.photoUris.add("/missing/photo" + i + ".png");
            MyApplication.originalBitmaps.add(photo);
            MyApplication.photoResolutions.add("120 x 80");
            // The size label uses the same sizeLabel format the screen parses back for totals and
            // slider targets.
            MyApplication.photoNames.add(CompressPhotoActivity.sizeLabel(png.size()));
        }
    }

    private void open() {
        // setup takes the activity through create, start and resume, so the shared lists must be
        // filled before this call.
        controller = Robolectric.buildActivity(CompressPhotoActivity.class).setup();
        screen = controller.get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private String started() {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Returns the class name of the next activity the screen started, or null if none was
        // started.
        return next == null ? null : next.getComponent().getClassName();
    }

    private Uri galleryPhoto(String name, int seed) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            noisyPhoto(60, 40, seed).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Writes a JPEG into the cache folder and exposes it through the app's FileProvider, so
        // the screen receives a content Uri as it would from a gallery.
        return FileProvider.getUriForFile(screen, screen.getPackageName() + ".provider", file);
    }

    @Test
    public void showsTheSelectionLaidOutByCount() {
        addPhotos(2);
        // 1.5 MB plus 512 KB (0.5 MB) gives the 2.00 MB total checked below.
        MyApplication.photoNames.set(0, "1.5MB");
        MyApplication.photoNames.set(1, "512KB");
        open();
        assertEquals("2 Photos", text(screen.binding.photoCountText));
        assertEquals("Total Size :- 2.00 MB", text(screen.binding.totalSizeText));
        // Two photos are laid out in two columns.
        assertEquals(2, ((GridLayoutManager) screen.binding.photoRecyclerView.getLayoutManager()).getSpanCount());
        assertEquals(2, screen.binding.photoRecyclerView.getChildCount());
        assertEquals(View.VISIBLE, screen.binding.adLayout.getVisibility());
    }

    @Test
    public void addsPhotosFromCameraAndGallery() throws Exception {
        addPhotos(2);
        open();
        screen.binding.addPhotoButton.performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        // With 2 photos picked the note offers 48 more, which puts the limit at 50.
        assertTrue(text(note.findViewById(R.id.noteText)).endsWith("2 photos selected, You can add up to 48 photos."));
        note.findViewById(R.id.cameraButton).performClick();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Writes the file the camera would have saved, named after cameraFileId, before the
        // capture result is delivered.
        try (FileOutputStream out = new FileOutputStream(new File(screen.getFilesDir(), ".Resizedphoto_" + screen.cameraFileId + ".jpg"))) {
            noisyPhoto(70, 50, 9).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The capture result carries no data, so the new photo and its 70 x 50 resolution are read
        // from that file.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals("3 Photos", text(screen.binding.photoCountText));
        assertEquals("70 x 50", MyApplication.photoResolutions.get(2));

        Screens.refuseCaptureThatIsNoImage(screen, screen.binding.addPhotoButton, 3);

        screen.binding.addPhotoButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton).performClick();
        Intent get = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A two-item ClipData is how a multi-select gallery result arrives.
        ClipData clip = ClipData.newRawUri("photos", galleryPhoto("a.jpg", 1));
        clip.addItem(new ClipData.Item(galleryPhoto("b.jpg", 2)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(screen).receiveResult(get, Activity.RESULT_OK, picked);
        // Shutting down the executor and waiting for it lets the background decoding finish before
        // the looper runs the results it posted.
        screen.executor.shutdown();
        screen.executor.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(5, MyApplication.originalBitmaps.size());
        // The new photo's name is its file name without the extension ("b" from b.jpg).
        assertEquals("b", MyApplication.photoPaths.get(4));
        assertEquals("5 Photos", text(screen.binding.photoCountText));
        // At five photos the grid widens to four columns.
        assertEquals(4, ((GridLayoutManager) screen.binding.photoRecyclerView.getLayoutManager()).getSpanCount());
        assertFalse(screen.loadingDialog.isShowing());
    }

    @Test
    public void refusesMoreThanFiftyPhotos() throws Exception {
        addPhotos(2);
        open();
        screen.binding.addPhotoButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton).performClick();
        Intent get = shadowOf(screen).getNextStartedActivityForResult().intent;
        ClipData clip = ClipData.newRawUri("photos", Uri.parse("content://photos/new0"));
        // 1 + 48 new items, plus the 2 already held, makes 51, one over the 50 limit.
        for (int i = 1; i < 49; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("content://photos/new" + i)));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(screen).receiveResult(get, Activity.RESULT_OK, picked);
        screen.executor.shutdown();
        screen.executor.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("You can select a maximum 50 images.", ShadowToast.getTextOfLatestToast());
        // When the limit is exceeded, none of the picked photos is added and the loading dialog is
        // closed.
        assertEquals(2, MyApplication.originalBitmaps.size());
        assertFalse(screen.loadingDialog.isShowing());
    }

    @Test
    public void removesAPhotoAfterConfirming() {
        addPhotos(2);
        open();
        screen.binding.photoRecyclerView.getChildAt(0).findViewById(R.id.removeIcon).performClick();
        // Removal only happens after the confirm button in the dialog is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        assertEquals(1, MyApplication.originalBitmaps.size());
        assertEquals(1, MyApplication.photoUris.size());
        // The remaining photo moves up to index 0 in every list.
        assertEquals("photo1", MyApplication.photoPaths.get(0));
        assertEquals("1 Photo", text(screen.binding.photoCountText));
        // With a single photo left, its remove icon is hidden.
        assertEquals(View.GONE, screen.binding.photoRecyclerView.getChildAt(0).findViewById(R.id.removeIcon).getVisibility());
    }

    @Test
    public void aCropReplacesItsPhoto() {
        addPhotos(2);
        open();
        screen.binding.photoRecyclerView.getChildAt(1).findViewById(R.id.itemLayout).performClick();
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        // Tapping the second item opens CropActivity with its index, 1, as the "position" extra.
        assertEquals(1, crop.getIntExtra("position", -1));
        // What the crop screen's Done leaves behind.
        MyApplication.originalBitmap = noisyPhoto(50, 40, 7);
        CompressPhotoActivity.isCropResultPending = true;
        // Pausing and resuming runs the screen's resume path, which takes the pending crop and
        // puts it at index 1 with its new 50 x 40 resolution.
        controller.pause().resume();
        assertSame(MyApplication.originalBitmap, MyApplication.originalBitmaps.get(1));
        assertEquals("50 x 40", MyApplication.photoResolutions.get(1));
    }

    @Test
    public void optionsOpenCloseAndChoose() {
        addPhotos(1);
        open();
        // The arrow toggles the quality options: the first click opens them and the second closes
        // them.
        screen.binding.qualityArrow.performClick();
        assertEquals(View.VISIBLE, screen.binding.qualityOptionsLayout.getVisibility());
        screen.binding.qualityArrow.performClick();
        assertEquals(View.GONE, screen.binding.qualityOptionsLayout.getVisibility());
        screen.binding.goodQuality.performClick();
        // The good preset sets 75 percent and switches to percent mode.
        assertEquals(75, screen.compressionPercent);
        assertTrue(screen.isPercentMode);

        screen.binding.sizeArrow.performClick();
        assertEquals(View.VISIBLE, screen.binding.sizeOptionsLayout.getVisibility());
        // Opening the size section switches away from percent mode.
        assertFalse(screen.isPercentMode);
        // When every photo's label is in KB, the unit selector cannot be clicked, and the slider
        // label ends in KB.
        assertFalse("all sizes are in KB", screen.binding.unitSelector.isClickable());
        assertTrue(screen.binding.sizeSeekBar.getLeftSeekBar().indicatorText.endsWith(" KB"));
        // Choosing MB changes both the unit text and the slider label's suffix.
        screen.binding.unitMb.performClick();
        assertEquals("MB", text(screen.binding.unitText));
        assertTrue(screen.binding.sizeSeekBar.getLeftSeekBar().indicatorText.endsWith(" MB"));
        screen.binding.sizeArrow.performClick();
        assertEquals(View.GONE, screen.binding.sizeOptionsLayout.getVisibility());

        screen.findViewById(R.id.third_format).performClick();
        assertEquals("JPEG", text(screen.binding.formatText));
        screen.binding.selectToggle.performClick();
        assertTrue(CompressPhotoActivity.sameDrawable(screen.binding.selectToggle.getDrawable(), screen.getDrawable(R.drawable.select)));
    }

    /** Presses compress and waits for the worker and the hand-off to the result screen. */
    private void compress() throws InterruptedException {
        screen.binding.compressButton.performClick();
        // Polls for up to 200 × 50 ms = 10 s until the screen finishes, idling the looper each
        // pass so that completion posted from the worker can run.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(ResultActivity.class.getName(), started());
        assertTrue(CompressPhotoActivity.isCompressMode);
        // One output file and one size label are produced per source photo.
        assertEquals(2, CompressPhotoActivity.outputFiles.size());
        assertEquals(2, CompressPhotoActivity.compressedSizeLabels.size());
    }

    private static byte[] head(File file) throws Exception {
        byte[] head = new byte[12];
        try (FileInputStream in = new FileInputStream(file)) {
            // Requires a full 12-byte read, so a short file fails here and not in a signature
            // check.
            assertEquals(12, in.read(head));
        }
        return head;
    }

    @Test
    public void compressesWithAQualityPresetToJpeg() throws Exception {
        addPhotos(2);
        open();
        screen.findViewById(R.id.third_format).performClick();
        screen.binding.acceptableQuality.performClick();
        compress();
        assertFalse(CompressPhotoActivity.isPdfOutput);
        // Outputs go to a named folder under the first external media directory.
        File folder = new File(screen.getExternalMediaDirs()[0], "Photo Size Reducer, Compressor");
        for (int i = 0; i < 2; i++) {
            File out = (File) CompressPhotoActivity.outputFiles.get(i);
            assertEquals(folder, out.getParentFile());
            assertTrue(out.getName().endsWith(".jpeg"));
            byte[] head = head(out);
            // 0xFF 0xD8 is the JPEG start-of-image marker.
            assertEquals((byte) 0xFF, head[0]);
            assertEquals((byte) 0xD8, head[1]);
            // Each JPEG must come out smaller than its noisy PNG source.
            assertTrue(out.length() < sourceBytes.get(i));
        }
    }

    /** Opens the size section and drags its slider's thumb, as a finger does, to each fraction of the track; returns the labels shown. */
    private String[] dragSizeSlider(float... fractions) {
        screen.binding.sizeArrow.performClick();
        ShadowLooper.idleMainLooper();
        RangeSeekBar bar = screen.binding.sizeSeekBar;
        String[] labels = new String[fractions.length];
        // The first drag starts at the left edge of the track; each later drag starts where the
        // one before it ended.
        float x = bar.getPaddingLeft();
        for (int i = 0; i < fractions.length; i++) {
            // Maps a fraction onto the track between the paddings: with width 1000, paddings of 20
            // and fraction 0.3, x = 20 + 960 * 0.3 = 308.
            float to = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fractions[i];
            long now = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, to, bar.getHeight() / 2f, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to, bar.getHeight() / 2f, 0));
            x = to;
            // what the unit options (cases 8 and 9) show for this position
            double target = screen.getLargestPhotoSize(MyApplication.photoNames) * ((bar.getProgressLeft() + 10) / 100.0F);
            // For example, a largest size of 1.5 MB at progress 50 gives 1.5 * 0.6 = 0.90, shown
            // as "0.90 MB".
            String expected = "KB".equals(screen.sizeUnit) ? String.format("%.0f", target) + " KB" : String.format("%.2f", target) + " MB";
            assertEquals(expected, bar.getLeftSeekBar().indicatorText);
            labels[i] = bar.getLeftSeekBar().indicatorText;
        }
        // The first two labels must differ, which proves the drag moved the thumb; callers pass at
        // least two fractions.
        assertFalse(labels[0].equals(labels[1]));
        return labels;
    }

    @Test
    public void sizeLabelFollowsTheSliderAndCompressKeepsToIt() throws Exception {
        addPhotos(2);
        // the first photo labelled as the picker labels one of 1.5 MB: the unit is MB
        MyApplication.photoNames.set(0, CompressPhotoActivity.sizeLabel(1536 * 1024));
        open();
        dragSizeSlider(0.3f, 0.7f);
        assertEquals("MB", screen.sizeUnit);
        // The screen is destroyed and rebuilt so the next open reads the first photo's real,
        // KB-sized label.
        controller.destroy();
        MyApplication.photoNames.set(0, CompressPhotoActivity.sizeLabel(sourceBytes.get(0)));
        open();
        String[] labels = dragSizeSlider(0.7f, 0.2f);
        assertEquals("KB", screen.sizeUnit);
        // The last label is the target size, in whole KB, that each output must keep to.
        double targetKb = Double.parseDouble(labels[1].replace(" KB", ""));
        compress();
        for (int i = 0; i < 2; i++) {
            File out = (File) CompressPhotoActivity.outputFiles.get(i);
            // No format was chosen, and the outputs come out as WebP.
            assertTrue(out.getName().endsWith(".webp"));
            String head = new String(head(out), "ISO-8859-1");
            // A WebP file starts with "RIFF", and bytes 8 to 11 read "WEBP".
            assertTrue(head.startsWith("RIFF") && head.endsWith("WEBP"));
            // Half a KB of slack covers the label's rounding to whole KB.
            assertTrue(out.length() <= (targetKb + 0.5) * 1024);
            assertTrue(out.length() < sourceBytes.get(i));
        }
    }

    @Test
    public void compressesIntoOnePdf() throws Exception {
        addPhotos(2);
        open();
        screen.findViewById(R.id.first_format).performClick();
        // After two clicks on the first format option, PDF is the selected format.
        screen.findViewById(R.id.first_format).performClick();
        assertEquals("PDF", text(screen.binding.formatText));
        compress();
        assertTrue(CompressPhotoActivity.isPdfOutput);
        File pdf = (File) CompressPhotoActivity.outputFiles.get(0);
        // Both photos map to the same single PDF file.
        assertEquals(pdf, CompressPhotoActivity.outputFiles.get(1));
        assertTrue(new String(head(pdf), "ISO-8859-1").startsWith("%PDF"));
        // The compressed bitmap kept for the second page keeps the source's height of 80.
        assertEquals(80, ((Bitmap) CompressPhotoActivity.compressedBitmaps.get(1)).getHeight());
    }

    @Test
    public void switchesToResizeWithTheSamePhotos() {
        addPhotos(2);
        open();
        // The switch button starts the resize screen and finishes this one, while the shared photo
        // lists are kept.
        screen.binding.switchModeButton.performClick();
        assertEquals(ResizePhotoActivity.class.getName(), started());
        assertTrue(screen.isFinishing());
        assertEquals(2, MyApplication.originalBitmaps.size());
    }

    @Test
    public void backAsksBeforeLeavingOnceTheTipsAreDone() {
        addPhotos(2);
        open();
        // The first back press shows tips instead of the exit dialog, and the screen stays open.
        screen.binding.backButton.performClick();
        assertFalse(screen.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        // Each of the two tips is a popup that is dismissed by tapping its content.
        for (int tip = 0; tip < 2; tip++) {
            ShadowLooper.idleMainLooper();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().performClick();
        }
        assertTrue(screen.tipsDismissed);
        // Once the tips are dismissed, back asks for confirmation before leaving.
        screen.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to go back without compressing the photos?", text(exit.findViewById(R.id.messageText)));
        exit.findViewById(R.id.confirmButton).performClick();
        assertFalse(exit.isShowing());
        assertTrue(screen.isFinishing());
        assertNull("the ad stand-in never fills", screen.interstitialAd);
    }
}
