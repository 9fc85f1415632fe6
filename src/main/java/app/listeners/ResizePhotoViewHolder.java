package app.listeners;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import databinding.ItemResults2Binding;

import recycler.ItemViewHolder;

/**
 * Holds the seven views of one photo tile on the resize screen, taken once from the binding.
 */
public final class ResizePhotoViewHolder extends ItemViewHolder
{
    public final ImageView imageView;
    public final ImageView removeIcon;
    public final CardView cardLayout;
    public final TextView labelText;
    public final TextView sizeText;
    public final ImageView overlayView;
    public final RelativeLayout itemLayout;

    /**
     * The binding's root, cast to RelativeLayout, becomes the item view. Every other field is cast
     * too, so a layout whose view types differ throws ClassCastException here.
     */
    public ResizePhotoViewHolder(ItemResults2Binding item_results_2Binding)
    {
        super((RelativeLayout) item_results_2Binding.root);
        this.imageView = (ImageView) item_results_2Binding.tileImage;
        this.removeIcon = (ImageView) item_results_2Binding.removeIcon;
        this.cardLayout = (CardView) item_results_2Binding.cardLayout;
        this.labelText = (TextView) item_results_2Binding.labelText;
        this.sizeText = (TextView) item_results_2Binding.sizeText;
        this.overlayView = (ImageView) item_results_2Binding.overlayView;
        this.itemLayout = (RelativeLayout) item_results_2Binding.itemLayout;
    }

}
