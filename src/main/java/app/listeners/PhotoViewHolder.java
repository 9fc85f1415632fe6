package app.listeners;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import databinding.ItemResults2Binding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds the views of one photo tile on the compress screen, read from the inflated binding once so
 * they are not looked up again for each item.
 */
public final class PhotoViewHolder extends ViewHolder {
    public final ImageView imageView;
    public final ImageView removeIcon;
    public final TextView sizeText;
    public final CardView cardLayout;
    public final TextView labelText;
    public final ImageView overlayView;
    public final RelativeLayout itemLayout;

    public PhotoViewHolder(ItemResults2Binding binding) {
        // The root RelativeLayout goes to the superclass. Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super((RelativeLayout) binding.root);
        this.imageView = (ImageView) binding.tileImage;
        this.removeIcon = (ImageView) binding.removeIcon;
        this.sizeText = (TextView) binding.sizeText;
        this.cardLayout = (CardView) binding.cardLayout;
        this.labelText = (TextView) binding.labelText;
        this.overlayView = (ImageView) binding.overlayView;
        this.itemLayout = (RelativeLayout) binding.itemLayout;
    }
}
