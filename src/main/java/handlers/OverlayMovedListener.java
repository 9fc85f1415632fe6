package handlers;

import android.graphics.Rect;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageView;

import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

/**
 * When the crop window moves, writes its size into the crop screen's label ("W x H px"), unless a
 * resolution preset fixes the output size (the same rule as CropActionListener).
 */
public final class OverlayMovedListener implements CropImageView.OnSetCropOverlayMovedListener {
    public final int kind;
    public final CropActivity activity;

    public OverlayMovedListener(int kind, CropActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCropOverlayMoved(Rect rect) {
        if (CompressPhotoActivity.isCompressMode ? !CompressPhotoActivity.hasFixedResolution : !ResizePhotoActivity.hasFixedResolution) {
            ((TextView) activity.binding.imagesizetxtcrop).setText(rect.width() + " x " + rect.height() + " px");
        }
    }
}
