package resizephoto.reducephotosize.imagecompressor.activitys;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.listeners.InterstitialLoadCallback;
import app.listeners.ImageListAdapter;
import app.listeners.InterstitialAdCallback;
import app.listeners.ResizePhotoCallback;
import app.listeners.ResizeOptionClickListener;
import app.listeners.ResizeUiUpdater;
import app.task.BaseActivity;
import balloon.BalloonPopup;
import bindings.DialogProgressBinding;
import callbacks.BackPressCallback;
import databinding.ActivityResizePhotoBinding;
import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;
import utils.StatusBarHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Resize screen: shows the photos held in MyApplication's lists, resizes them by percentage or to
 * a size in px, mm, cm or inch, and saves the results in the chosen format to the app's folder
 * (or one PDF) before ResultActivity opens. The options are handled by ResizeOptionClickListener,
 * the work by ResizePhotosRunnable, the screen updates by ResizeUiUpdater.
 */
public class ResizePhotoActivity extends BaseActivity {
    /** Results of the last resize, read by the result, preview and compare screens by position. */
    public static ArrayList<File> resultFiles = new ArrayList<>();
    public static ArrayList<String> resultSizes = new ArrayList<>();
    public static ArrayList<String> resultResolutions = new ArrayList<>();
    public static ArrayList<Bitmap> resultBitmaps = new ArrayList<>();
    /** The last resize went into one PDF (results come from resultBitmaps). */
    public static boolean isPdfOutput;
    /** Crop screen state: a fixed resolution or ratio was chosen there, a crop was saved, and who returned. */
    public static boolean hasFixedResolution;
    public static boolean hasFixedRatio;
    public static boolean cropPending;
    public static String returnedFrom = "null";

    public ActivityResizePhotoBinding binding;
    public DialogProgressBinding progressBinding;
    public Dialog progressDialog;
    public Dialog loadingDialog;
    public Dialog exitDialog;
    public databinding.DialogConfirmBinding exitDialogBinding;
    /** Set once the first-use hints are dismissed; the exit dialog is shown only then. */
    public boolean tipsDismissed;
    public ImageListAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    public double totalSize;
    public float fileSizeKb;
    public Bitmap capturedBitmap;
    public Bitmap pickedBitmap;
    public Bitmap currentBitmap;
    public Bitmap resizedBitmap;
    public ArrayList<Bitmap> editedBitmaps;
    public int[] dimensions;
    public int scalePercent;
    /** Percentage mode (isPercentMode) or resolution mode (isResolutionMode) chosen. */
    public boolean isPercentMode;
    public boolean isResolutionMode;
    /** The "Do not enlarge smaller photos" box is ticked. */
    public boolean doNotEnlarge;
    public String outputFormat;
    public final int batchSize = 10;
    public int selectedCount;
    public ExecutorService executor;
    /** Millisecond stamp naming the camera file .Resizedphoto_<id>.jpg. */
    public String resizedPhotoId;
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher galleryLauncher;
    public int selectedIndex;
    public InterstitialAd interstitialAd;
    public final BackPressCallback backPressCallback = new BackPressCallback(8, this, true);
    /** The PDF of this run and its pages so far, as JPEG data. */
    public File pdfFile;
    public final ArrayList<byte[]> pdfPages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResizePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        StatusBarHelper.apply(this);
        // the crop, result, preview and compare screens follow the resize branch from here on
        CompressPhotoActivity.isCompressMode = false;
        getOnBackPressedDispatcher().addCallback(backPressCallback);
        resultFiles.clear();
        resultSizes.clear();
        resultResolutions.clear();
        resultBitmaps.clear();
        executor = Executors.newSingleThreadExecutor();
        cameraLauncher = registerForResult(new ResizePhotoCallback(this, 0), new StartActivityForResult());
        galleryLauncher = registerForResult(new ResizePhotoCallback(this, 2), new StartActivityForResult());
        progressBinding = DialogProgressBinding.inflate(getLayoutInflater());
        progressDialog = CompressPhotoActivity.newProgressDialog(this, progressBinding.root);
        loadingDialog = CompressPhotoActivity.newProgressDialog(this, DialogProgressBinding.inflate(getLayoutInflater()).root);

        adapter = new ImageListAdapter(this, this, MyApplication.originalBitmaps, 2);
        // one column until there are two photos; ResizeUiUpdater 1 keeps it for a single photo
        gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setAdapter(adapter);
        new ResizeUiUpdater(this, 0).run();
        new ResizeUiUpdater(this, 1).run();

        View[] options = {binding.ratioLockIcon, binding.unitInch, binding.sizeArrow, binding.sizeHeader, binding.smallIcon,
                binding.mediumIcon, binding.largeIcon, binding.percentArrow, binding.percentRow, binding.addPhotoButton,
                binding.backButton, binding.switchModeButton, binding.resizeButton, binding.unitSelector, binding.cropIcon,
                binding.flipIcon, binding.unitMm, binding.unitPx, binding.unitCm};
        for (int code = 0; code < options.length; code++) {
            options[code].setOnClickListener(new ResizeOptionClickListener(this, code));
        }

        InterstitialAd.load(this, getString(R.string.full_id), new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(this, 2));

        // first of the two hints, as on the compress screen; ResizePhotoCallback 1 chains the
        // second one on the switch button
        BalloonPopup balloonPopup = new BalloonPopup(this, binding.sizeInput);
        balloonPopup.setTitle(null);
        balloonPopup.setContentText("Tap the formats on either side to choose the output format.");
        balloonPopup.setContentTextSize(17);
        balloonPopup.dismissListener = new ResizePhotoCallback(this, 1);
        balloonPopup.show();
    }

    /** Puts the crop screen's result in place of the photo that was opened there. */
    @Override
    public void onResume() {
        super.onResume();
        if (returnedFrom.equals("cropactivity")) {
            returnedFrom = "null";
            Bitmap crop = CropActivity.cropBitmap;
            MyApplication.originalBitmaps.set(selectedIndex, crop);
            MyApplication.photoResolutions.set(selectedIndex, crop.getWidth() + " x " + crop.getHeight());
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            crop.compress(Bitmap.CompressFormat.JPEG, 100, data);
            MyApplication.photoNames.set(selectedIndex, CompressPhotoActivity.sizeLabel(data.size()));
            new ResizeUiUpdater(this, 0).run();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    /**
     * Writes one resized photo to the app's folder in outputFormat, or adds it as a page of this
     * run's PDF, and records it in the result lists. Runs on the resize worker thread. copyPath is
     * the photo's temporary copy, which the caller deletes afterwards.
     */
    public final void saveResizedPhoto(Bitmap bitmap, String copyPath, String baseName) {
        if (areDrawablesEqual(binding.flipIcon.getDrawable(), getDrawable(R.drawable.select))) {
            // Flip ticked: the photo is mirrored left to right, as the crop screen's flip does
            Matrix flipMatrix = new Matrix();
            flipMatrix.preScale(-1.0f, 1.0f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flipMatrix, true);
        }
        boolean pdf = outputFormat.equals("pdf");
        isPdfOutput = pdf;
        try {
            if (pdf) {
                if (pdfFile == null) {
                    pdfFile = outputFile(baseName, "pdf");
                }
                ByteArrayOutputStream page = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, page);
                pdfPages.add(page.toByteArray());
                resultBitmaps.add(bitmap);
                long before = pdfFile.length();
                CompressPhotoActivity.writePdf(pdfFile, pdfPages, resultBitmaps);
                // each page is credited with what it added to the file, so the sizes add up to the PDF
                resultSizes.add(CompressPhotoActivity.sizeLabel(pdfFile.length() - before));
                resultFiles.add(pdfFile);
            } else {
                File file = outputFile(baseName, outputFormat);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(CompressPhotoActivity.formatFor(outputFormat), 100, out);
                }
                resultSizes.add(CompressPhotoActivity.sizeLabel(file.length()));
                resultFiles.add(file);
            }
            resultResolutions.add(bitmap.getWidth() + " x " + bitmap.getHeight());
        } catch (IOException ignored) {
            // a photo that can't be written is left out of the results, as on the compress screen
        }
    }

    /** A new file in the folder that My Files lists; a taken name gets "(1)", "(2)"... */
    private File outputFile(String name, String extension) {
        File folder = new File(getExternalMediaDirs()[0], CompressPhotoActivity.APP_FOLDER);
        folder.mkdirs();
        File file = new File(folder, name + "." + extension);
        for (int n = 1; file.exists(); n++) {
            file = new File(folder, name + "(" + n + ")." + extension);
        }
        return file;
    }

    /** Shows the interstitial, if one is loaded, as the screen is left. */
    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this, 2));
        }
    }

    public static boolean areDrawablesEqual(Drawable a, Drawable b) {
        return CropActivity.isSameDrawable(a, b);
    }

    public static float dpToPx(float dp, Context context) {
        return CompressPhotoActivity.dpToPx(dp, context);
    }

    /** Millimetres to pixels at the screen's horizontal density, as inches use xdpi. */
    public static float mmToPx(float mm, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, context.getResources().getDisplayMetrics());
    }

    public static float cmToPx(float cm, Context context) {
        return mmToPx(cm * 10, context);
    }

    public static String getFileName(ContentResolver contentResolver, Uri uri) {
        return MainActivity.getFileName(contentResolver, uri);
    }


    /** Copies the content into the cache and returns the copy's path. */
    public final String getPathFromUri(Context context, Uri uri) {
        return CompressPhotoActivity.copyUriToCache(context, uri);
    }


    /** The MediaStore orientation in degrees, or -1 when the uri has none. */
    public final int getOrientation(Context context, Uri uri) {
        return MainActivity.getExifOrientation(context, uri);
    }

    /** Rotates by degrees; 0 or less gives the bitmap back, a failure gives null. */
    public final Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
        return MainActivity.rotateBitmap(degrees, bitmap);
    }
}
