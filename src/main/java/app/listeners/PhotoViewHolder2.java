package app.listeners;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.mt;

import recycler.ItemViewHolder;

/**
 * Holds the seven views of one result row, taken once from the binding.
 */
public final class PhotoViewHolder2 extends ItemViewHolder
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
    public PhotoViewHolder2(mt item_results_2Binding)
    {
        super((RelativeLayout) item_results_2Binding.z);
        this.imageView = (ImageView) item_results_2Binding.D;
        this.removeIcon = (ImageView) item_results_2Binding.A;
        this.cardLayout = (CardView) item_results_2Binding.B;
        this.labelText = (TextView) item_results_2Binding.C;
        this.sizeText = (TextView) item_results_2Binding.H;
        this.overlayView = (ImageView) item_results_2Binding.F;
        this.itemLayout = (RelativeLayout) item_results_2Binding.E;
    }

}
