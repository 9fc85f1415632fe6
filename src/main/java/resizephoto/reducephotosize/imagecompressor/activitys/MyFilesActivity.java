/*
 * Shows the app's saved output in two tabs, one for photos and one for PDFs, and shows banner and
 * interstitial ads when a network is available. onCreate builds the view binding by hand, prepares
 * a delete dialog and a loading dialog, picks the starting tab, and wires the tab, delete,
 * select-all and back buttons to MyFilesClickListener, each with its own code. Photo files are
 * gathered on a single-thread executor by MyFilesLoadTask, and nextPage hands them out ten at a
 * time. PDFs are scanned on the calling thread into three parallel lists. The public fields hold
 * the selection lists and mode flags that the listener, adapter and task classes receive through
 * `this`.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import bindings.DialogProgressBinding;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.task.BaseActivity;

import app.listeners.InterstitialLoadCallback;
import app.listeners.ImageListAdapter;
import app.listeners.MyFilesClickListener;
import app.listeners.MyFilesLoadTask;
import app.listeners.PdfAdapter;

import callbacks.BackPressCallback;

import androidx.viewbinding.ViewBindings;
import databinding.ActivityMyFilesBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import sorting.FileNameComparator;

import utils.NetworkChecker;
import utils.StatusBarHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import resizephoto.reducephotosize.imagecompressor.R;

import scrolling.PagingScrollListener;

public class MyFilesActivity extends BaseActivity {
    public ActivityMyFilesBinding binding;

    public static final int DEFAULT_TAB = 0;
    public ArrayList<Integer> selectedPdfIndices = new ArrayList<>();
    public final ArrayList photoItems = new ArrayList<>();
    /**
     * loadPdfs appends to all three lists in the same step, so one index refers to the same file
     * in each. Sizes are byte counts from File.length, stored as strings.
     */
    public final ArrayList<String> pdfPaths = new ArrayList<>(),pdfNames = new ArrayList<>(),pdfSizes = new ArrayList<>();
    public AdView bannerAdView;
    public ImageListAdapter photoAdapter;
    public ExecutorService executor;
    public Dialog loadingDialog;
    public DialogProgressBinding loadingBinding;
    public ArrayList<Integer> selectedPhotoIndices = new ArrayList<>();
    public List<File> photoFiles = new ArrayList<>();
    /**
     * onCreate sets exactly one of these two tab flags to true, depending on which tab it opens
     * first.
     */
    public boolean showingPhotos = false;
    public boolean showingPdfs = false;
    public boolean selectionMode = false;
    public boolean allSelected = false;
    public Dialog deleteDialog;
    public DialogConfirmBinding deleteDialogBinding;
    public InterstitialAd interstitialAd;
    /**
     * Counts the pages nextPage has already returned, so the next page starts at pageIndex * 10;
     * nothing in this class resets it.
     */
    public int pageIndex = 0;
    /**
     * Registered with the back-press dispatcher in onCreate.
     */
    public final BackPressCallback backCallback = new BackPressCallback(5, this, true);
    public PdfAdapter pdfAdapter;
    public File[] pdfFiles;
    public File[] imageFiles;

    // Looks up a child view of the layout and fails with its resource name when it is missing.
    private static View findRequiredView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, and its root becomes the content view below; the
        // cast further down requires that root to be a ConstraintLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_my_files, null, false);
        RelativeLayout adLayout = (RelativeLayout) findRequiredView(root, R.id.adLayout);
        FrameLayout adViewContainer = (FrameLayout) findRequiredView(root, R.id.ad_view_container);
        ImageView backButton = (ImageView) findRequiredView(root, R.id.back_result);
        ImageView deleteAllButton = (ImageView) findRequiredView(root, R.id.deleteallbtnresized);
        RecyclerView imgRecyclerView = (RecyclerView) findRequiredView(root, R.id.imgRecyclerView);
        RecyclerView pdfRecyclerView = (RecyclerView) findRequiredView(root, R.id.pdfRecyclerView);
        RelativeLayout creationLayout = (RelativeLayout) findRequiredView(root, R.id.relativeinmycreation);
        RelativeLayout resizedWidgetLayout = (RelativeLayout) findRequiredView(root, R.id.resizedwidgetlayout);
        ImageView selectAllButton = (ImageView) findRequiredView(root, R.id.selectallresized);
        ImageView tabImg = (ImageView) findRequiredView(root, R.id.tab_img);
        ImageView tabPdf = (ImageView) findRequiredView(root, R.id.tab_pdf);
        LinearLayout tabLayout = (LinearLayout) findRequiredView(root, R.id.tablayout);
        TextView titleScreen = (TextView) findRequiredView(root, R.id.titleScreen);
        RelativeLayout topBar = (RelativeLayout) findRequiredView(root, R.id.topbar);
        TextView emptyText = (TextView) findRequiredView(root, R.id.txtnotresized);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new ActivityMyFilesBinding(rootLayout, adLayout, adViewContainer, backButton, deleteAllButton,
                imgRecyclerView, pdfRecyclerView, creationLayout, resizedWidgetLayout, selectAllButton,
                tabImg, tabPdf, tabLayout, titleScreen, topBar, emptyText);
        setContentView(rootLayout);
        StatusBarHelper.apply(this);
        // Both ad kinds are requested only when a connection is present; otherwise the whole ad
        // area is hidden, so it takes no space.
        if (NetworkChecker.isConnected(this)) {
            ((RelativeLayout) binding.adLayout).setVisibility(View.VISIBLE);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            InterstitialAd.load(this, getString(R.string.full_id), request, new InterstitialLoadCallback(this, 1));
            bannerAdView = new AdView(this);
            bannerAdView.setAdUnitId(getString(R.string.banner_id));
            ((FrameLayout) binding.adViewContainer).addView(bannerAdView);
            AdRequest.Builder adRequestBuilder1 = new AdRequest.Builder();
            AdRequest adRequest1 = new AdRequest(adRequestBuilder1);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // The adaptive banner needs the screen width in dp, which is pixels divided by
            // density; for example, 1080 px at density 3.0 gives 360 dp.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
            bannerAdView.setAdSize(adSize);
            bannerAdView.loadAd(adRequest1);
        } else {
            ((RelativeLayout) binding.adLayout).setVisibility(View.GONE);
        }
        getOnBackPressedDispatcher().addCallback(backCallback);
        // Clears static flags that other screens read, so those screens do not carry state from
        // before this screen opened.
        ResultActivity.previewFromResults = false;
        selectionMode = false;
        PreviewActivity.isPreviewOpen = false;
        // This executor is replaced each time loadPhotos runs.
        executor = Executors.newSingleThreadExecutor();
        deleteDialogBinding = DialogConfirmBinding.inflate(getLayoutInflater());
        deleteDialog = new Dialog(this);
        deleteDialog.setContentView((LinearLayout) deleteDialogBinding.root);
        // requireNonNull fails at once if the dialog has no window; the 0.98 dim makes the
        // backdrop almost opaque, and because the dialog is not cancelable, only its own controls
        // can close it.
        Objects.requireNonNull(deleteDialog.getWindow()).setDimAmount(0.98f);
        deleteDialog.setCancelable(false);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingBinding = DialogProgressBinding.inflate(getLayoutInflater());
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView((LinearLayout) loadingBinding.root);
        Objects.requireNonNull(loadingDialog.getWindow()).setDimAmount(0.98f);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) binding.txtnotresized).setVisibility(View.GONE);
        ((ImageView) binding.tabImg).setImageDrawable(getResources().getDrawable(R.drawable.photo_press));
        ((ImageView) binding.tabPdf).setImageDrawable(getResources().getDrawable(R.drawable.pdf_unpress));
        // The first tab follows the save format of whichever screen produced the files: the
        // compress flags when isCompressMode is set, the resize flags otherwise.
        boolean showPdfByDefault = CompressPhotoActivity.isCompressMode ? CompressPhotoActivity.isPdfOutput : ResizePhotoActivity.isPdfOutput;
        if (showPdfByDefault) {
            allSelected = false;
            showingPdfs = true;
            loadPdfs();
            ((ImageView) binding.tabImg).setImageDrawable(getResources().getDrawable(R.drawable.photo_unpress));
            ((ImageView) binding.tabPdf).setImageDrawable(getResources().getDrawable(R.drawable.pdf_press));
            ((TextView) binding.txtnotresized).setText("No PDF Found");
            ((RecyclerView) binding.pdfRecyclerView).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.imgRecyclerView).setVisibility(View.GONE);
        } else {
            allSelected = false;
            showingPhotos = true;
            loadPhotos();
            ((ImageView) binding.tabImg).setImageDrawable(getResources().getDrawable(R.drawable.photo_press));
            ((ImageView) binding.tabPdf).setImageDrawable(getResources().getDrawable(R.drawable.pdf_unpress));
            ((TextView) binding.txtnotresized).setText("No Photo Found");
            ((RecyclerView) binding.pdfRecyclerView).setVisibility(View.GONE);
            ((RecyclerView) binding.imgRecyclerView).setVisibility(View.VISIBLE);
        }
        ((ImageView) binding.tabPdf).setOnClickListener(new MyFilesClickListener(this,0));
        ((ImageView) binding.tabImg).setOnClickListener(new MyFilesClickListener(this,1));
        ((ImageView) binding.deleteallbtnresized).setOnClickListener(new MyFilesClickListener(this,2));
        ((ImageView) binding.selectallresized).setOnClickListener(new MyFilesClickListener(this,3));
        ((ImageView) binding.backResult).setOnClickListener(new MyFilesClickListener(this,4));
        ((RecyclerView) binding.imgRecyclerView).addOnScrollListener(new PagingScrollListener(1, this));
    }
    /**
     * shutdown stops the executor from taking new tasks but does not interrupt a load task that is
     * already running. Clearing the compress PDF flag means a later visit in compress mode opens
     * on the photo tab unless that flag is set again.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (executor != null) executor.shutdown();
        photoItems.clear();
        CompressPhotoActivity.isPdfOutput = false;
    }
    /**
     * The old executor is shut down before a new one is created, so each call leaves only one
     * executor open; a task already running on the old one may still finish.
     */
    public final void loadPhotos() {
        if (executor != null) executor.shutdown();
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new MyFilesLoadTask(this,0));
    }
    // Returns the next page of up to 10 items from photoFiles.
    public final ArrayList nextPage() {
        ArrayList page = new ArrayList<>();
        // With pageIndex 2 and 25 files, the page starts at 20 and ends at min(30, 25) = 25,
        // giving 5 items, and pageIndex becomes 3. The next call starts at 30, which is not below
        // 25, so it returns an empty list and leaves pageIndex unchanged.
        int startIndex = pageIndex * 10;
        int endIndex = Math.min(startIndex + 10, photoFiles.size());

        if (startIndex < photoFiles.size()) {
            // addAll copies the elements out of the subList view, so the returned page does not
            // change if photoFiles changes later.
            page.addAll(photoFiles.subList(startIndex, endIndex));
            pageIndex++;
        }
        return page;
    }
    public final void loadPdfs() {
        // The lists are cleared first so that calling this again, for example after a delete, does
        // not add duplicate entries.
        pdfPaths.clear();
        pdfSizes.clear();
        pdfNames.clear();
        File dir = new File(getExternalMediaDirs()[0],  "/Photo Size Reducer, Compressor");

        // Any exception during the scan is swallowed and ends it, so the lists keep whatever was
        // added before the failure. listFiles returns null if the directory cannot be read, and
        // that case is skipped.
        try {
            if (dir.isDirectory()) {
                pdfFiles = dir.listFiles();
                if (pdfFiles != null) {
                    Arrays.sort(pdfFiles, new FileNameComparator(5));
                    // The extension match ignores case, so ".PDF" also counts, and every other
                    // file in the folder is skipped.
                    for (File f : pdfFiles) if (f.getName().toLowerCase().endsWith(".pdf")) {
                        pdfPaths.add(f.getAbsolutePath());
                        pdfNames.add(f.getName());
                        pdfSizes.add(String.valueOf(f.length()));
                    }
                }
            }
        } catch (Exception ignored) {}

        // When no PDFs are found, the empty message is shown and the select-all and delete buttons
        // are hidden, and the existing adapter is left in place. Otherwise, a new adapter and
        // layout manager are attached on every call.
        if (pdfPaths.isEmpty()) {
            ((TextView) binding.txtnotresized).setVisibility(View.VISIBLE);
            ((ImageView) binding.selectallresized).setVisibility(View.GONE);
            ((ImageView) binding.deleteallbtnresized).setVisibility(View.GONE);
        } else {
            ((TextView) binding.txtnotresized).setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            ((RecyclerView) binding.pdfRecyclerView).setLayoutManager(layoutManager);
            pdfAdapter = new PdfAdapter(this);
            ((RecyclerView) binding.pdfRecyclerView).setAdapter(pdfAdapter);
        }
    }
}
