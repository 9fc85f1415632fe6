/*
 * Drives the home screen's photo pick through Robolectric and checks what each path leaves in
 * MyApplication's shared lists and which screen opens next. Each test opens a source dialog
 * through pick, answers the returned request with receiveResult, and then reads the lists and the
 * started intents. Camera results come from a JPEG written into the file the home screen named
 * with cameraFileId. Gallery results come from FileProvider uris over files in the cache
 * directory. Multi-photo picks are processed on the home screen's executor, so those tests call
 * finishBackgroundWork before asserting.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickPhotosTest {

    private MainActivity home;

    @Before
    public void setUp() {
        // Granted before the activity is built, so the home screen starts with the notification
        // permission already held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the photo-source dialog from the home action and presses camera or gallery. */
    private Intent pick(int action, int source) {
        home.findViewById(action).performClick();
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        // The source button must record that a picker was launched before its intent is read.
        assertTrue(MainActivity.pickerOpened);
        // Returns the camera or gallery request so the test can answer it through receiveResult.
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    private static void writeImage(File file, int width, int height) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bitmap is blank; only its dimensions and the fact that it decodes matter to
            // these tests.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** A photo as the gallery app hands it over: a content uri with a display name. */
    private Uri galleryPhoto(String name, int width, int height) throws IOException {
        File file = new File(home.getCacheDir(), name);
        writeImage(file, width, height);
        // The authority is the package name plus ".provider", the same one the share check in
        // ResultActivityTest expects.
        return FileProvider.getUriForFile(home, home.getPackageName() + ".provider", file);
    }

    /** The screen opened, past the pickers' own intents. */
    private String opened() {
        Intent next;
        // Pickers launch implicit intents with no component; skipping them leaves the first
        // explicit screen, or null when none was started.
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void cameraPhotoIsHalvedListedAndOpensTheCompressScreen() throws Exception {
        Intent capture = pick(R.id.compress_photo, R.id.cameraButton);
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        // 6000 x 40 is written where the camera saves its photo; the list is expected to hold it
        // at half size, 3000 x 20.
        writeImage(new File(home.getFilesDir(), ".Resizedphoto_" + home.cameraFileId + ".jpg"), 6000, 40);
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(1, MyApplication.originalBitmaps.size());
        assertEquals("3000 x 20", MyApplication.photoResolutions.get(0));
        // The path entry is the file name without its .jpg extension.
        assertEquals(".Resizedphoto_" + home.cameraFileId, MyApplication.photoPaths.get(0));
        assertTrue(MyApplication.photoNames.get(0).endsWith("KB"));
        assertEquals(1, MyApplication.selectedPhotos.size());
        assertEquals(1, MyApplication.photoUris.size());
        assertEquals(CompressPhotoActivity.class.getName(), opened());
    }

    @Test
    public void aCapturedFileThatIsNoImageIsRefused() throws Exception {
        Intent capture = pick(R.id.resized_photo, R.id.cameraButton);
        try (FileOutputStream out = new FileOutputStream(new File(home.getFilesDir(), ".Resizedphoto_" + home.cameraFileId + ".jpg"))) {
            // Text bytes in the camera file make decoding fail, which must end in the toast and an
            // empty list.
            out.write("not a photo".getBytes());
        }
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals("Image not supported, select another image", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MyApplication.originalBitmaps.size());
        assertNull(opened());
    }

    @Test
    public void oneGalleryPhotoIsCopiedListedAndOpensTheResizeScreen() throws Exception {
        Intent get = pick(R.id.resized_photo, R.id.galleryButton);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        Uri beach = galleryPhoto("beach.jpg", 300, 200);
        File source = new File(home.getCacheDir(), "beach.jpg");
        // a provider's stream may report no bytes available before the first read
        shadowOf(home.getContentResolver()).registerInputStream(beach, new FilterInputStream(new FileInputStream(source)) {
            @Override
            public int available() {
                return 0;
            }
        });
        shadowOf(home).receiveResult(get, Activity.RESULT_OK, new Intent().setData(beach));
        // Keeps the KB label above zero so the next check cannot pass on an empty copy; a
        // 2500-byte file, for example, gives 2500 / 1024 = 2, so "2KB".
        assertTrue(source.length() >= 1024);
        assertEquals(source.length() / 1024 + "KB", MyApplication.photoNames.get(0));
        assertEquals("beach", MyApplication.photoPaths.get(0));
        Bitmap decoded = MyApplication.originalBitmaps.get(0);
        assertEquals(decoded.getWidth() + " x " + decoded.getHeight(), MyApplication.photoResolutions.get(0));
        // photoUris keeps the path of the copy in the files directory, even though the copy itself
        // is gone once it has been read.
        assertEquals(new File(home.getFilesDir(), "beach.jpg").getPath(), MyApplication.photoUris.get(0));
        assertFalse("the working copy is deleted", new File(MyApplication.photoUris.get(0)).exists());
        assertEquals(ResizePhotoActivity.class.getName(), opened());
    }

    /**
     * Builds a multiple-selection answer: photo i is p<i>.jpg, 40 + i pixels wide and 30 high, and
     * all of them travel in one ClipData.
     */
    private Intent severalPhotos(int count) throws IOException {
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            Uri uri = galleryPhoto("p" + i + ".jpg", 40 + i, 30);
            // A ClipData is created from its first item; later uris are appended to it.
            if (clip == null) {
                clip = ClipData.newRawUri("photos", uri);
            } else {
                clip.addItem(new ClipData.Item(uri));
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    private void finishBackgroundWork() throws Exception {
        // Blocks until an empty task on the activity's executor has run, then drains the main
        // looper so work posted back to the UI thread takes effect.
        home.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void severalGalleryPhotosAreListedInBatchesOnTheExecutor() throws Exception {
        Intent get = pick(R.id.compress_photo, R.id.galleryButton);
        Intent photos = severalPhotos(12);
        // one photo is gone from the gallery before it can be copied
        new File(home.getCacheDir(), "p5.jpg").delete();
        shadowOf(home).receiveResult(get, Activity.RESULT_OK, photos);
        finishBackgroundWork();
        assertEquals("Image not supported, select another image", ShadowToast.getTextOfLatestToast());
        // With p5 dropped, later photos move up one place: index 5 holds p6 and index 10 holds
        // p11.
        Screens.assertPhotoCount(11);
        assertEquals("p6", MyApplication.photoPaths.get(5));
        assertEquals("p11", MyApplication.photoPaths.get(10));
        assertFalse(home.progressDialog.isShowing());
        assertEquals(CompressPhotoActivity.class.getName(), opened());
    }

    @Test
    public void moreThanFiftyPhotosAreRefused() throws Exception {
        Intent get = pick(R.id.compress_photo, R.id.galleryButton);
        // 51 items exceed the limit of 50 named in the toast, and the whole pick is refused rather
        // than trimmed.
        shadowOf(home).receiveResult(get, Activity.RESULT_OK, severalPhotos(51));
        finishBackgroundWork();
        assertEquals("You can select a maximum 50 images.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MyApplication.originalBitmaps.size());
        assertNull(opened());
    }
}
