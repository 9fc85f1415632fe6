/*
 * Holds the views of one photo row taken from an ItemImageRowBinding: the image, the resolution
 * and size texts, and the selection layout. The row root returned by layoutOf becomes the holder's
 * itemView.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databinding.ItemImageRowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PhotoItemViewHolder extends ViewHolder {
    public final ImageView imageView;
    public final RelativeLayout selectLayout;
    public final TextView resolutionText;
    public final TextView sizeText;

    public PhotoItemViewHolder(ItemImageRowBinding binding) {
        // layoutOf is static because it runs inside the super() call, before any instance field
        // can be used.
        super(layoutOf(binding));
        this.imageView = (ImageView) binding.androidGridviewImageResized;
        this.resolutionText = (TextView) binding.txtresolutionresized;
        this.selectLayout = (RelativeLayout) binding.selectrelativelayout;
        this.sizeText = (TextView) binding.txtsizeresized;
    }

    /**
     * Both branches cast binding.root to LinearLayout, so the root must be a LinearLayout whatever
     * binding.kind holds. Otherwise the cast throws ClassCastException.
     */
    private static LinearLayout layoutOf(ItemImageRowBinding binding) {
        // Both branches return the same cast root, so kind does not change the result.
        int kind = binding.kind;
        Object root = binding.root;
        switch (kind) {
            case 5:
                return (LinearLayout) root;
            default:
                LinearLayout layout = (LinearLayout) root;
                return layout;
        }
    }
}
