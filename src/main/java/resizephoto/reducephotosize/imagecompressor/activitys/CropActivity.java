/*
 * Shows one of the application's stored original bitmaps in a crop view, writes a copy of it to
 * app-private storage, and restores crop settings kept in shared preferences. onCreate binds the
 * views by hand, registers the back callback, and shows an adaptive banner only when the network
 * is connected. It then picks the compress flow or the resize flow from static flags on
 * CompressPhotoActivity and ResizePhotoActivity. In each flow a pending flag separates a first
 * visit, which schedules a size-label update, from a return visit, which reapplies the saved
 * resolution text and aspect ratio. Taps and overlay moves are passed to listener objects that are
 * built with this activity and an action code.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databinding.DialogConfirmBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.task.BaseActivity;

import callbacks.BackPressCallback;

import androidx.viewbinding.ViewBindings;
import databinding.ActivityCropBinding;
import com.theartofdev.edmodo.cropper.CropImageView;

import handlers.OverlayMovedListener;

import utils.NetworkChecker;
import utils.StatusBarHelper;

import app.listeners.CropActionListener;
import app.listeners.CropScreenClickListener;
import app.listeners.CropSizeLabelUpdater;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;

public class CropActivity extends BaseActivity {
    public ActivityCropBinding binding;
    /**
     * Public mutable state. The listener objects created at the end of onCreate are given this
     * activity, so these fields stay reachable to them.
     */
    public int targetWidth;
    public int targetHeight;
    public boolean isMirrored = false;
    public SharedPreferences cropPrefs;
    public SharedPreferences.Editor editor;
    /**
     * Starts at 90 rather than 0.
     */
    public int rotationAngle = 90;
    public String selectedRatioSize = "";
    public String selectedResolutionSize = "";
    /**
     * Two-slot holder that starts with both entries empty.
     */
    public String[] ratioValues = {"", ""};
    public Dialog exitDialog;
    public int aspectRatioWidth = 0, aspectRatioHeight = 0;
    /**
     * Registered with the back-press dispatcher in onCreate, after setContentView.
     */
    public final BackPressCallback backListener = new BackPressCallback(3, this, true);
    public AdView adView;
    public File photoCopy;
    public DialogConfirmBinding exitDialogBinding;
    /**
     * Static, so one bitmap is shared by every instance of this activity.
     */
    public static Bitmap cropBitmap;


    /**
     * Comparison happens in two stages. Equal constant states count as a quick match. When either
     * state is null or they differ, both drawables are rasterized and compared pixel by pixel with
     * sameAs, which also requires equal dimensions.
     */
    public static boolean isSameDrawable(Drawable a, Drawable b) {
        Drawable.ConstantState sa = a.getConstantState();
        Drawable.ConstantState sb = b.getConstantState();
        if (sa != null && sb != null) {
            if (sa.equals(sb)) {
                return true;
            }
        }
        return drawableToBitmap(a).sameAs(drawableToBitmap(b));
    }

    /**
     * A BitmapDrawable returns its own backing bitmap and nothing new is allocated. Any other
     * drawable is drawn onto a fresh ARGB_8888 bitmap at its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        // Each missing dimension falls back to a single pixel
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // A drawable that reports no intrinsic size, such as one returning -1 for both, is
        // rendered into a 1x1 bitmap instead of failing in createBitmap.
        bitmap = Bitmap.createBitmap(
                intrinsicWidth <= 0 ? 1 : intrinsicWidth,
                intrinsicHeight <= 0 ? 1 : intrinsicHeight,
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the canvas, or draw would paint into whatever bounds the drawable
        // already had.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root is attached only by setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_crop, null, false);

        // Bind the layout's views; the first missing one aborts with its resource name
        int id;
        bind:
        {
            // id is updated before each lookup. When the block exits early, it still holds the
            // resource that was not found, so the exception below can name it.
            id = R.id.adLayout;
            RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (adLayout == null) break bind;
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (adViewContainer == null) break bind;
            id = R.id.back_resize_photo;
            ImageView backResizePhoto = (ImageView) ViewBindings.findChildViewById(root, id);
            if (backResizePhoto == null) break bind;
            id = R.id.donecropimg;
            ImageView doneCropImg = (ImageView) ViewBindings.findChildViewById(root, id);
            if (doneCropImg == null) break bind;
            id = R.id.flipcropimg;
            ImageView flipCropImg = (ImageView) ViewBindings.findChildViewById(root, id);
            if (flipCropImg == null) break bind;
            id = R.id.imagesizetxtcrop;
            TextView imageSizeTxtCrop = (TextView) ViewBindings.findChildViewById(root, id);
            if (imageSizeTxtCrop == null) break bind;
            id = R.id.ratiocropimg;
            ImageView ratioCropImg = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ratioCropImg == null) break bind;
            id = R.id.resolutioncropimg;
            ImageView resolutionCropImg = (ImageView) ViewBindings.findChildViewById(root, id);
            if (resolutionCropImg == null) break bind;
            id = R.id.roatecropimg;
            ImageView rotateCropImg = (ImageView) ViewBindings.findChildViewById(root, id);
            if (rotateCropImg == null) break bind;
            id = R.id.showcropimg;
            CropImageView showCropImg = (CropImageView) ViewBindings.findChildViewById(root, id);
            if (showCropImg == null) break bind;
            id = R.id.topbar;
            RelativeLayout topbar = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (topbar == null) break bind;
            id = R.id.total_layout;
            LinearLayout totalLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (totalLayout == null) break bind;
            binding = new ActivityCropBinding((ConstraintLayout) root, adLayout, adViewContainer, backResizePhoto, doneCropImg,
                    flipCropImg, imageSizeTxtCrop, ratioCropImg, resolutionCropImg, rotateCropImg, showCropImg,
                    topbar, totalLayout, 2);
        }
        // binding is assigned only on the last statement of the block, so any early break leaves
        // it null here.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        setContentView(root);
        // Adding the callback ties it to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this.backListener);
        StatusBarHelper.apply(CropActivity.this);

        // When there is no connection, the ad area is collapsed with GONE, and no AdView is
        // created or loaded.
        if (NetworkChecker.isConnected(CropActivity.this)) {
            ((RelativeLayout) binding.adLayout).setVisibility(View.VISIBLE);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_id));
            ((FrameLayout) binding.adViewContainer).addView(adView);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // The adaptive banner size needs the width in dp. For example, 1080 px at density
            // 2.625 gives 1080 / 2.625 = 411 dp after truncation.
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        } else {
            ((RelativeLayout) binding.adLayout).setVisibility(View.GONE);
        }
        ((ImageView) binding.ratiocropimg).bringToFront();
        ((ImageView) binding.resolutioncropimg).bringToFront();

        // The timestamp keeps each copy's name distinct from earlier ones in the files directory.
        String filename = "Photo Size Reducer, Compressor_" + System.currentTimeMillis() + ".png";
        Intent intent = getIntent();
        // Defaults to index 0 when the extra is absent, so originalBitmaps must contain at least
        // one entry.
        int position = intent.getIntExtra("position", 0);
        Bitmap bitmap = (Bitmap) MyApplication.originalBitmaps.get(position);
        File sd = getFilesDir();
        String filepath = null;
        File dest = new File(sd, filename);
        FileOutputStream out = null;
        try {
            // The file goes to internal app storage from getFilesDir, which needs no storage
            // permission.
            out = new FileOutputStream(dest);
            // Use the compress method on the Bitmap object to write image to
            // the OutputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            filepath = dest.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    // Closed in finally so the descriptor is released even if compress throws.
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // filepath is set only after the stream opened and compress returned. photoCopy is that on-disk
        // copy, which the branches below size and decode.
        photoCopy = new File(filepath);

        ((CropImageView) binding.showcropimg).setImageBitmap((Bitmap) MyApplication.originalBitmaps.get(position));
        // Mode 0 is Context.MODE_PRIVATE. The editor is created once and kept in a field for
        // writes made after onCreate.
        cropPrefs = getSharedPreferences("MycropvalueSharedPref", 0);
        editor = cropPrefs.edit();

        // Crop state is restored from the flow that opened this screen: the compress flow's flags
        // when isCompressMode is set, otherwise the resize flow's flags.
        if (CompressPhotoActivity.isCompressMode) {
            if (!CompressPhotoActivity.isCropResultPending) {

                Uri fileUri = Uri.fromFile(photoCopy);
                // Size in whole kilobytes through integer division before the float conversion.
                // For example, a 150,000-byte file gives 150000 / 1024 = 146, then 146.0.
                float tempsize = Float.parseFloat(String.valueOf(photoCopy.length() / 1024L));

                Bitmap tempbitmap = null;
                try {
                    // Decodes the written copy back through the content resolver. A read failure
                    // is only logged, and tempbitmap stays null.
                    tempbitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
                            Uri.fromFile(photoCopy));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A Handler built without a looper binds to the current thread's looper, here the
                // UI thread. The updater with code 3 therefore runs on it 200 ms later.
                Handler handler = new Handler();
                handler.postDelayed(new CropSizeLabelUpdater(this, 3), 200L);
            } else {
                if (CompressPhotoActivity.hasFixedResolution) {
                    // When the resolution is fixed, the label shows the last saved resolution
                    // string directly, with no delayed update. An absent key shows an empty label.
                    String lastresolution = cropPrefs.getString("resolution", "");
                    ((TextView) binding.imagesizetxtcrop).setText(lastresolution);
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new CropSizeLabelUpdater(this, 2), 200L);
                }
                Uri fileUri = Uri.fromFile(photoCopy);

                // All four keys default to empty strings, and each one is applied only when
                // non-empty.
                String savedWidthRatio = cropPrefs.getString("widthratio", "");
                String savedHeightRatio = cropPrefs.getString("heightratio", "");
                String savedRatioSize = cropPrefs.getString("selectratiosize", "");
                String savedResolutionSize = cropPrefs.getString("selectresolutionsize", "");
                if (CompressPhotoActivity.hasFixedRatio) {
                    // Only widthratio is checked. A non-empty widthratio therefore requires
                    // heightratio to also hold an integer, or parseInt throws
                    // NumberFormatException.
                    if (!savedWidthRatio.equals("")) {
                        ((CropImageView) binding.showcropimg).setFixedAspectRatio(false);
                        ((CropImageView) binding.showcropimg).setAspectRatio(Integer.parseInt(savedWidthRatio),
                                Integer.parseInt(savedHeightRatio));
                    }
                    if (!savedRatioSize.equals("")) {
                        selectedRatioSize = savedRatioSize;
                    }
                    if (!savedResolutionSize.equals("")) {
                        selectedResolutionSize = savedResolutionSize;
                    }
                }
            }
        } else {
            // Resize flow. The same structure as the compress branch applies, but with
            // ResizePhotoActivity's flags and updater codes 5 and 4 in place of 3 and 2.
            if (!ResizePhotoActivity.cropPending) {

                Uri fileUri = Uri.fromFile(photoCopy);
                float tempsize = Float.parseFloat(String.valueOf(photoCopy.length() / 1024L));

                Bitmap tempbitmap = null;
                try {
                    tempbitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),
                            Uri.fromFile(photoCopy));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Handler handler = new Handler();
                handler.postDelayed(new CropSizeLabelUpdater(this, 5), 200L);
            } else {
                // Reads the same "resolution" key as the compress flow, so both flows share one
                // saved value.
                if (ResizePhotoActivity.hasFixedResolution) {
                    String lastresolution = cropPrefs.getString("resolution", "");
                    ((TextView) binding.imagesizetxtcrop).setText(lastresolution);
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new CropSizeLabelUpdater(this, 4), 200L);
                }
                Uri fileUri = Uri.fromFile(photoCopy);

                String savedWidthRatio = cropPrefs.getString("widthratio", "");
                String savedHeightRatio = cropPrefs.getString("heightratio", "");
                String savedRatioSize = cropPrefs.getString("selectratiosize", "");
                String savedResolutionSize = cropPrefs.getString("selectresolutionsize", "");
                // The ratio and the selected sizes are reapplied only when the resize flow marks
                // the ratio as fixed. Otherwise selectedRatioSize and selectedResolutionSize keep
                // their empty defaults.
                if (ResizePhotoActivity.hasFixedRatio) {
                    if (!savedWidthRatio.equals("")) {
                        ((CropImageView) binding.showcropimg).setFixedAspectRatio(false);
                        ((CropImageView) binding.showcropimg).setAspectRatio(Integer.parseInt(savedWidthRatio),
                                Integer.parseInt(savedHeightRatio));
                    }
                    if (!savedRatioSize.equals("")) {
                        selectedRatioSize = savedRatioSize;
                    }
                    if (!savedResolutionSize.equals("")) {
                        selectedResolutionSize = savedResolutionSize;
                    }
                }
            }
        }
        ((ImageView) binding.roatecropimg).setOnClickListener(new CropActionListener(this,
                position,
                0));
        ((CropImageView) binding.showcropimg).setOnSetCropOverlayMovedListener(new OverlayMovedListener(21, this));

        ((ImageView) binding.flipcropimg).setOnClickListener(new CropActionListener(this,
                position,
                1));

        ((ImageView) binding.ratiocropimg).setOnClickListener(new CropScreenClickListener(this,
                0));
        ((ImageView) binding.resolutioncropimg).setOnClickListener(new CropScreenClickListener(this,
                1));
        ((ImageView) binding.backResizePhoto).setOnClickListener(new CropScreenClickListener(this,
                2));
        ((ImageView) binding.donecropimg).setOnClickListener(new CropScreenClickListener(this,
                3));
    }
}
