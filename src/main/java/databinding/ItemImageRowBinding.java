/*
 * Holds the views of one My Files photo tile, passed in already found; it has no inflate method,
 * so whoever builds the row finds the views and fills the constructor.
 */
package databinding;

import android.view.View;

/** View binding of item_image_row, a My Files photo tile; kind is 5. */
public final class ItemImageRowBinding {
    /**
     * Passed to the constructor and kept as is; nothing in this class reads it.
     */
    public final int kind;
    public final View root, androidGridviewImageResized, bgPhotos, cardLayout, selectrect, selectrelativelayout,
            txtresolutionresized, txtsizeresized;

    public ItemImageRowBinding(View root, View androidGridviewImageResized, View bgPhotos, View cardLayout,
            View selectrect, View selectrelativelayout, View txtresolutionresized, View txtsizeresized, int kind) {
        this.kind = kind;
        this.root = root;
        this.androidGridviewImageResized = androidGridviewImageResized;
        this.bgPhotos = bgPhotos;
        this.cardLayout = cardLayout;
        this.selectrect = selectrect;
        this.selectrelativelayout = selectrelativelayout;
        this.txtresolutionresized = txtresolutionresized;
        this.txtsizeresized = txtsizeresized;
    }
}
