/*
 * Checks the result screen, and the preview and compare screens it opens, after a resize or
 * compress run started through Screens helpers on photos in MyApplication's lists. resized adds
 * photos from width-height pairs, runs Screens.resizeRun and waits until the list shows the
 * expected number of rows. The list first shows ten rows and loads the rest on scroll, or at once
 * when the screen has room. A single result skips the list and opens the preview directly.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static resizephoto.reducephotosize.imagecompressor.activitys.Screens.click;
import static resizephoto.reducephotosize.imagecompressor.activitys.Screens.started;

/** The result, preview and compare screens, after real resize and compress runs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultActivityTest {
    private ResultActivity result;

    @Before
    public void reset() {
        Screens.reset();
    }

    private RecyclerView list() {
        return result.findViewById(R.id.displayReslutImages);
    }

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Resizes the photos and waits for the first rows. */
    private void resized(int rows, int... sizes) throws Exception {
        // Sizes are read as width, height pairs, and names step by two, giving p10, p12, p14 and
        // so on.
        for (int i = 0; i < sizes.length; i += 2) {
            Screens.addPhoto("p" + (10 + i), sizes[i], sizes[i + 1]);
        }
        result = Screens.resizeRun();
        // Rows appear asynchronously, so the test waits for the expected count.
        Screens.waitFor(() -> list().getChildCount() == rows);
    }

    private void clickRow(int row, int id) {
        click(list().getChildAt(row).findViewById(id));
    }

    @Test
    public void listsResultsTenAtATime() throws Exception {
        int[] sizes = new int[24];
        // 24 values make twelve 40 x 40 photos.
        java.util.Arrays.fill(sizes, 40);
        resized(10, sizes);
        assertEquals("Resized :- ", text(result, R.id.result_text));
        // Twelve 500KB labels make 6000 / 1024 = 5.86 MB.
        assertEquals("5.86 MB", text(result, R.id.total_size_original));
        double after = 0;
        // The resized total is the sum of the KB labels divided by 1024, printed with two decimals
        // in the default locale.
        for (String size : ResizePhotoActivity.resultSizes) {
            after += Double.parseDouble(size.replace("KB", "")) / 1024;
        }
        assertEquals(String.format("%.2f MB", after), text(result, R.id.total_size_resized));
        // Scrolling to the end of the content loads the remaining two rows.
        list().scrollBy(0, list().contentHeight);
        assertEquals(12, list().getChildCount());
    }

    /** On a tablet the first ten rows fit on the screen, and the rest load without a drag. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void compressRunListsAllItsResultsOnALargeScreen() throws Exception {
        for (int i = 0; i < 12; i++) {
            Screens.addPhoto("p" + (10 + i), 80 + i, 60);
        }
        CompressPhotoActivity compress = Screens.open(CompressPhotoActivity.class, null);
        click(compress.findViewById(R.id.compressButton));
        Screens.waitFor(() -> org.robolectric.Shadows.shadowOf(compress).peekNextStartedActivity() != null);
        result = Screens.open(ResultActivity.class, started(compress, ResultActivity.class));
        Screens.waitFor(() -> list().getChildCount() == 12);
        assertEquals("Compressed :- ", text(result, R.id.result_text));
        // Compressing keeps the resolution: row 11 is the photo 80 + 11 = 91 pixels wide.
        assertEquals("91 x 60", ((TextView) list().getChildAt(11).findViewById(R.id.resultResolution)).getText().toString());
    }

    @Test
    public void singleResultOpensPreview() throws Exception {
        Screens.addPhoto("a", 200, 100);
        result = Screens.resizeRun();
        Screens.waitFor(() -> org.robolectric.Shadows.shadowOf(result).peekNextStartedActivity() != null);
        Intent preview = started(result, PreviewActivity.class);
        // The preview receives the absolute path of the single result file in its "uri" extra.
        assertEquals(ResizePhotoActivity.resultFiles.get(0).getAbsolutePath(), preview.getStringExtra("uri"));
    }

    private void assertSharesImage(android.app.Activity from) {
        Intent chooser = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        // Sharing goes through a chooser that wraps the ACTION_SEND intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream uri must come from the app's own FileProvider authority.
        assertEquals("resizephoto.reducephotosize.imagecompressor.provider", stream.getAuthority());
    }

    @Test
    public void sharesResult() throws Exception {
        resized(2, 200, 100, 80, 60);
        clickRow(1, R.id.resultShare);
        assertSharesImage(result);
    }

    @Test
    public void previewSharesAndDeletes() throws Exception {
        resized(2, 200, 100, 80, 60);
        clickRow(1, R.id.resultPreview);
        PreviewActivity preview = Screens.open(PreviewActivity.class, started(result, PreviewActivity.class));
        assertEquals("Resized Photo :- ", text(preview, R.id.start_text));
        // Row 1 is the 80 x 60 photo, shown at the 40 x 30 the resize run produced.
        assertEquals("40 x 30", text(preview, R.id.resize_resolution_img));
        assertEquals(ResizePhotoActivity.resultSizes.get(1), text(preview, R.id.resize_size_img));
        assertEquals(40, ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.mypreviewimg)).getDrawable()).getBitmap().getWidth());
        click(preview.findViewById(R.id.sharepreviewtimg));
        assertSharesImage(preview);
        // The path is taken before the delete so the file can be checked afterwards.
        File shown = new File(preview.imagePath);
        click(preview.findViewById(R.id.deletepreviewimg));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton));
        // Deleting removes the file and one entry each from resultFiles and photoNames, leaving
        // one of the two.
        assertTrue(!shown.exists());
        assertEquals(1, ResizePhotoActivity.resultFiles.size());
        assertEquals(1, MyApplication.photoNames.size());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        // After the delete, the preview returns to the result screen.
        started(preview, ResultActivity.class);
    }

    @Test
    public void comparesBeforeAndAfter() throws Exception {
        resized(2, 200, 100, 80, 60);
        clickRow(1, R.id.resultCompare);
        CompareActivity compare = Screens.open(CompareActivity.class, started(result, CompareActivity.class));
        // The before values come from the original photo: its resolution with a px suffix and its
        // 500KB label.
        assertEquals("80 x 60 px", text(compare, R.id.before_resolution));
        assertEquals("500KB", text(compare, R.id.before_size));
        assertEquals("40 x 30", text(compare, R.id.after_resolution));
        assertEquals(ResizePhotoActivity.resultSizes.get(1), text(compare, R.id.after_size));
        assertEquals(80, ((BitmapDrawable) ((ImageView) compare.findViewById(R.id.before_img)).getDrawable()).getBitmap().getWidth());
        assertEquals(40, ((BitmapDrawable) ((ImageView) compare.findViewById(R.id.after_img)).getDrawable()).getBitmap().getWidth());
        click(compare.findViewById(R.id.back_resize_photo));
        assertTrue(compare.isFinishing());
    }

    @Test
    public void backGoesFromPreviewToResultToMyFiles() throws Exception {
        resized(2, 200, 100, 80, 60);
        clickRow(0, R.id.resultPreview);
        PreviewActivity preview = Screens.open(PreviewActivity.class, started(result, PreviewActivity.class));
        click(preview.findViewById(R.id.back_resize_photo));
        started(preview, ResultActivity.class);
        assertTrue(preview.isFinishing());
        click(result.findViewById(R.id.back_result));
        // Back from the results leads to MyFilesActivity, not to the resize screen.
        started(result, MyFilesActivity.class);
        assertTrue(result.isFinishing());
    }
}
