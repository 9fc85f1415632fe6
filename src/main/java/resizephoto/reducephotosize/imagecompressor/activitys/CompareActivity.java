/*
 * Shows a processed photo beside its original, each with a resolution label and a second text
 * label, plus an adaptive banner ad when the device is online. onCreate inflates the layout, looks
 * up each required child view in a fixed order and builds the binding, and the first lookup that
 * fails ends in a NullPointerException naming that view's id. The intent extra "position" indexes
 * MyApplication's static photo lists for the before side and, for the after side, those of
 * CompressPhotoActivity or ResizePhotoActivity. Either bitmap is halved in both dimensions when
 * one of its sides exceeds 2500 pixels.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import callbacks.BackPressCallback;

import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;

import app.task.BaseActivity;

import utils.NetworkChecker;
import utils.StatusBarHelper;

import databinding.ActivityCompareBinding;

import java.io.File;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class CompareActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned once every required view has been found; all later view access in onCreate goes
     * through it, and it stays null if onCreate throws first.
     */
    public ActivityCompareBinding binding;

    /**
     * Built as a field initializer with the activity, and added to the back-press dispatcher in
     * onCreate only after the content view is set.
     */
    public final BackPressCallback backPressedCallback =
            new BackPressCallback(1, this, true);

    /**
     * Created only on the online path of onCreate; when the device is offline it is never assigned
     * and stays null.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null parent with attach false returns the inflated root detached, and that root later
        // becomes the content view itself.
        View view = getLayoutInflater().inflate(
                R.layout.activity_compare, null, false);


        // missingId always holds the id being looked up, so when a lookup returns null the exception at
        // the end names that view. The nesting order decides which missing view is reported first.
        int missingId = R.id.adLayout;
        // ViewBindings.findChildViewById searches the inflated tree for the id and returns null
        // when it is absent, which drops control out of the nest to the throw at the end.
        RelativeLayout adLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.adLayout);
        if (adLayout != null) {
            missingId = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_view_container);
            if (adViewContainer != null) {
                missingId = R.id.after_img;
                RoundedImageView afterImage = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.after_img);
                if (afterImage != null) {
                    missingId = R.id.after_resolution;
                    TextView afterResolution = (TextView) ViewBindings.findChildViewById(view, R.id.after_resolution);
                    if (afterResolution != null) {
                        missingId = R.id.after_size;
                        TextView afterSize = (TextView) ViewBindings.findChildViewById(view, R.id.after_size);
                        if (afterSize != null) {
                            missingId = R.id.back_resize_photo;
                            ImageView backResizePhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.back_resize_photo);
                            if (backResizePhoto != null) {
                                missingId = R.id.before_img;
                                RoundedImageView beforeImage = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.before_img);
                                if (beforeImage != null) {
                                    missingId = R.id.before_resolution;
                                    TextView beforeResolution = (TextView) ViewBindings.findChildViewById(view, R.id.before_resolution);
                                    if (beforeResolution != null) {
                                        missingId = R.id.before_size;
                                        TextView beforeSize = (TextView) ViewBindings.findChildViewById(view, R.id.before_size);
                                        if (beforeSize != null) {
                                            missingId = R.id.bottom_layout;
                                            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
                                            if (bottomLayout != null) {
                                                missingId = R.id.bottom_layout_after;
                                                LinearLayout bottomLayoutAfter = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout_after);
                                                if (bottomLayoutAfter != null) {
                                                    // The root needs no lookup, so missingId keeps the previous
                                                    // id here. A root of another type throws
                                                    // ClassCastException instead.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    missingId = R.id.topbar;
                                                    RelativeLayout topbar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.topbar);
                                                    if (topbar != null) {
                                                        // Views go in the order the binding constructor
                                                        // declares them; swapping two of the same type, such
                                                        // as the four TextViews, still compiles but wires
                                                        // labels to the wrong widgets.
                                                        binding = new ActivityCompareBinding(constraintLayout, adLayout, adViewContainer, afterImage, afterResolution, afterSize, backResizePhoto, beforeImage, beforeResolution, beforeSize);
                                                        // The content view is set only after every lookup
                                                        // has passed, so a failed lookup throws before
                                                        // anything is shown.
                                                        setContentView(constraintLayout);

                                                        StatusBarHelper.apply(this);

                                                        // Only an online device gets a banner; offline, the
                                                        // ad area is set to GONE, so it takes no layout
                                                        // space and no ad request is made.
                                                        if (NetworkChecker.isConnected(CompareActivity.this)) {
                                                            binding.adLayout.setVisibility(View.VISIBLE);
                                                            adView = new AdView(this);
                                                            // The ad unit id comes from the banner_id string
                                                            // resource and, like the size set below, has to be
                                                            // in place before loadAd is called.
                                                            adView.setAdUnitId(getString(R.string.banner_id));
                                                            binding.adViewContainer.addView(adView);
                                                            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                                            // The request carries nothing beyond the builder's
                                                            // defaults.
                                                            AdRequest adRequest = new AdRequest(adRequestBuilder);
                                                            Display defaultDisplay = getWindowManager().getDefaultDisplay();
                                                            DisplayMetrics metrics = new DisplayMetrics();
                                                            // getMetrics fills widthPixels and density for the
                                                            // default display, the two values from which the
                                                            // banner width is derived.
                                                            defaultDisplay.getMetrics(metrics);
                                                            // banner width in dp
                                                            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                                                                    (int) (metrics.widthPixels / metrics.density));
                                                            // Example: a display 1080 px wide at density 2.75
                                                            // gives 392.7, which the int cast truncates to 392
                                                            // dp, and the SDK returns an anchored adaptive size
                                                            // for that width in the current orientation.
                                                            adView.setAdSize(adSize);
                                                            adView.loadAd(adRequest);
                                                        } else {
                                                            binding.adLayout.setVisibility(View.GONE);
                                                        }
                                                        // Registered only on the successful path, so a throw
                                                        // above leaves back presses to the default handling.
                                                        getOnBackPressedDispatcher().addCallback(backPressedCallback);
                                                        // The toolbar back icon gets its own click listener,
                                                        // separate from the system back press that
                                                        // backPressedCallback handles.
                                                        binding.backResizePhoto.setOnClickListener(new app.listeners.ToolbarBackClickListener(4, this));

                                                        // -1 stands for an absent extra: the layout and ad
                                                        // still show, but both images and all four labels
                                                        // keep their layout defaults.
                                                        int position = getIntent().getIntExtra("position", -1);
                                                        if (position != -1) {

                                                            // isCompressMode picks the source of the after side:
                                                            // CompressPhotoActivity's lists when true,
                                                            // ResizePhotoActivity's otherwise. The before side
                                                            // always comes from MyApplication.
                                                            if (CompressPhotoActivity.isCompressMode) {
                                                                // position must be a valid index into every list
                                                                // read in this branch; a value past the end of any
                                                                // of them throws IndexOutOfBoundsException and
                                                                // onCreate fails.
                                                                Bitmap originalBitmap = (Bitmap) MyApplication.originalBitmaps.get(position);
                                                                // The check looks at each side separately: a
                                                                // 4000x3000 bitmap exceeds 2500 in width and shows
                                                                // as 2000x1500, while 2400x2500 passes unchanged
                                                                // because the test is strictly greater.
                                                                if (originalBitmap.getWidth() > 2500 || originalBitmap.getHeight() > 2500) {
                                                                    // Halving happens once, so a 6000-pixel side still
                                                                    // shows at 3000. Passing false skips filtering,
                                                                    // which is faster but can look blockier.
                                                                    originalBitmap = Bitmap.createScaledBitmap(originalBitmap,
                                                                            originalBitmap.getWidth() / 2,
                                                                            originalBitmap.getHeight() / 2, false);
                                                                }
                                                                ((RoundedImageView) binding.beforeImg).setImageBitmap(originalBitmap);
                                                                Bitmap compressedBitmap;
                                                                // isPdfOutput takes the compressed bitmap held in
                                                                // memory; otherwise the saved file at the same
                                                                // position is decoded again.
                                                                if (CompressPhotoActivity.isPdfOutput) {
                                                                    // Scaling makes a new bitmap for display; the one
                                                                    // stored in compressedBitmaps is left as it was.
                                                                    compressedBitmap = (Bitmap) CompressPhotoActivity.compressedBitmaps.get(position);
                                                                    if (compressedBitmap.getWidth() > 2500 || compressedBitmap.getHeight() > 2500) {
                                                                        compressedBitmap = Bitmap.createScaledBitmap(compressedBitmap,
                                                                                compressedBitmap.getWidth() / 2,
                                                                                compressedBitmap.getHeight() / 2, false);
                                                                    }
                                                                } else {
                                                                    File compressedFile = (File) CompressPhotoActivity.outputFiles.get(position);
                                                                    // The file is decoded at full size with default
                                                                    // options, so a large output is loaded into memory
                                                                    // in full before the halving check.
                                                                    compressedBitmap = BitmapFactory.decodeFile(compressedFile.getAbsolutePath());
                                                                    if (compressedBitmap.getWidth() > 2500 || compressedBitmap.getHeight() > 2500) {
                                                                        compressedBitmap = Bitmap.createScaledBitmap(compressedBitmap,
                                                                                compressedBitmap.getWidth() / 2,
                                                                                compressedBitmap.getHeight() / 2, false);
                                                                    }
                                                                }
                                                                binding.afterImg.setImageBitmap(compressedBitmap);
                                                                // Both resolution labels read the same
                                                                // photoResolutions entry with " px" appended, so in
                                                                // this branch the two sides always show matching
                                                                // resolution text.
                                                                binding.beforeResolution.setText((String) MyApplication.photoResolutions.get(position) + " px");
                                                                binding.afterResolution.setText((String) MyApplication.photoResolutions.get(position) + " px");
                                                                ((TextView) binding.beforeSize).setText((CharSequence) MyApplication.photoNames.get(position));
                                                                // The before size label shows the photoNames entry,
                                                                // while the after one shows the compressedSizeLabels
                                                                // entry as stored, with no suffix added.
                                                                binding.afterSize.setText((CharSequence) CompressPhotoActivity.compressedSizeLabels.get(position));
                                                            } else {
                                                                // The resize branch handles the before side exactly
                                                                // as the compress branch does; only the sources of
                                                                // the after image and its labels differ.
                                                                Bitmap originalBitmap = (Bitmap) MyApplication.originalBitmaps.get(position);
                                                                if (originalBitmap.getWidth() > 2500 || originalBitmap.getHeight() > 2500) {
                                                                    originalBitmap = Bitmap.createScaledBitmap(originalBitmap,
                                                                            originalBitmap.getWidth() / 2,
                                                                            originalBitmap.getHeight() / 2, false);
                                                                }
                                                                ((RoundedImageView) binding.beforeImg).setImageBitmap(originalBitmap);
                                                                Bitmap resizedBitmap;
                                                                // This branch tests ResizePhotoActivity's own
                                                                // isPdfOutput, not CompressPhotoActivity's, so each
                                                                // activity keeps a separate flag.
                                                                if (ResizePhotoActivity.isPdfOutput) {
                                                                    resizedBitmap = (Bitmap) ResizePhotoActivity.resultBitmaps.get(position);
                                                                    if (resizedBitmap.getWidth() > 2500 || resizedBitmap.getHeight() > 2500) {
                                                                        resizedBitmap = Bitmap.createScaledBitmap(resizedBitmap,
                                                                                resizedBitmap.getWidth() / 2,
                                                                                resizedBitmap.getHeight() / 2, false);
                                                                    }
                                                                } else {
                                                                    // Only the list the flag selects is read, so
                                                                    // resultFiles needs an entry at position only when
                                                                    // the flag is false, and resultBitmaps only when it
                                                                    // is true.
                                                                    File resizedFile = (File) ResizePhotoActivity.resultFiles.get(position);
                                                                    resizedBitmap = BitmapFactory.decodeFile(resizedFile.getAbsolutePath());
                                                                    if (resizedBitmap.getWidth() > 2500 || resizedBitmap.getHeight() > 2500) {
                                                                        resizedBitmap = Bitmap.createScaledBitmap(resizedBitmap,
                                                                                resizedBitmap.getWidth() / 2,
                                                                                resizedBitmap.getHeight() / 2, false);
                                                                    }
                                                                }
                                                                binding.afterImg.setImageBitmap(resizedBitmap);
                                                                binding.beforeResolution.setText((String) MyApplication.photoResolutions.get(position) + " px");
                                                                // Unlike the before label, the resultResolutions
                                                                // text is shown as stored, with no " px" appended
                                                                // here.
                                                                binding.afterResolution.setText((CharSequence) ResizePhotoActivity.resultResolutions.get(position));
                                                                ((TextView) binding.beforeSize).setText((CharSequence) MyApplication.photoNames.get(position));
                                                                // resultSizes fills the after size label, read at
                                                                // the same position as every other list.
                                                                binding.afterSize.setText((CharSequence) ResizePhotoActivity.resultSizes.get(position));
                                                            }
                                                        }
                                                        // Returning here is the only way past the throw
                                                        // below; every failed lookup falls out of the nest
                                                        // to it.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that failed, such as
        // one ending in id/topbar when only the top bar is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
