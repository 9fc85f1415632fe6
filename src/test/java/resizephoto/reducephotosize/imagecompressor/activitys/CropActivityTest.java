/*
 * Robolectric checks of the crop screen as reached from the resize screen: each test starts from
 * the same 400 x 300 photo, opened by tapping the first tile and then building CropActivity from
 * the intent that tap started. Tests press the screen's buttons, or pick choices in the dialogs
 * those buttons open, and then read the crop view's cropped bitmap and its size label. Results
 * that outlive the screen are read from static fields, CropActivity.cropBitmap and the
 * MyApplication lists, so setup resets shared state before each photo is added.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static resizephoto.reducephotosize.imagecompressor.activitys.Screens.click;

/** The crop screen's jobs, opened from a photo tile of the resize screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {
    private ActivityController<ResizePhotoActivity> resize;
    private CropActivity crop;

    @Before
    public void openFromTile() throws Exception {
        Screens.reset();
        // The 400 x 300 size is the base for every expected number below, such as 225 for a 16:9
        // window and 300 x 400 after one rotation.
        Screens.addPhoto("a", 400, 300);
        resize = org.robolectric.Robolectric.buildActivity(ResizePhotoActivity.class).setup();
        // The tap must come first, because the next line reads the CropActivity intent that this
        // click made the resize screen start.
        click(resize.get().binding.recyclerView.getChildAt(0).findViewById(R.id.itemLayout));
        crop = Screens.open(CropActivity.class, Screens.started(resize.get(), CropActivity.class));
        // Runs main-looper work due in the next 300 ms, so that work is done before any test reads
        // from the crop view.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    private String label() {
        return ((TextView) crop.findViewById(R.id.imagesizetxtcrop)).getText().toString();
    }

    private Bitmap cropped() {
        return ((CropImageView) crop.findViewById(R.id.showcropimg)).getCroppedImage();
    }

    /** Taps a choice of the dialog that the button opens, then its done button. */
    private Dialog choose(int button, int choice, int done) {
        click(crop.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(choice));
        click(dialog.findViewById(done));
        // Lets the done button's posted work finish; the dialog is returned so a caller can still
        // check whether it closed.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return dialog;
    }

    @Test
    public void opensPhotoWithItsSize() {
        assertEquals(400, cropped().getWidth());
        assertEquals(300, cropped().getHeight());
        // The text must match exactly, trailing space included; the labels checked after a
        // rotation or a resolution choice have none.
        assertEquals("400 x 300 px ", label());
        // The filter counts only names ending in .png, so other files in the app's files directory
        // do not change the expected count of one.
        assertEquals(1, crop.getFilesDir().list((d, n) -> n.endsWith(".png")).length);
    }

    @Test
    public void ratioChoiceFixesCropWindow() {
        click(crop.findViewById(R.id.ratiocropimg));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.radio3ratiocrop));
        // These checks come before done, so tapping a choice must already swap its icon to pressed
        // and the other icons to unpressed.
        assertTrue(CropActivity.isSameDrawable(((ImageView) dialog.findViewById(R.id.radio3ratiocrop)).getDrawable(), crop.getDrawable(R.drawable.s_n_press)));
        assertTrue(CropActivity.isSameDrawable(((ImageView) dialog.findViewById(R.id.radio1ratiocrop)).getDrawable(), crop.getDrawable(R.drawable.t_tw_unpress)));
        assertTrue(CropActivity.isSameDrawable(((ImageView) dialog.findViewById(R.id.radiofreeratiocrop)).getDrawable(), crop.getDrawable(R.drawable.free_unpress)));
        click(dialog.findViewById(R.id.donebtncropratio));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        assertEquals(400, cropped().getWidth());
        // A 16:9 window on the 400-wide photo keeps the full width: 400 * 9 / 16 = 225, which fits
        // inside the 300 height.
        assertEquals(225, cropped().getHeight());
        assertEquals("400 x 225 px ", label());
    }

    @Test
    public void resolutionChoiceSetsOutputSize() {
        choose(R.id.resolutioncropimg, R.id.radio1resolutioncrop, R.id.donebtncropresolution);
        // The label shows the chosen output size while the window is fitted to the photo: a 3:4
        // window at the full 300 height is 300 * 3 / 4 = 225 wide.
        assertEquals("600 x 800 px", label());
        assertEquals(225, cropped().getWidth());
        assertEquals(300, cropped().getHeight());
        click(crop.findViewById(R.id.donecropimg));
        // Done turns the 225 x 300 window into a bitmap of the chosen 600 x 800.
        assertEquals(600, CropActivity.cropBitmap.getWidth());
        assertEquals(800, CropActivity.cropBitmap.getHeight());
    }

    @Test
    public void rotatesAndFlips() {
        click(crop.findViewById(R.id.roatecropimg));
        assertEquals(300, cropped().getWidth());
        assertEquals(400, cropped().getHeight());
        assertEquals("300 x 400 px", label());
        assertEquals(Color.RED, cropped().getPixel(150, 10));
        click(crop.findViewById(R.id.flipcropimg));
        assertEquals(300, cropped().getWidth());
        // Same point and same 300 width but a different colour: the flip moves pixels without
        // changing the window's size.
        assertEquals(Color.BLUE, cropped().getPixel(150, 10));
    }

    @Test
    public void doneGivesCropToResizeScreen() {
        choose(R.id.ratiocropimg, R.id.radio3ratiocrop, R.id.donebtncropratio);
        click(crop.findViewById(R.id.donecropimg));
        assertTrue(crop.isFinishing());
        assertEquals(400, CropActivity.cropBitmap.getWidth());
        assertEquals(225, CropActivity.cropBitmap.getHeight());
        // assertSame requires the very bitmap stored on done to be shared, not an equal copy.
        assertSame(CropActivity.cropBitmap, MyApplication.originalBitmap);
        assertEquals("16", crop.getSharedPreferences("MycropvalueSharedPref", 0).getString("widthratio", ""));
        // The pause and resume run before the resize screen's lists are read, and by then the
        // first entry is expected to hold the crop and its 400 x 225 size.
        resize.pause().resume();
        assertSame(CropActivity.cropBitmap, MyApplication.originalBitmaps.get(0));
        assertEquals("400 x 225", MyApplication.photoResolutions.get(0));
    }

    @Test
    public void backAsksThenDeletesWorkingCopy() {
        File copy = crop.photoCopy;
        click(crop.findViewById(R.id.back_resize_photo));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to go back without cropping the photo?",
                ((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
        click(dialog.findViewById(R.id.confirmButton));
        assertFalse(copy.exists());
        assertTrue(crop.isFinishing());
    }
}
