package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView.Adapter: notifyDataSetChanged() redraws every attached list, and
 * notifyItemRangeInserted(start, count) shows inserted items. Holders are made by the one-argument
 * onCreateViewHolder(RecyclerView).
 */
public abstract class ItemAdapter {
    public final AdapterDataObservable observable = new AdapterDataObservable();

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemViewHolder holder, int position);

    public abstract ItemViewHolder onCreateViewHolder(RecyclerView recyclerView);

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        observable.notifyItemRangeInserted(positionStart, itemCount);
    }

    /** Stand-in for RecyclerView.AdapterDataObservable: the lists that show this adapter. */
    public static final class AdapterDataObservable {
        public final ArrayList<RecyclerView> views = new ArrayList<>();

        public final void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.refresh();
            }
        }

        /** Items inserted at positionStart: the lists show them. */
        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyChanged();
        }
    }
}
