/*
 * Holds the views of the compare screen: a before and an after picture, each with its own
 * resolution and size labels, plus the back button and the ad area.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding of activity_compare (CompareActivity).
 */
public final class ActivityCompareBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adLayout;
    public final FrameLayout adViewContainer;
    public final RoundedImageView afterImg;
    public final TextView afterResolution;
    public final TextView afterSize;
    public final ImageView backResizePhoto;
    public final RoundedImageView beforeImg;
    public final TextView beforeResolution;
    public final TextView beforeSize;

    /**
     * The arguments go straight into final fields in the order shown; pictures and labels of the
     * same type sit side by side, so swapping before and after arguments compiles yet shows the
     * values on the wrong side.
     */
    public ActivityCompareBinding(ConstraintLayout root, RelativeLayout adLayout, FrameLayout adViewContainer,
                                  RoundedImageView afterImg, TextView afterResolution, TextView afterSize,
                                  ImageView backResizePhoto, RoundedImageView beforeImg, TextView beforeResolution,
                                  TextView beforeSize) {
        this.root = root;
        this.adLayout = adLayout;
        this.adViewContainer = adViewContainer;
        this.afterImg = afterImg;
        this.afterResolution = afterResolution;
        this.afterSize = afterSize;
        this.backResizePhoto = backResizePhoto;
        this.beforeImg = beforeImg;
        this.beforeResolution = beforeResolution;
        this.beforeSize = beforeSize;
    }
}
