package app.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.mb;

import recycler.ItemViewHolder;

/**
 * Holds the views of one photo row. They are taken from the binding once, at construction.
 */
public final class PhotoItemViewHolder extends ItemViewHolder {
    public final ImageView imageView;
    public final RelativeLayout selectLayout;
    public final TextView resolutionText;
    public final TextView sizeText;

    public PhotoItemViewHolder(mb binding) {
        super(layoutOf(binding));
        this.imageView = (ImageView) binding.c;
        this.resolutionText = (TextView) binding.h;
        this.selectLayout = (RelativeLayout) binding.g;
        this.sizeText = (TextView) binding.i;
    }

    /**
     * Both branches cast binding.b to LinearLayout, so the root must be a LinearLayout whatever
     * binding.a holds. Otherwise the cast throws ClassCastException.
     */
    private static LinearLayout layoutOf(mb binding) {
        int i = binding.a;
        Object obj = binding.b;
        switch (i) {
            case 5:
                return (LinearLayout) obj;
            default:
                LinearLayout scrollView = (LinearLayout) obj;
                return scrollView;
        }
    }
}
