/*
 * Runs the compress screen. onCreate binds the layout and sets up ads, dialogs, launchers and the
 * option listeners, then shows a tip. The photo list lives in MyApplication's static lists, which
 * onResume updates when a crop comes back. compressAllPhotos reads editedBitmaps, outputFormat,
 * sizeUnit, largestPhotoSize and the seek bar, and fills the four static result lists per photo;
 * writePdf builds the file when PDF is chosen. Size labels are made by sizeLabel and parsed by
 * getLargestPhotoSize, so both must keep the same KB/MB text.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import databinding.DialogConfirmBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.listeners.InterstitialLoadCallback;
import app.listeners.CompressOptionClickListener;
import app.listeners.CompressPhotoCallback;
import app.listeners.CompressPhotoUpdateTask;
import app.listeners.ImageListAdapter;
import app.listeners.InterstitialAdCallback;
import app.task.BaseActivity;
import balloon.BalloonPopup;
import bindings.DialogProgressBinding;
import callbacks.BackPressCallback;
import databinding.ActivityCompressPhotoBinding;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;
import utils.NetworkChecker;
import utils.StatusBarHelper;

/**
 * The compress screen. It shows the photos held in MyApplication's lists, lets the user add,
 * remove and crop them, choose a quality preset or a target size and an output format, and
 * compresses them all into the app's folder (compressAllPhotos, run by ProcessPhotosTask).
 */
public class CompressPhotoActivity extends BaseActivity {

    /** The app's folder under getExternalMediaDirs()[0]; My Files lists it. */
    public static final String APP_FOLDER = "Photo Size Reducer, Compressor";

    // Results of the last compress run, index-aligned with MyApplication's lists.
    public static ArrayList compressedBitmaps = new ArrayList();
    /**
     * Each entry is the File written for the photo at the same index; with PDF output, every entry
     * is the same PDF file.
     */
    public static ArrayList outputFiles = new ArrayList();
    /**
     * Size label of each compressed result, as made by sizeLabel.
     */
    public static ArrayList<String> compressedSizeLabels = new ArrayList<>();
    /**
     * Input size label of each photo, copied from MyApplication.photoNames during the run.
     */
    public static ArrayList<String> originalSizes = new ArrayList<>();
    /** The current or last job is compress (read by the crop and result screens). */
    public static boolean isCompressMode;
    /** The output is one PDF; results come from compressedBitmaps. */
    public static boolean isPdfOutput;
    /**
     * Read by the crop screen's overlay listener while isCompressMode is true: while this is set,
     * moving the crop window leaves the size label alone.
     */
    public static boolean hasFixedResolution;
    public static boolean hasFixedRatio;
    /** Set by the crop screen when a crop is waiting in MyApplication.originalBitmap. */
    public static boolean isCropResultPending;

    public ActivityCompressPhotoBinding binding;
    public ImageListAdapter photoAdapter;
    public GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
    public double totalSizeMb;
    /**
     * A single thread, so submitted jobs run one after another in the order they were submitted.
     */
    public ExecutorService executor;
    /**
     * Two separate dialogs, each built around its own inflated progress layout, since one view
     * cannot sit in two dialogs.
     */
    public Dialog progressDialog;
    public Dialog loadingDialog;
    public Dialog exitDialog;
    public DialogConfirmBinding exitDialogBinding;
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher galleryLauncher;
    public String cameraFileId;
    public Bitmap capturedBitmap;
    public Bitmap pickedBitmap;
    public float fileSizeKb;
    public int selectedCount;
    public int batchSize = 10;
    public boolean tipsDismissed;
    /**
     * -1 means no photo is being edited; onResume ignores a pending crop unless this is a valid
     * index into the list.
     */
    public int editedPosition = -1;
    /**
     * The bitmaps that compressAllPhotos writes, indexed like MyApplication.photoNames, whose
     * labels it copies by the same index.
     */
    public ArrayList<Bitmap> editedBitmaps;
    /**
     * Quality from 0 to 100, passed straight to Bitmap.compress in percent mode.
     */
    public int compressionPercent = 50;
    /**
     * Percent mode encodes once at compressionPercent; when false, compressAllPhotos searches for
     * a quality that fits under the target size.
     */
    public boolean isPercentMode = true;
    public boolean isTargetSizeMode;
    /**
     * Either "KB" or "MB"; picks the factor that turns largestPhotoSize into bytes and the label
     * format on the seek bar.
     */
    public String sizeUnit = "KB";
    /**
     * Largest input size in sizeUnit, refreshed by the seek bar listener; compressAllPhotos takes
     * its target from it.
     */
    public double largestPhotoSize;
    /**
     * Lowercase extension such as png, webp or pdf; formatFor maps it to an encoder, and it is
     * also the extension of each written file.
     */
    public String outputFormat;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public final BackPressCallback backPressCallback = new BackPressCallback(2, this, true);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompressPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        StatusBarHelper.apply(this);
        // From here on the crop and result screens take their compress branch.
        isCompressMode = true;
        executor = Executors.newSingleThreadExecutor();
        // With no network, the ad area is hidden and no interstitial load is started.
        if (NetworkChecker.isConnected(this)) {
            binding.adLayout.setVisibility(View.VISIBLE);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_id));
            binding.adViewContainer.addView(adView);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The adaptive banner width is given in dp, which is pixels divided by density: for
            // example, 1080 px at density 2.75 gives 392 dp.
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
            InterstitialAd.load(this, getString(R.string.full_id), new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(this, 0));
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }
        progressDialog = newProgressDialog(this, DialogProgressBinding.inflate(getLayoutInflater()).root);
        loadingDialog = newProgressDialog(this, DialogProgressBinding.inflate(getLayoutInflater()).root);
        cameraLauncher = registerForResult(new CompressPhotoCallback(this, 1), new StartActivityForResult());
        galleryLauncher = registerForResult(new CompressPhotoCallback(this, 2), new StartActivityForResult());
        getBackDispatcher().addCallback(backPressCallback);

        // KB only when every input label is in KB, and an empty list counts as all KB; a single MB
        // photo switches the whole screen to MB.
        sizeUnit = allSizesInKb(MyApplication.photoNames) ? "KB" : "MB";
        binding.unitText.setText(sizeUnit);
        photoAdapter = new ImageListAdapter(this, this, MyApplication.originalBitmaps, 0);
        binding.photoRecyclerView.setAdapter(photoAdapter);
        new CompressPhotoUpdateTask(this, 0).run();
        new CompressPhotoUpdateTask(this, 1).run();

        binding.qualityArrow.setOnClickListener(new CompressOptionClickListener(this, 0));
        binding.qualityHeader.setOnClickListener(new CompressOptionClickListener(this, 1));
        binding.sizeArrow.setOnClickListener(new CompressOptionClickListener(this, 2));
        binding.sizeHeader.setOnClickListener(new CompressOptionClickListener(this, 3));
        binding.addPhotoButton.setOnClickListener(new CompressOptionClickListener(this, 4));
        binding.backButton.setOnClickListener(new CompressOptionClickListener(this, 5));
        binding.selectToggle.setOnClickListener(new CompressOptionClickListener(this, 6));
        binding.switchModeButton.setOnClickListener(new CompressOptionClickListener(this, 7));
        binding.unitKb.setOnClickListener(new CompressOptionClickListener(this, 8));
        binding.unitMb.setOnClickListener(new CompressOptionClickListener(this, 9));
        binding.unitSelector.setOnClickListener(new CompressOptionClickListener(this, 10));
        binding.compressButton.setOnClickListener(new CompressOptionClickListener(this, 11));
        binding.acceptableQuality.setOnClickListener(new CompressOptionClickListener(this, 12));
        binding.mediumQuality.setOnClickListener(new CompressOptionClickListener(this, 13));
        binding.goodQuality.setOnClickListener(new CompressOptionClickListener(this, 14));
        // The target-size label follows the slider, computed as the unit options (8, 9) do.
        binding.sizeSeekBar.setOnRangeChangedListener((view, leftValue, rightValue, isFromUser) -> {
            // Recomputed on each move, so the label follows the current list and unit.
            largestPhotoSize = getLargestPhotoSize(MyApplication.photoNames);
            // The +10 keeps the target at 10% or more of the largest photo: with largestPhotoSize
            // 800 KB and progress 40, the label reads 400 KB.
            double targetSize = largestPhotoSize * ((view.getProgressLeft() + 10) / 100.0F);
            // KB shows whole numbers and MB two decimals; any other unit leaves the label
            // unchanged.
            if (sizeUnit.equals("KB")) {
                view.getLeftSeekBar().indicatorText = String.format("%.0f", targetSize) + " KB";
            } else if (sizeUnit.equals("MB")) {
                view.getLeftSeekBar().indicatorText = String.format("%.2f", targetSize) + " MB";
            }
        });

        // First tip; its dismissal (CompressPhotoCallback 0) shows the second one.
        BalloonPopup balloonPopup = new BalloonPopup(this, binding.formatText);
        balloonPopup.setTitle(null);
        balloonPopup.setContentText("Tap the formats on either side to choose the output format.");
        balloonPopup.setContentTextSize(17);
        balloonPopup.dismissListener = new CompressPhotoCallback(this, 0);
        balloonPopup.show();
    }

    /** The picking executor goes with the screen; work already queued still finishes. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    /** Puts a crop made in CropActivity in place of the photo it was made from. */
    @Override
    protected void onResume() {
        super.onResume();
        // Acts only when the crop screen has flagged a result, a bitmap is waiting, and
        // editedPosition still points into the list; otherwise the flag is kept.
        if (isCropResultPending && MyApplication.originalBitmap != null
                && editedPosition >= 0 && editedPosition < MyApplication.originalBitmaps.size()) {
            // Cleared first, so a later resume does not apply the same crop twice.
            isCropResultPending = false;
            Bitmap crop = MyApplication.originalBitmap;
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            // Encoded as JPEG at quality 100 only to measure its size for the label; the encoded
            // data itself is not kept.
            crop.compress(Bitmap.CompressFormat.JPEG, 100, data);
            MyApplication.originalBitmaps.set(editedPosition, crop);
            MyApplication.photoResolutions.set(editedPosition, crop.getWidth() + " x " + crop.getHeight());
            // The size label goes through sizeLabel, so it parses the same way as the other labels
            // in getLargestPhotoSize.
            MyApplication.photoNames.set(editedPosition, sizeLabel(data.size()));
            new CompressPhotoUpdateTask(this, 0).run();
            new CompressPhotoUpdateTask(this, 2).run();
        }
    }

    /** A non-cancelable, transparent dialog around a progress layout, like the home screen's. */
    public static Dialog newProgressDialog(Activity activity, View root) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(root);
        // requireNonNull makes a missing window fail here, so the second getWindow call below is
        // used without a check.
        Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.98f);
        dialog.setCancelable(false);
        // A transparent window background lets only the layout's own drawing show, over the 0.98
        // dim.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /** Android encodes PNG, WEBP and JPEG only; the other formats get JPEG data. */
    public static Bitmap.CompressFormat formatFor(String outputFormat) {
        // Compared against lowercase names, so "PNG" or null falls through to JPEG.
        if ("png".equals(outputFormat)) {
            return Bitmap.CompressFormat.PNG;
        }
        if ("webp".equals(outputFormat)) {
            // WEBP is deprecated from API 30, where WEBP_LOSSY takes its place with the same
            // lossy, quality-driven output.
            return Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
        }
        // Also covers jpg, jpeg and pdf: the PDF writer embeds JPEG data through DCTDecode, so pdf
        // must map here.
        return Bitmap.CompressFormat.JPEG;
    }

    /** Shows the interstitial, if one has loaded. */
    public void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this, 0));
        }
    }

    public static float dpToPx(float dp, Context context) {
        // For example, 16 dp at density 2.75 gives 44 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static boolean sameDrawable(Drawable a, Drawable b) {
        return CropActivity.isSameDrawable(a, b);
    }

    /** True when every size label is in KB (then only KB is offered as the target unit). */
    public static boolean allSizesInKb(ArrayList<String> sizeLabels) {
        for (String label : sizeLabels) {
            // Checks only the suffix, so "1.5MB" or any other label not ending in KB makes the
            // answer false.
            if (!label.endsWith("KB")) {
                return false;
            }
        }
        return true;
    }

    public static String getDisplayName(ContentResolver contentResolver, Uri uri) {
        return MainActivity.getFileName(contentResolver, uri);
    }

    public static void deleteRecursive(File file) {
        // listFiles returns null for a plain file or an unreadable folder, so that case goes
        // straight to delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete cannot remove a folder that still has
                // entries; the result of delete is not checked.
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /** "N.NNKB", or "N.NNMB" above 1024 KB, from whole KB as the other size labels are. */
    public static String sizeLabel(long bytes) {
        // Integer division drops the remainder before the float conversion: 500,000 bytes gives
        // 488 KB, not 488.28.
        float kb = bytes / 1024;
        // Exactly 1024 KB stays "1024KB"; 1,572,864 bytes gives 1536 KB and so "1.5MB".
        if (kb > 1024.0f) {
            // DecimalFormat uses the default locale, so the separator may be a comma, as in
            // "1,5MB"; getLargestPhotoSize turns it back into a dot.
            return new DecimalFormat("##.##").format(kb / 1024.0f) + "MB";
        }
        return new DecimalFormat("##.##").format(kb) + "KB";
    }

    /** Copies the content into cacheDir/my_images and returns the copy's path. */
    public static String copyUriToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "my_images");
        dir.mkdirs();
        String name = getDisplayName(context.getContentResolver(), uri);
        // getName keeps only the last path part of the display name, so the copy stays inside
        // my_images; with no name, a millisecond-stamp .jpg name is used. A file of the same name
        // is overwritten.
        File file = new File(dir, name != null ? new File(name).getName() : System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception ignored) {
        }
        return file.getAbsolutePath();
    }

    /** MediaStore orientation in degrees, or -1 when it cannot be read. */
    public int getImageOrientation(Context context, Uri uri) {
        return MainActivity.getExifOrientation(context, uri);
    }

    /** Rotates by degrees; 0 or less gives the bitmap back, a failure gives null. */
    public Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
        return MainActivity.rotateBitmap(degrees, bitmap);
    }

    /** The largest photo size among the labels, in sizeUnit. */
    public double getLargestPhotoSize(ArrayList<String> sizeLabels) {
        double maxMb = 0;
        for (String label : sizeLabels) {
            double mb;
            if (label.endsWith("MB")) {
                // The comma is replaced so labels formatted under a comma-decimal locale parse;
                // any other unreadable number throws NumberFormatException.
                mb = Double.parseDouble(label.replace("MB", "").replace(',', '.'));
            } else if (label.endsWith("KB")) {
                mb = Double.parseDouble(label.replace("KB", "").replace(',', '.')) / 1024.0d;
            } else {
                // Labels with neither suffix are skipped; an empty list, or one with no readable
                // labels, gives 0.
                continue;
            }
            maxMb = Math.max(maxMb, mb);
        }
        // Sizes are kept in MB while scanning, then scaled: ["512KB", "1,5MB"] gives 1.5 in MB, or
        // 1536 in KB.
        return "KB".equals(sizeUnit) ? maxMb * 1024.0d : maxMb;
    }

    /**
     * Writes every photo of editedBitmaps, at its own resolution, into the app's folder in
     * outputFormat: at compressionPercent quality in quality mode, or at the highest quality that
     * fits the target size (the seek bar's percent of largestPhotoSize, in sizeUnit) in size mode.
     * PDF puts all photos, as the compressed JPEG data, into one PDF. Runs on a worker thread.
     */
    public void compressAllPhotos() {
        // All four result lists are cleared together so they stay index-aligned with this run's
        // photos.
        outputFiles.clear();
        compressedSizeLabels.clear();
        originalSizes.clear();
        compressedBitmaps.clear();
        isPdfOutput = "pdf".equals(outputFormat);
        File folder = new File(getExternalMediaDirs()[0], APP_FOLDER);
        folder.mkdirs();
        Bitmap.CompressFormat format = formatFor(outputFormat);
        // Target in bytes from the seek bar: largestPhotoSize 2.0 MB with progress 40 gives 2.0 ×
        // 50 / 100 = 1.0 MB, times 1,048,576 = 1,048,576 bytes. KB mode multiplies by 1024
        // instead.
        double targetBytes = largestPhotoSize * (binding.sizeSeekBar.getProgressLeft() + 10) / 100.0d
                * ("KB".equals(sizeUnit) ? 1024 : 1024 * 1024);
        // Named once before the loop, so every photo's outputFiles entry refers to this one file.
        File pdfFile = new File(folder, APP_FOLDER + "_" + System.currentTimeMillis() + ".pdf");
        ArrayList<byte[]> pages = new ArrayList<>();
        try {
            for (int i = 0; i < editedBitmaps.size(); i++) {
                Bitmap bitmap = editedBitmaps.get(i);
                // Size mode starts at full quality and steps down from there.
                int quality = isPercentMode ? compressionPercent : 100;
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                bitmap.compress(format, quality, data);
                // Lowers quality by 5 until the data fits or quality reaches 5, which is kept even
                // if the data is still too large; PNG ignores quality, so its size does not shrink
                // in this loop.
                while (!isPercentMode && data.size() > targetBytes && quality > 5) {
                    quality -= 5;
                    // reset reuses the buffer, so data.size() measures only the newest attempt.
                    data.reset();
                    bitmap.compress(format, quality, data);
                }
                // Reads MyApplication.photoNames by the same index, so editedBitmaps must be in
                // the same order and no longer than that list.
                originalSizes.add(MyApplication.photoNames.get(i));
                compressedSizeLabels.add(sizeLabel(data.size()));
                if (isPdfOutput) {
                    pages.add(data.toByteArray());
                    // Decoded from the JPEG bytes, so writePdf takes each page's width and height
                    // from the very image it embeds.
                    compressedBitmaps.add(BitmapFactory.decodeByteArray(data.toByteArray(), 0, data.size()));
                    outputFiles.add(pdfFile);
                } else {
                    // The index suffix keeps names apart when two photos are written within the
                    // same millisecond.
                    File file = new File(folder, APP_FOLDER + "_" + System.currentTimeMillis() + "_" + (i + 1) + "." + outputFormat);
                    try (OutputStream out = new FileOutputStream(file)) {
                        data.writeTo(out);
                    }
                    outputFiles.add(file);
                }
            }
            if (isPdfOutput) {
                // The PDF is written once, after all pages are collected.
                writePdf(pdfFile, pages, compressedBitmaps);
            }
        } catch (Exception ignored) {
        }
    }

    /** Writes a PDF with one page per JPEG image, each page the size of its image. */
    public static void writePdf(File file, ArrayList<byte[]> jpegs, ArrayList<Bitmap> images) throws java.io.IOException {
        // Built in memory first, so each object's byte offset is known for the cross-reference
        // table.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        ArrayList<Integer> offsets = new ArrayList<>();
        int count = jpegs.size();
        StringBuilder kids = new StringBuilder();
        // Object numbers: 1 is the catalog, 2 the page tree, then three per photo, with photo i
        // using 3+3i for the page, 4+3i for the image and 5+3i for the drawing. Two photos give
        // kids "3 0 R 6 0 R".
        for (int i = 0; i < count; i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        pdf.write("%PDF-1.4\n".getBytes());
        // Each offset is taken just before its object is written, in object-number order, because
        // the xref table lists entries by position.
        offsets.add(pdf.size());
        pdf.write("1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n".getBytes());
        offsets.add(pdf.size());
        pdf.write(("2 0 obj << /Type /Pages /Kids [" + kids + "] /Count " + count + " >> endobj\n").getBytes());
        for (int i = 0; i < count; i++) {
            int w = images.get(i).getWidth();
            int h = images.get(i).getHeight();
            int page = 3 + 3 * i;
            // Scales the image's unit square to w by h points at the origin, so it fills the page
            // set by MediaBox.
            String draw = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
            offsets.add(pdf.size());
            pdf.write((page + " 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (page + 1) + " 0 R >> >> /Contents " + (page + 2) + " 0 R >> endobj\n").getBytes());
            offsets.add(pdf.size());
            pdf.write(((page + 1) + " 0 obj << /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpegs.get(i).length + " >>\nstream\n").getBytes());
            pdf.write(jpegs.get(i));
            pdf.write("\nendstream endobj\n".getBytes());
            offsets.add(pdf.size());
            // Length uses the string's char count, which equals its byte count because the drawing
            // text is ASCII.
            pdf.write(((page + 2) + " 0 obj << /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream endobj\n").getBytes());
        }
        int xref = pdf.size();
        // Entry 0 is the free-list head, so the table has one more entry than there are objects:
        // two photos give 8 offsets and "0 9".
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Locale.US keeps the ten digits ASCII; each entry comes to exactly 20 bytes, as the
            // xref format requires.
            table.append(String.format(java.util.Locale.US, "%010d 00000 n \n", offset));
        }
        // startxref gives the byte offset where the xref table begins, measured before the table
        // was appended.
        table.append("trailer << /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        pdf.write(table.toString().getBytes());
        try (OutputStream out = new FileOutputStream(file)) {
            pdf.writeTo(out);
        }
    }
}
