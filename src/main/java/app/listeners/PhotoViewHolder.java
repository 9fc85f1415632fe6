package app.listeners;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.mt;

import q1.d1_2;

/**
 * Holds the views of one photo row, read from the inflated binding once so they are not looked up
 * again for each item.
 */
public final class PhotoViewHolder extends d1_2 {
    public final ImageView photoImage;
    public final ImageView checkIcon;
    public final TextView sizeText;
    public final CardView cardView;
    public final TextView nameText;
    public final ImageView selectIcon;
    public final RelativeLayout layout;

    public PhotoViewHolder(mt binding) {
        // The root RelativeLayout goes to the superclass. Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super((RelativeLayout) binding.z);
        this.photoImage = (ImageView) binding.D;
        this.checkIcon = (ImageView) binding.A;
        this.sizeText = (TextView) binding.H;
        this.cardView = (CardView) binding.B;
        this.nameText = (TextView) binding.C;
        this.selectIcon = (ImageView) binding.F;
        this.layout = (RelativeLayout) binding.E;
    }
}
