/*
 * Robolectric checks of the My Files screen over photos and PDFs written straight into the folder
 * that Screens.folder returns. PdfEngine shadows android.graphics.pdf.PdfProcessor, a class
 * outside the public SDK, so PDFs made by pdf report a page count and size and can be drawn as
 * thumbnails. Every test reaches the screen through open, which taps My Files on the home screen
 * and answers the notification-permission request as granted. open then builds MyFilesActivity
 * from the intent that was started and waits for either the photo adapter or the empty text. Tests
 * write their files before calling open.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resizephoto.reducephotosize.imagecompressor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static resizephoto.reducephotosize.imagecompressor.activitys.Screens.click;
import static resizephoto.reducephotosize.imagecompressor.activitys.Screens.started;

/** The My Files screen, opened from the home screen on files made in the app's folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MyFilesActivityTest.PdfEngine.class)
public class MyFilesActivityTest {
    private MyFilesActivity files;

    @Before
    public void reset() {
        Screens.reset();
    }

    /**
     * Writes a solid green JPEG at quality 90 and returns the file so tests can later check
     * whether it still exists.
     */
    private static File photo(String name, int width, int height) throws Exception {
        File file = new File(Screens.folder(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A one-page PDF of 60 x 80 points, written as the resize screen writes its PDFs. */
    private static File pdf(String name) throws Exception {
        // Objects 1 to 3 are the catalog, the page tree and one page; the page's MediaBox gives
        // the 60 x 80 size that PdfEngine reads back.
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 60 80] >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        // The table covers 4 entries, object 0 as the free-list head plus the three objects,
        // matching /Size 4 in the trailer.
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Each object's offset is taken before the object is appended and padded to 10 digits,
            // giving fixed 20-byte entries; object 1 starts right after the 9-byte header, so its
            // entry reads 0000000009 00000 n.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // This is the byte offset of the xref table, written after startxref; US-ASCII output
        // makes character counts equal byte counts.
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        File file = new File(Screens.folder(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pdf.toString().getBytes(StandardCharsets.US_ASCII));
        }
        return file;
    }

    /** Robolectric has no PDF engine: this one reads the page size and count and draws pages white. */
    @Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
    public static class PdfEngine {
        private int width;
        private int height;
        private int pages;

        @Implementation
        protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
            // getStatSize gives the file length, so the whole file is read into memory in one go.
            byte[] bytes = new byte[(int) input.getStatSize()];
            new DataInputStream(new FileInputStream(input.getFileDescriptor())).readFully(bytes);
            String text = new String(bytes, StandardCharsets.US_ASCII);
            // Only a MediaBox starting at 0 0 with whole-number sizes matches; the first match
            // gives width and height, and a file without one is refused.
            Matcher box = Pattern.compile("/MediaBox \\[0 0 (\\d+) (\\d+)\\]").matcher(text);
            if (!box.find()) {
                throw new IOException("not a PDF");
            }
            width = Integer.parseInt(box.group(1));
            height = Integer.parseInt(box.group(2));
            // The trailing space keeps /Type /Pages from matching, so for pdf's output the split
            // gives two pieces, which is one page.
            pages = text.split("/Type /Page ").length - 1;
        }

        @Implementation
        protected int getNumPages() {
            return pages;
        }

        @Implementation
        protected int getPageWidth(int page) {
            return width;
        }

        @Implementation
        protected int getPageHeight(int page) {
            return height;
        }

        @Implementation
        protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrint) {
            // Fills the whole target white whatever the page, clip or transform, which is enough
            // for a thumbnail bitmap to exist.
            bitmap.eraseColor(Color.WHITE);
        }

        /**
         * Page retention, release and teardown have nothing to do, since the shadow holds only
         * three numbers.
         */
        @Implementation
        protected void retainPage(int page) {
        }

        @Implementation
        protected void releasePage(int page) {
        }

        @Implementation
        protected void ensurePdfDestroyed() {
        }
    }

    /** Opens My Files from the home screen's menu (the notification permission granted) and waits for the photo grid. */
    private void open() throws Exception {
        MainActivity main = Screens.open(MainActivity.class, null);
        click(main.findViewById(R.id.my_files));
        // The grant comes before the result so a later permission check by the home screen agrees
        // with the 0, PERMISSION_GRANTED, answer.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {0});
        // The home screen starts My Files once the permission answer arrives, and that intent is
        // what builds this screen.
        files = Screens.open(MyFilesActivity.class, started(main, MyFilesActivity.class));
        // Either condition ends the wait, so open serves both the filled-folder tests and the
        // empty-folder test.
        Screens.waitFor(() -> files.photoAdapter != null || files.binding.txtnotresized.getVisibility() == View.VISIBLE);
    }

    private RecyclerView grid() {
        return (RecyclerView) files.binding.imgRecyclerView;
    }

    private RecyclerView pdfs() {
        return (RecyclerView) files.binding.pdfRecyclerView;
    }

    @Test
    public void photosTabShowsPagedGrid() throws Exception {
        // Twelve photos named p10.jpg to p21.jpg, 40 to 51 wide and all 30 high; two-digit numbers
        // keep the names in the same order as the widths, so tile 1 is p11 at 41 x 30.
        for (int i = 0; i < 12; i++) {
            photo("p" + (10 + i) + ".jpg", 40 + i, 30);
        }
        // The PDF shares the folder but must not appear among the photos, which still number
        // twelve.
        pdf("doc.pdf");
        open();
        assertEquals(2, ((GridLayoutManager) grid().getLayoutManager()).getSpanCount());
        // Only ten tiles are bound at first; scrolling through the content below brings the rest
        // in, for twelve.
        assertEquals(10, grid().getChildCount());
        View tile = grid().getChildAt(1);
        assertEquals("41x30", ((TextView) tile.findViewById(R.id.txtresolutionresized)).getText().toString());
        assertEquals("0KB", ((TextView) tile.findViewById(R.id.txtsizeresized)).getText().toString());
        assertNotNull(((ImageView) tile.findViewById(R.id.android_gridview_image_resized)).getDrawable());
        grid().scrollBy(0, grid().contentHeight);
        assertEquals(12, grid().getChildCount());
        click(tile.findViewById(R.id.android_gridview_image_resized));
        Intent preview = started(files, PreviewActivity.class);
        // The preview gets the file's absolute path, plus the resolution and size texts shown on
        // the tile.
        assertEquals(new File(Screens.folder(), "p11.jpg").getAbsolutePath(), preview.getStringExtra("uri"));
        assertEquals("41x30", preview.getStringExtra("resolution_preview"));
        assertEquals("0KB", preview.getStringExtra("size_preview"));
    }

    /** Left of a view in its row's coordinates. */
    private static int left(View row, int id) {
        // Both locations are in window coordinates, so subtracting the row's location gives the
        // view's offset inside the row.
        int[] at = new int[2];
        int[] rowAt = new int[2];
        row.findViewById(id).getLocationInWindow(at);
        row.getLocationInWindow(rowAt);
        return at[0] - rowAt[0];
    }

    /** Each row's name and size have room right of the thumbnail; share, delete and (selecting) select sit at its end. */
    private void assertRowsHaveRoom(boolean selecting) {
        // Drains the main looper so pending layout is done before positions and widths are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2; i++) {
            View row = pdfs().getChildAt(i);
            int thumbRight = left(row, R.id.thumbPdf) + row.findViewById(R.id.thumbPdf).getWidth();
            for (int id : new int[] {R.id.fileName, R.id.fileSizePdf}) {
                assertTrue(row.findViewById(id).isShown() && row.findViewById(id).getWidth() > 0);
                // Name and size must start at or right of the thumbnail's right edge, so the
                // thumbnail does not cover them.
                assertTrue(left(row, id) >= thumbRight);
            }
            // The last control in the row is select while selecting and delete otherwise; share
            // and delete are hidden while selecting.
            int end = selecting ? R.id.select : R.id.deletePdf;
            assertEquals(selecting, row.findViewById(R.id.select).isShown());
            assertEquals(!selecting, row.findViewById(R.id.sharePdf).isShown() && row.findViewById(R.id.deletePdf).isShown());
            // The last control's right edge must lie within 60 px of the row's right edge.
            assertTrue(left(row, end) + row.findViewById(end).getWidth() > row.getWidth() - 60);
            // The minus 1 lets share start on the exact pixel where the name ends.
            assertTrue(left(row, R.id.sharePdf) > left(row, R.id.fileName) + row.findViewById(R.id.fileName).getWidth() - 1);
            assertTrue(left(row, R.id.deletePdf) >= left(row, R.id.sharePdf) + row.findViewById(R.id.sharePdf).getWidth());
        }
    }

    @Test
    public void pdfTabShowsAndOpensPdfs() throws Exception {
        File doc = pdf("doc.pdf");
        pdf("doc2.pdf");
        open();
        click(files.binding.tabPdf);
        assertEquals(2, pdfs().getChildCount());
        assertRowsHaveRoom(false);
        View row = pdfs().getChildAt(0);
        assertEquals("doc.pdf", ((TextView) row.findViewById(R.id.fileName)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.fileSizePdf)).getText().toString().endsWith(" B"));
        assertTrue(((ImageView) row.findViewById(R.id.thumbPdf)).getDrawable() instanceof BitmapDrawable);
        // Tapping the row itself, not a button, opens the PDF in a viewer through ACTION_VIEW.
        click(row.findViewById(R.id.mainLayout));
        Intent view = shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // Select all switches the rows into selecting mode, which the second layout check expects.
        click(files.binding.selectallresized);
        assertRowsHaveRoom(true);
        // The file is removed while its row is still listed, so the next tap finds it missing and
        // shows a toast instead.
        doc.delete();
        click(row.findViewById(R.id.mainLayout));
        assertEquals("PDF file not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesPdf() throws Exception {
        pdf("doc.pdf");
        open();
        click(files.binding.tabPdf);
        click(pdfs().getChildAt(0).findViewById(R.id.sharePdf));
        // The next started activity is a chooser, and the send intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(files).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void selectsAndDeletes() throws Exception {
        File a = photo("a.jpg", 40, 30);
        File b = photo("b.jpg", 40, 30);
        photo("c.jpg", 40, 30);
        File doc = pdf("doc.pdf");
        File doc2 = pdf("doc2.pdf");
        open();
        // Tile 1 is b.jpg, so the assertions below expect only b to be deleted and a to be kept.
        click(grid().getChildAt(1).findViewById(R.id.selectrelativelayout));
        assertEquals(View.VISIBLE, files.binding.deleteallbtnresized.getVisibility());
        click(files.binding.deleteallbtnresized);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton));
        assertEquals("Delete successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(b.exists());
        assertTrue(a.exists());
        // After the delete the screen starts itself again; the new instance is built from that
        // intent and waited on until its grid shows the two photos left.
        files = Screens.open(MyFilesActivity.class, started(files, MyFilesActivity.class));
        Screens.waitFor(() -> grid().getChildCount() == 2);
        click(files.binding.selectallresized);
        assertEquals(2, files.selectedPhotoIndices.size());
        click(files.binding.tabPdf);
        // The row's own delete button removes that PDF after confirming, and leaves doc2.pdf in
        // place.
        click(pdfs().getChildAt(0).findViewById(R.id.deletePdf));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton));
        assertFalse(doc.exists());
        assertTrue(doc2.exists());
        assertEquals(1, pdfs().getChildCount());
    }

    @Test
    public void backClearsSelectionThenGoesHome() throws Exception {
        photo("a.jpg", 40, 30);
        open();
        click(grid().getChildAt(0).findViewById(R.id.selectrelativelayout));
        click(files.binding.backResult);
        // The first back press only clears the selection, and the screen stays open.
        assertTrue(files.selectedPhotoIndices.isEmpty());
        assertFalse(files.isFinishing());
        click(files.binding.backResult);
        // The second press starts the home screen and finishes this one.
        started(files, MainActivity.class);
        assertTrue(files.isFinishing());
    }

    @Test
    public void emptyFolderShowsEmptyState() throws Exception {
        // Only the folder is reached for and no file is written, so open returns through the
        // empty-text condition.
        Screens.folder();
        open();
        assertEquals(View.VISIBLE, files.binding.txtnotresized.getVisibility());
        assertEquals("No Photo Found", ((TextView) files.binding.txtnotresized).getText().toString());
    }
}
