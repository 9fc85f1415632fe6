package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView.OnScrollListener (the app calls it recycler.ScrollListener).
 */
public abstract class ScrollListener {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
