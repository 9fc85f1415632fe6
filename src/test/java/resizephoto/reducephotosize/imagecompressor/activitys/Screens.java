package resizephoto.reducephotosize.imagecompressor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the screen tests. */
final class Screens {
    static final String FOLDER = "Photo Size Reducer, Compressor";

    /** Statics outlive a test, so every test starts from the state of a fresh app. */
    static void reset() {
        ShadowEnvironment.addExternalDir("storage");
        for (File file : folder().listFiles()) {
            file.delete();
        }
        MyApplication.originalBitmaps.clear();
        MyApplication.selectedPhotos.clear();
        MyApplication.photoPaths.clear();
        MyApplication.photoUris.clear();
        MyApplication.photoNames.clear();
        MyApplication.photoResolutions.clear();
        MyApplication.originalBitmap = null;
        CompressPhotoActivity.isCompressMode = false;
        CompressPhotoActivity.isPdfOutput = false;
        CompressPhotoActivity.hasFixedResolution = false;
        CompressPhotoActivity.hasFixedRatio = false;
        CompressPhotoActivity.isCropResultPending = false;
        ResizePhotoActivity.isPdfOutput = false;
        ResizePhotoActivity.hasFixedResolution = false;
        ResizePhotoActivity.hasFixedRatio = false;
        ResizePhotoActivity.cropPending = false;
        ResizePhotoActivity.returnedFrom = "null";
        ResultActivity.previewFromResults = false;
        PreviewActivity.isPreviewOpen = false;
        CropActivity.cropBitmap = null;
    }

    /** A picked photo, left half red and right half blue, with its copy and labels as the pickers add them. */
    static Bitmap addPhoto(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(bitmap).drawRect(width / 2f, 0, width, height, blue);
        File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(copy)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MyApplication.selectedPhotos.add(Uri.fromFile(copy));
        MyApplication.photoPaths.add(name);
        MyApplication.photoUris.add(copy.getPath());
        MyApplication.photoNames.add("500KB");
        MyApplication.photoResolutions.add(width + " x " + height);
        MyApplication.originalBitmaps.add(bitmap);
        return bitmap;
    }

    /** Every one of the six photo lists holds one entry a photo, so an index means one photo in all. */
    static void assertPhotoCount(int count) {
        assertEquals(count, MyApplication.selectedPhotos.size());
        assertEquals(count, MyApplication.photoPaths.size());
        assertEquals(count, MyApplication.photoUris.size());
        assertEquals(count, MyApplication.photoResolutions.size());
        assertEquals(count, MyApplication.originalBitmaps.size());
        assertEquals(count, MyApplication.photoNames.size());
    }

    /**
     * Adds from the camera, which writes a file that is no image into the output uri it was
     * handed; the screen refuses it and keeps count photos, one entry each in every list.
     */
    static void refuseCaptureThatIsNoImage(Activity screen, View addButton, int count) throws Exception {
        click(addButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraButton).performClick();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        try (OutputStream out = screen.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write("not a photo".getBytes());
        }
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals("Image not supported, select another image", ShadowToast.getTextOfLatestToast());
        assertPhotoCount(count);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static void click(View view) {
        assertTrue(view.performClick());
    }

    /** The screen that from started last, checked to be of the given class. */
    static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A real resize run at 50% over the photos in the lists; returns the result screen it opens. */
    static ResultActivity resizeRun() throws InterruptedException {
        ResizePhotoActivity resize = open(ResizePhotoActivity.class, null);
        click(resize.findViewById(R.id.mediumIcon));
        click(resize.findViewById(R.id.resizeButton));
        waitFor(() -> shadowOf(resize).peekNextStartedActivity() != null);
        return open(ResultActivity.class, started(resize, ResultActivity.class));
    }

    /** The app's output folder, where the compress and resize screens save. */
    static File folder() {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalMediaDirs()[0], FOLDER);
        folder.mkdirs();
        return folder;
    }
}
