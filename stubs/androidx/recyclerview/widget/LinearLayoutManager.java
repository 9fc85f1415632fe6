package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for androidx LinearLayoutManager: a one-column list. Every item is laid out, so the
 * last visible position R0() (findLastVisibleItemPosition) is the last laid-out item.
 */
public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    public RecyclerView recyclerView;
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    public int getSpanCount() {
        return 1;
    }

    public final int R0() {
        return recyclerView == null ? -1 : recyclerView.getChildCount() - 1;
    }

    public final int findLastVisibleItemPosition() {
        return R0();
    }
}
