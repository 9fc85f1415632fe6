/*
 * Inflates the compress screen layout and looks up every view it uses once, into final fields, so
 * callers reach views through the binding instead of searching the tree. Only inflate can create
 * it, which keeps the root and every field from the same tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;

import resizephoto.reducephotosize.imagecompressor.R;

/**
 * Binding of the compress screen (layout activity_compress_photo). Callers read the same view
 * under two names: photoCountText = selectedCountText and photoRecyclerView = recyclerView;
 * formatText is the middle entry of the format chooser.
 */
public final class ActivityCompressPhotoBinding {

    public final View root;
    public final RelativeLayout adLayout;
    public final FrameLayout adViewContainer;
    public final ImageView backButton, switchModeButton, addPhotoButton, selectToggle;
    public final TextView photoCountText, selectedCountText;
    public final TextView totalSizeText;
    public final RecyclerView photoRecyclerView, recyclerView;
    public final View qualityHeader, qualityOptionsLayout, sizeHeader, sizeOptionsLayout;
    public final ImageView qualityArrow, sizeArrow, acceptableQuality, mediumQuality, goodQuality;
    public final RangeSeekBar sizeSeekBar;
    public final View unitSelector, unitArrow, unitMenu, unitKb, unitMb;
    public final TextView unitText, formatText, compressButton;

    /**
     * Each lookup is the generic findViewById, so the field type decides the cast: a layout view
     * of another class throws ClassCastException here, and an id absent from the layout leaves the
     * field null.
     */
    private ActivityCompressPhotoBinding(View root) {
        this.root = root;
        adLayout = root.findViewById(R.id.adLayout);
        adViewContainer = root.findViewById(R.id.ad_view_container);
        backButton = root.findViewById(R.id.backButton);
        switchModeButton = root.findViewById(R.id.switchModeButton);
        addPhotoButton = root.findViewById(R.id.addPhotoButton);
        selectToggle = root.findViewById(R.id.selectToggle);
        // Both names get the same view object, so text set through one shows through the other.
        photoCountText = selectedCountText = root.findViewById(R.id.photoCountText);
        totalSizeText = root.findViewById(R.id.totalSizeText);
        // As with the count text, both names refer to one RecyclerView; an adapter set through
        // either serves both.
        photoRecyclerView = recyclerView = root.findViewById(R.id.photoRecyclerView);
        qualityHeader = root.findViewById(R.id.qualityHeader);
        qualityArrow = root.findViewById(R.id.qualityArrow);
        qualityOptionsLayout = root.findViewById(R.id.qualityOptionsLayout);
        acceptableQuality = root.findViewById(R.id.acceptableQuality);
        mediumQuality = root.findViewById(R.id.mediumQuality);
        goodQuality = root.findViewById(R.id.goodQuality);
        sizeHeader = root.findViewById(R.id.sizeHeader);
        sizeArrow = root.findViewById(R.id.sizeArrow);
        sizeOptionsLayout = root.findViewById(R.id.sizeOptionsLayout);
        // The field is a RangeSeekBar from an external widget library, so the layout must declare
        // that class at this id or the cast fails.
        sizeSeekBar = root.findViewById(R.id.sizeSeekBar);
        unitSelector = root.findViewById(R.id.unitSelector);
        unitText = root.findViewById(R.id.unitText);
        unitArrow = root.findViewById(R.id.unitArrow);
        unitMenu = root.findViewById(R.id.unitMenu);
        unitKb = root.findViewById(R.id.unitKb);
        unitMb = root.findViewById(R.id.unitMb);
        formatText = root.findViewById(R.id.second_format);
        compressButton = root.findViewById(R.id.compressButton);
    }

    /**
     * Inflated with no parent and not attached, so the caller decides where the root goes, for
     * example by passing it to setContentView.
     */
    public static ActivityCompressPhotoBinding inflate(LayoutInflater inflater) {
        return new ActivityCompressPhotoBinding(inflater.inflate(R.layout.activity_compress_photo, null, false));
    }
}
