/*
 * Shows one processed photo full-screen with its resolution and size labels, back, delete and
 * share buttons, and a banner ad when a network is available. All setup happens in onCreate, in
 * this order: it binds the layout, sets up the ad, registers the back callback, fills the labels,
 * builds a non-cancelable delete dialog, and decodes the image file. The labels come from intent
 * extras or from the static result lists of CompressPhotoActivity or ResizePhotoActivity. The
 * click listeners and back callback are each handed this activity.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import callbacks.BackPressCallback;

import app.listeners.PreviewClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.task.BaseActivity;

import utils.NetworkChecker;
import utils.StatusBarHelper;

import bindings.PreviewBinding;

import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Objects;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;

public class PreviewActivity extends BaseActivity {


    /**
     * Assigned only after every required view has been found, so it stays null if onCreate throws
     * on a missing view.
     */
    public PreviewBinding binding;
    /**
     * Read from the "uri" extra and passed to BitmapFactory.decodeFile, so it is treated as a file
     * system path.
     */
    public String imagePath;
    public DialogConfirmBinding deleteDialogBinding;
    /**
     * Built and configured in onCreate but not shown there.
     */
    public Dialog deleteDialog;
    public static boolean isPreviewOpen = false;
    public AdView adView;
    /**
     * Index into the result lists taken from the "position_img" extra, or -1 when the extra is
     * absent.
     */
    public int position;
    public final BackPressCallback backCallback = new BackPressCallback(7, this, true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and bind its views; a missing view aborts with its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_preview, null, false);
        // Set before each lookup, so after a break it holds the ID of the view that was not found.
        int missingId;
        // The normal path ends with the return at the bottom of this block, and every break falls
        // through to the exception after it.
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
            missingId = R.id.back_resize_photo;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back_resize_photo);
            if (backButton == null) {
                break bind;
            }
            missingId = R.id.deletepreviewimg;
            ImageView deletepreviewimg = (ImageView) ViewBindings.findChildViewById(view, R.id.deletepreviewimg);
            if (deletepreviewimg == null) {
                break bind;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.mypreviewimg;
            RoundedImageView mypreviewimg = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.mypreviewimg);
            if (mypreviewimg == null) {
                break bind;
            }
            missingId = R.id.relativeimg;
            // This view, topbar and total_layout are only checked for presence and are not kept in
            // the binding.
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.relativeimg) == null) {
                break bind;
            }
            missingId = R.id.resize_resolution_img;
            TextView resizeResolutionImg = (TextView) ViewBindings.findChildViewById(view, R.id.resize_resolution_img);
            if (resizeResolutionImg == null) {
                break bind;
            }
            missingId = R.id.resize_size_img;
            TextView resizeSizeImg = (TextView) ViewBindings.findChildViewById(view, R.id.resize_size_img);
            if (resizeSizeImg == null) {
                break bind;
            }
            missingId = R.id.sharepreviewtimg;
            ImageView sharepreviewtimg = (ImageView) ViewBindings.findChildViewById(view, R.id.sharepreviewtimg);
            if (sharepreviewtimg == null) {
                break bind;
            }
            missingId = R.id.start_text;
            TextView startText = (TextView) ViewBindings.findChildViewById(view, R.id.start_text);
            if (startText == null) {
                break bind;
            }
            missingId = R.id.topbar;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.topbar) == null) {
                break bind;
            }
            missingId = R.id.total_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.total_layout) == null) {
                break bind;
            }

            binding = new PreviewBinding(rootLayout, adLayout, adContainer, backButton, deletepreviewimg,
                    mypreviewimg, resizeResolutionImg, resizeSizeImg, sharepreviewtimg, startText);
            setContentView(rootLayout);
            StatusBarHelper.apply(this);

            // When offline the ad row is hidden and adView stays null, which is why onDestroy
            // checks it before destroying.
            if (NetworkChecker.isConnected(this)) {
                binding.adLayout.setVisibility(View.VISIBLE);
                adView = new AdView(PreviewActivity.this);
                adView.setAdUnitId(getString(R.string.banner_id));
                binding.adContainer.addView(adView);

                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(builder);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // Adaptive banners take their width in dp. For example, 1080 px at density 2.625
                // gives 411 dp.
                int adWidth = (int) (widthPixels / density);

                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(PreviewActivity.this, adWidth);

                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
            } else {
                binding.adLayout.setVisibility(View.GONE);
            }

            // Register backpress
            getOnBackPressedDispatcher().addCallback(backCallback);


            Intent intent = getIntent();
            imagePath = intent.getStringExtra("uri");

            // Any exception here, such as a position past the end of a list, is swallowed, and the
            // labels keep whatever the layout gave them.
            try {
                position = intent.getIntExtra("position_img", -1);
                if (position != -1) {
                    // isCompressMode picks the compress lists over the resize lists; position must
                    // index both lists of the chosen pair.
                    if (CompressPhotoActivity.isCompressMode) {
                        binding.startText.setText("Compressed Photo :- ");
                        binding.resizeResolutionImg.setText(MyApplication.photoResolutions.get(position));
                        binding.resizeSizeImg.setText(CompressPhotoActivity.compressedSizeLabels.get(position));
                    } else {
                        binding.startText.setText("Resized Photo :- ");
                        binding.resizeResolutionImg.setText(ResizePhotoActivity.resultResolutions.get(position));
                        binding.resizeSizeImg.setText(ResizePhotoActivity.resultSizes.get(position));
                    }

                }
            } catch (Exception e) {

            }

            // Runs after the position lookup, so when both extras are present their values replace
            // the list-based labels. The resolution gets " px" appended and the size is shown as
            // given.
            try {
                String imgResolution = intent.getStringExtra("resolution_preview");
                String imgSize = intent.getStringExtra("size_preview");
                if (imgResolution != null && imgSize != null) {
                    binding.resizeResolutionImg.setText(imgResolution + " px");
                    binding.resizeSizeImg.setText(imgSize);
                }
            } catch (Exception e) {

            }


            binding.backButton.setOnClickListener(new PreviewClickListener(this, 0));



            deleteDialogBinding = DialogConfirmBinding.inflate(getLayoutInflater());
            deleteDialog = new Dialog(PreviewActivity.this);
            deleteDialog.setContentView((LinearLayout) deleteDialogBinding.root);
            // requireNonNull throws at once if the dialog has no window, and 0.98 dims almost
            // everything behind it.
            Objects.requireNonNull(deleteDialog.getWindow()).setDimAmount(0.98F);
            // Back presses do not dismiss the dialog.
            deleteDialog.setCancelable(false);
            deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            binding.deletepreviewimg.setOnClickListener(new PreviewClickListener(this, 1));

            binding.sharepreviewtimg.setOnClickListener(new PreviewClickListener(this, 2));


            // With inJustDecodeBounds set, this decode returns no bitmap and only fills outWidth
            // and outHeight.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;

            // Define maximum dimensions
            int maxWidth = 2000;
            int maxHeight = 2000;

            // Set desired sample size
            int sampleSize = 1;

            // Check if the image is larger than the desired maximum dimensions
            if (imageHeight > maxHeight || imageWidth > maxWidth) {
                final int halfHeight = imageHeight / 2;
                final int halfWidth = imageWidth / 2;

                // Both halves must still reach 2000 for the loop to double. A 3000x2500 image
                // therefore keeps sampleSize 1 and decodes at full size.
                while ((halfHeight / sampleSize) >= maxHeight
                        && (halfWidth / sampleSize) >= maxWidth) {
                    sampleSize *= 2;
                }
            }
            // The same options object is reused, and turning bounds-only off makes the second
            // decode return pixels at 1/sampleSize of each side.
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            Bitmap previewBitmap = BitmapFactory.decodeFile(imagePath, options);
            binding.mypreviewimg.setImageBitmap(previewBitmap);
            return;
        }
        // Reached only through a break, so missingId names the view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The banner, made only when online, is released with the screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
