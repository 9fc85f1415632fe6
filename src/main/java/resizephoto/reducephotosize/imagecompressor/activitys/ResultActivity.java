/*
 * Shows the outcome of a compress or resize run, with CompressPhotoActivity.isCompressMode
 * choosing which static result lists are read. onCreate binds the views, sets up a banner ad when
 * online, and labels the mode. It then totals the sizes before and after the run by parsing their
 * "MB"/"KB" labels, and starts a ResultLoader on a single background thread. nextBitmapPage and
 * nextFilePage hand out the chosen lists ten entries per call, driven by pageIndex.
 * saveBitmapToCache writes a bitmap as a JPEG into the app cache and returns its path.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.BackPressCallback;

import app.listeners.ResultLoader;
import app.listeners.ResultPhotoAdapter;
import app.listeners.ToolbarBackClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.task.BaseActivity;

import utils.NetworkChecker;
import utils.StatusBarHelper;

import layouts.ResultBinding;

import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;

public class ResultActivity extends BaseActivity {


    public ResultBinding binding;
    public ResultPhotoAdapter bitmapAdapter;

    public ResultPhotoAdapter fileAdapter;
    /**
     * Set to a new empty list in onCreate.
     */
    public ArrayList resultList;
    /**
     * Zero-based page counter shared by nextBitmapPage and nextFilePage, so a call to either
     * one advances it for both.
     */
    public int pageIndex = 0;
    public AdView adView;

    /**
     * Configured in onCreate but not shown there.
     */
    public ProgressDialog progressDialog;

    /**
     * Running totals in MB for the original and output sizes, added to by the label loops in
     * onCreate.
     */
    public double sizeBefore=0,sizeAfter=0;
    /** The open preview came from this list, so back leads here rather than to My Files. */
    public static boolean previewFromResults =false;
    public final BackPressCallback backCallback = new BackPressCallback(9, this, true);


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and bind its views; a missing view aborts with its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_result, null, false);
        // Set before each lookup, so when a view is not found the exception after the block names
        // it.
        int missingId;
        bind:
        {
            missingId = R.id.adLayout;
            RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.adLayout);
            if (adLayout == null) {
                break bind;
            }
            missingId = R.id.ad_view_container;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_view_container);
            if (adContainer == null) {
                break bind;
            }
            missingId = R.id.back_result;
            ImageView backResult = (ImageView) ViewBindings.findChildViewById(view, R.id.back_result);
            if (backResult == null) {
                break bind;
            }
            missingId = R.id.displayReslutImages;
            RecyclerView displayReslutImages = (RecyclerView) ViewBindings.findChildViewById(view, R.id.displayReslutImages);
            if (displayReslutImages == null) {
                break bind;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.result_text;
            TextView resultText = (TextView) ViewBindings.findChildViewById(view, R.id.result_text);
            if (resultText == null) {
                break bind;
            }
            missingId = R.id.sizeLayout;
            LinearLayout sizeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sizeLayout);
            if (sizeLayout == null) {
                break bind;
            }
            missingId = R.id.topbar;
            RelativeLayout topbar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.topbar);
            if (topbar == null) {
                break bind;
            }
            missingId = R.id.total_size_original;
            TextView totalOriginal = (TextView) ViewBindings.findChildViewById(view, R.id.total_size_original);
            if (totalOriginal == null) {
                break bind;
            }
            missingId = R.id.total_size_resized;
            TextView totalResized = (TextView) ViewBindings.findChildViewById(view, R.id.total_size_resized);
            if (totalResized == null) {
                break bind;
            }
            missingId = R.id.txtnotresized;
            TextView txtnotresized = (TextView) ViewBindings.findChildViewById(view, R.id.txtnotresized);
            if (txtnotresized == null) {
                break bind;
            }

            // The root layout is passed twice, once as the binding's root and once as a view
            // field.
            binding = new ResultBinding(rootLayout, adLayout, adContainer, backResult, displayReslutImages,
                    rootLayout, resultText, sizeLayout, topbar, totalOriginal, totalResized, txtnotresized);
            setContentView(binding.rootView);

            // Register backpress
            getOnBackPressedDispatcher().addCallback(backCallback);
            StatusBarHelper.apply(this);



            // When offline the ad row is hidden and adView stays null.
            if (NetworkChecker.isConnected(this)) {
                binding.adLayout.setVisibility(View.VISIBLE);
                adView = new AdView(ResultActivity.this);
                adView.setAdUnitId(getString(R.string.banner_id));
                binding.adContainer.addView(adView);

                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                int adWidth = (int) (widthPixels / density);

                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ResultActivity.this, adWidth);

                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
            } else {
                binding.adLayout.setVisibility(View.GONE);
            }

            if (CompressPhotoActivity.isCompressMode) {
                binding.resultText.setText("Compressed :- ");
            } else {
                binding.resultText.setText("Resized :- ");
            }


            // Each label has its unit and the spaces around it removed and any comma turned into a
            // dot. For example, "1,25 MB" becomes 1.25, and "512 KB" becomes 512 / 1024 = 0.5 MB.
            // Labels ending in neither unit are skipped.
            for (String imgSize : MyApplication.photoNames) {
                double sizeInMB = 0;
                if (imgSize.endsWith("MB")) {
                    String sizeValueStr = imgSize.replace("MB", "").replace(',', '.');
                    sizeInMB = Double.parseDouble(sizeValueStr);
                } else if (imgSize.endsWith("KB")) {
                    String sizeValueStr = imgSize.replace("KB", "").replace(',', '.');
                    sizeInMB = Double.parseDouble(sizeValueStr) / 1024.0;
                } else {
                    continue;
                }
                sizeBefore = sizeBefore + sizeInMB;
                // The text is rewritten on every counted label, so it ends as the full total. If
                // nothing is counted, the layout's text stays. String.format uses the default
                // locale, so the decimal separator may be a comma.
                String formattedOriginalSize = String.format("%.2f", sizeBefore);

                binding.totalOriginal.setText(formattedOriginalSize + " MB");
            }



            // Output totals use the same parsing over the compress or resize size lists, chosen by
            // isCompressMode.
            if (CompressPhotoActivity.isCompressMode) {
                for (String imgSize1 : CompressPhotoActivity.compressedSizeLabels) {
                    double sizeInMB = 0;
                    if (imgSize1.endsWith("MB")) {
                        String sizeValueStr = imgSize1.replace("MB", "").replace(',', '.');
                        sizeInMB = Double.parseDouble(sizeValueStr);
                    } else if (imgSize1.endsWith("KB")) {
                        String sizeValueStr = imgSize1.replace("KB", "").replace(',', '.');
                        sizeInMB = Double.parseDouble(sizeValueStr) / 1024.0;
                    } else {
                        continue;
                    }
                    sizeAfter = sizeAfter + sizeInMB;
                    String formattedResultSize = String.format("%.2f", sizeAfter);

                    binding.totalResized.setText(formattedResultSize + " MB");
                }
            } else {
                for (String imgSize : ResizePhotoActivity.resultSizes) {
                    double sizeInMB = 0;
                    if (imgSize.endsWith("MB")) {
                        String sizeValueStr = imgSize.replace("MB", "").replace(',', '.');
                        sizeInMB = Double.parseDouble(sizeValueStr);
                    } else if (imgSize.endsWith("KB")) {
                        String sizeValueStr = imgSize.replace("KB", "").replace(',', '.');
                        sizeInMB = Double.parseDouble(sizeValueStr) / 1024.0;
                    } else {
                        continue;
                    }
                    sizeAfter = sizeAfter + sizeInMB;
                    String formattedResultSize = String.format("%.2f", sizeAfter);

                    binding.totalResized.setText(formattedResultSize + " MB");
                }
            }


            // Reset before the loader starts.
            resultList = new ArrayList<>();

            progressDialog = new ProgressDialog(ResultActivity.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.getWindow().setDimAmount(0.98F);
            // Back presses do not dismiss the dialog, and 0.98 nearly blacks out the screen behind
            // it.
            progressDialog.setCancelable(false);


            // shutdown lets the one queued ResultLoader run to completion, then the thread ends
            // and no further tasks are accepted.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ResultLoader(this, 0));
            executor.shutdown();


            binding.backResult.setOnClickListener(new ToolbarBackClickListener(6, this));
            return;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Returns the next page of up to ten result bitmaps. For example, with 25 entries and
     * pageIndex 2, the page starts at 20 and ends at min(30, 25) = 25, giving five entries, and
     * pageIndex becomes 3. The next call starts at 30 and gets an empty list.
     */
    public final ArrayList nextBitmapPage() {

        ArrayList images = new ArrayList();
        int startPosition = pageIndex * 10;

        if (CompressPhotoActivity.isCompressMode) {
            int endPositionCompressed = Math.min(startPosition + 10, CompressPhotoActivity.outputFiles.size());

            // An empty list is returned before pageIndex is incremented, so repeated calls past
            // the end keep returning empty.
            if (startPosition >= CompressPhotoActivity.compressedBitmaps.size()) {
                return images;
            }

            // Add this page's entries to the images list
            for (int l = startPosition; l < endPositionCompressed; l++) {
                images.add(CompressPhotoActivity.compressedBitmaps.get(l));
            }
        } else {
            int endPositionResized = Math.min(startPosition + 10, ResizePhotoActivity.resultFiles.size());

            if (startPosition >= ResizePhotoActivity.resultBitmaps.size()) {
                return images;
            }

            // Add this page's entries to the images list
            for (int l = startPosition; l < endPositionResized; l++) {
                images.add(ResizePhotoActivity.resultBitmaps.get(l));
            }
        }
        // Update the page index for the next page
        pageIndex++;
        return images;
    }


    /**
     * Same paging as nextBitmapPage, returning output files instead of bitmaps. An empty list
     * marks the end, and pageIndex is then left unchanged.
     */
    public final ArrayList nextFilePage() {

        ArrayList images = new ArrayList();
        int startPosition = pageIndex * 10;

        if (CompressPhotoActivity.isCompressMode) {
            int endPositionCompressed = Math.min(startPosition + 10, CompressPhotoActivity.outputFiles.size());

            if (startPosition >= CompressPhotoActivity.outputFiles.size()) {
                return images;
            }

            // Add this page's entries to the images list
            for (int l = startPosition; l < endPositionCompressed; l++) {
                images.add(CompressPhotoActivity.outputFiles.get(l));
            }
        } else {
            int endPositionResized = Math.min(startPosition + 10, ResizePhotoActivity.resultFiles.size());

            if (startPosition >= ResizePhotoActivity.resultFiles.size()) {
                return images;
            }

            // Add this page's entries to the images list
            for (int l = startPosition; l < endPositionResized; l++) {
                images.add(ResizePhotoActivity.resultFiles.get(l));
            }
        }
        // Update the page index for the next page
        pageIndex++;
        return images;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to fileName in the app cache and returns the
     * absolute path. It returns null when the file cannot be opened. A file with the same name is
     * overwritten. The stream is closed in finally on both the success and error paths.
     */
    public static String saveBitmapToCache(Context context, Bitmap bitmap, String fileName) {
        FileOutputStream fos = null;
        File file = null;
        File cacheDir = context.getCacheDir(); // Get the app's cache directory

        try {
            file = new File(cacheDir, fileName); // Create a file in the cache directory
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos); // Compress the Bitmap and write it to the file
            return file.getAbsolutePath(); // Return the absolute path of the saved file
        } catch (IOException e) {
            e.printStackTrace(); // Handle the exception
        } finally {
            if (fos != null) {
                try {
                    fos.close(); // Close the file output stream
                } catch (IOException e) {
                    e.printStackTrace(); // Handle the exception
                }
            }
        }

        return null; // Return null if there was an error
    }


}
