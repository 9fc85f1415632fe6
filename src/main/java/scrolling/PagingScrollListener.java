package scrolling;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import java.util.ArrayList;

import app.listeners.ImageListAdapter;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;

/**
 * Pages the My Files photo grid: once its last item is visible, the next page of the folder is
 * appended to the adapter, as MyFilesLoadTask does for the first page.
 */
public final class PagingScrollListener extends OnScrollListener {
    public final int kind;
    public final MyFilesActivity activity;

    public PagingScrollListener(int kind, MyFilesActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ImageListAdapter adapter = activity.photoAdapter;
        LinearLayoutManager layoutManager = recyclerView.getLayoutManager();
        if (adapter != null && layoutManager != null && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
            ArrayList page = activity.nextPage();
            if (!page.isEmpty()) {
                int size = adapter.items.size();
                adapter.items.addAll(page);
                adapter.notifyItemRangeInserted(size, page.size());
            }
        }
    }
}
