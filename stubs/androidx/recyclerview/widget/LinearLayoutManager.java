package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for androidx LinearLayoutManager: a one-column list. findLastVisibleItemPosition() is
 * the last item whose top is above the bottom of the list's scrolled view.
 */
public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    public RecyclerView recyclerView;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public int getSpanCount() {
        return 1;
    }

    public final int findLastVisibleItemPosition() {
        if (recyclerView == null) {
            return -1;
        }
        int bottom = recyclerView.getScrollY() + recyclerView.getHeight();
        int last = -1;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (recyclerView.getChildAt(i).getTop() < bottom) {
                last = i;
            }
        }
        return last;
    }
}
