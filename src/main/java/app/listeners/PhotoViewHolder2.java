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
    public final ImageView thumbnail;
    public final ImageView actionButton;
    public final CardView card;
    public final TextView titleText;
    public final TextView sizeText;
    public final ImageView checkIcon;
    public final RelativeLayout container;

    /**
     * The binding's root, cast to RelativeLayout, becomes the item view. Every other field is cast
     * too, so a layout whose view types differ throws ClassCastException here.
     */
    public PhotoViewHolder2(mt item_results_2Binding)
    {
        super((RelativeLayout) item_results_2Binding.z);
        this.thumbnail = (ImageView) item_results_2Binding.D;
        this.actionButton = (ImageView) item_results_2Binding.A;
        this.card = (CardView) item_results_2Binding.B;
        this.titleText = (TextView) item_results_2Binding.H;
        this.sizeText = (TextView) item_results_2Binding.C;
        this.checkIcon = (ImageView) item_results_2Binding.F;
        this.container = (RelativeLayout) item_results_2Binding.E;
    }

}
