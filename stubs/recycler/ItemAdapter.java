package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView.Adapter under the app's names: a() is the item count, c(),
 * notifyChanged() and notifyDataSetChanged() redraw every attached list, and a.c(start, count)
 * is notifyItemRangeInserted. Holders are made by the one-argument onCreateViewHolder(RecyclerView).
 */
public abstract class ItemAdapter {
    public final Observable a = new Observable();

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemViewHolder holder, int position);

    public abstract ItemViewHolder onCreateViewHolder(RecyclerView recyclerView);

    public final int a() {
        return getItemCount();
    }

    public final void c() {
        a.b();
    }

    public final void notifyChanged() {
        a.b();
    }

    public final void notifyDataSetChanged() {
        a.b();
    }

    /** The lists that show this adapter. */
    public static final class Observable {
        public final ArrayList<RecyclerView> views = new ArrayList<>();

        public final void b() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.refresh();
            }
        }

        /** Items inserted at start: the lists show them. */
        public final void c(int start, int count) {
            b();
        }
    }
}
