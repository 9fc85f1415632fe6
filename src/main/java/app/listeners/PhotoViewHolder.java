package app.listeners;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.mt;

import recycler.ItemViewHolder;

/**
 * Holds the views of one photo row, read from the inflated binding once so they are not looked up
 * again for each item.
 */
public final class PhotoViewHolder extends ItemViewHolder {
    public final ImageView imageView;
    public final ImageView removeIcon;
    public final TextView sizeText;
    public final CardView cardLayout;
    public final TextView labelText;
    public final ImageView overlayView;
    public final RelativeLayout itemLayout;

    public PhotoViewHolder(mt binding) {
        // The root RelativeLayout goes to the superclass. Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super((RelativeLayout) binding.z);
        this.imageView = (ImageView) binding.D;
        this.removeIcon = (ImageView) binding.A;
        this.sizeText = (TextView) binding.H;
        this.cardLayout = (CardView) binding.B;
        this.labelText = (TextView) binding.C;
        this.overlayView = (ImageView) binding.F;
        this.itemLayout = (RelativeLayout) binding.E;
    }
}
