/*
 * Holds the views of the preview screen: the picture, its resolution and size labels, the start
 * text, the back, delete and share buttons and the ad area.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding of activity_preview (PreviewActivity).
 */
public final class PreviewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout adLayout;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final ImageView deletepreviewimg;
    public final RoundedImageView mypreviewimg;
    public final TextView resizeResolutionImg;
    public final TextView resizeSizeImg;
    public final ImageView sharepreviewtimg;
    public final TextView startText;

    /**
     * Stores each argument as given, with no lookup or null check, so the fields are only as valid
     * as the views the caller passes; as all are final, a new binding is needed for a new layout.
     */
    public PreviewBinding(ConstraintLayout root, RelativeLayout adLayout, FrameLayout adContainer, ImageView backButton,
                          ImageView deletepreviewimg, RoundedImageView mypreviewimg, TextView resizeResolutionImg,
                          TextView resizeSizeImg, ImageView sharepreviewtimg, TextView startText) {
        this.root = root;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.deletepreviewimg = deletepreviewimg;
        this.mypreviewimg = mypreviewimg;
        this.resizeResolutionImg = resizeResolutionImg;
        this.resizeSizeImg = resizeSizeImg;
        this.sharepreviewtimg = sharepreviewtimg;
        this.startText = startText;
    }
}
