/*
 * Caches the views of one result tile so an adapter can bind data to them without looking them up
 * again. Every field is cast from the ItemResults2Binding once, in the constructor, and stays
 * fixed for the holder's life.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import databinding.ItemResults2Binding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds the seven views of one photo tile on the resize screen, taken once from the binding.
 */
public final class PhotoViewHolder2 extends ViewHolder
{
    public final ImageView imageView;
    public final ImageView removeIcon;
    public final CardView cardLayout;
    public final TextView labelText;
    public final TextView sizeText;
    public final ImageView overlayView;
    public final RelativeLayout itemLayout;

    /**
     * Each cast must match the view type in the tile layout, or a ClassCastException is thrown
     * when the holder is created. The root passed to super becomes the holder's itemView.
     */
    public PhotoViewHolder2(ItemResults2Binding binding)
    {
        super((RelativeLayout) binding.root);
        this.imageView = (ImageView) binding.tileImage;
        this.removeIcon = (ImageView) binding.removeIcon;
        this.cardLayout = (CardView) binding.cardLayout;
        this.labelText = (TextView) binding.labelText;
        this.sizeText = (TextView) binding.sizeText;
        this.overlayView = (ImageView) binding.overlayView;
        this.itemLayout = (RelativeLayout) binding.itemLayout;
    }

}
