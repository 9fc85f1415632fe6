package recycler;

import android.view.View;

/**
 * Stand-in for RecyclerView.ViewHolder (the app calls it recycler.ItemViewHolder): holds one row view.
 */
public class ItemViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
