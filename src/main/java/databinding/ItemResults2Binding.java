/*
 * Inflates one photo tile for a list, checks that all eight required child views exist, and keeps
 * them as View fields in the order of the ids array. The constructor takes views that are already
 * found, so the binding can be filled either by inflate or by a caller that found the views
 * itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import resizephoto.reducephotosize.imagecompressor.R;

/** View binding of item_results_2, the compress and resize screens' photo tile. */
public final class ItemResults2Binding {
    public final View root, removeIcon, cardLayout, labelText, tileImage, itemLayout, overlayView, textLayout, sizeText;

    public ItemResults2Binding(View root, View removeIcon, View cardLayout, View labelText, View tileImage,
            View itemLayout, View overlayView, View textLayout, View sizeText) {
        this.root = root;
        this.removeIcon = removeIcon;
        this.cardLayout = cardLayout;
        this.labelText = labelText;
        this.tileImage = tileImage;
        this.itemLayout = itemLayout;
        this.overlayView = overlayView;
        this.textLayout = textLayout;
        this.sizeText = sizeText;
    }

    public static ItemResults2Binding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot false leaves attaching the tile
        // to the list, as RecyclerView adapters need.
        View root = inflater.inflate(R.layout.item_results_2, parent, false);
        // The id card_layout maps to the field cardLayout; the order of this list must match the
        // constructor parameters that follow root.
        int[] ids = {R.id.removeIcon, R.id.card_layout, R.id.labelText, R.id.tileImage, R.id.itemLayout,
                R.id.overlayView, R.id.textLayout, R.id.sizeText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ItemResults2Binding(root, views[0], views[1], views[2], views[3], views[4], views[5], views[6],
                views[7]);
    }
}
