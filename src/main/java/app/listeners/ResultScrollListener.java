package app.listeners;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import java.io.File;
import java.util.ArrayList;

import resizephoto.reducephotosize.imagecompressor.activitys.ResultActivity;

// Appends the next page of results once the last item is visible
public final class ResultScrollListener extends OnScrollListener
{
    /**
     * selector picks both the adapter and the page source. Values 0, 1, 4 and 5 use bitmapAdapter
     * with nextBitmapPage (Bitmaps). Values 2, 3, 6 and any other value use fileAdapter with
     * nextFilePage (Files). Each pairing must match the adapter ResultLoader set, or addItems
     * gets the wrong list type.
     */
    public final int selector;
    public final ResultActivity activity;

    public ResultScrollListener(ResultActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    /**
     * Runs on every scroll callback, including ones where dx and dy are zero. The test is on
     * position, not direction, so each callback while the last item is still visible requests
     * another page. An empty page adds nothing, so an exhausted source stops growth. A missing
     * layout manager skips loading, and the cast assumes a LinearLayoutManager.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        int selector = this.selector;
        ResultActivity resultActivity = this.activity;
        switch (selector)
        {
            case 0:
            {
                // For example, with getItemCount() at 10, a page is requested only when
                // findLastVisibleItemPosition() is 9.
                if( ((LinearLayoutManager) recyclerView.getLayoutManager()) != null
                        && (((LinearLayoutManager) recyclerView.getLayoutManager())).findLastVisibleItemPosition() == (resultActivity.bitmapAdapter.getItemCount()-1)) {

                    ArrayList<Bitmap> nextSkippedPage = resultActivity.nextBitmapPage();

                    if( !nextSkippedPage.isEmpty() ) {
                        resultActivity.bitmapAdapter.addItems(nextSkippedPage);
                    }
                }
                break;
            }
            case 1:
            {
                if( ((LinearLayoutManager) recyclerView.getLayoutManager()) != null
                        && (((LinearLayoutManager) recyclerView.getLayoutManager())).findLastVisibleItemPosition() == (resultActivity.bitmapAdapter.getItemCount()-1)) {

                    ArrayList<Bitmap> nextSkippedPage = resultActivity.nextBitmapPage();

                    if( !nextSkippedPage.isEmpty() ) {
                        resultActivity.bitmapAdapter.addItems(nextSkippedPage);
                    }
                }
                break;
            }
            case 2:
            {
                if( ((LinearLayoutManager) recyclerView.getLayoutManager()) != null
                        && (((LinearLayoutManager) recyclerView.getLayoutManager())).findLastVisibleItemPosition() == (resultActivity.fileAdapter.getItemCount()-1) ) {

                    ArrayList<File> nextResultPage = resultActivity.nextFilePage();

                    if( !nextResultPage.isEmpty() ) {
                        resultActivity.fileAdapter.addItems(nextResultPage);
                    }
                }
                break;
            }
            case 3:
            {
                if( ((LinearLayoutManager) recyclerView.getLayoutManager()) != null
                        && (((LinearLayoutManager) recyclerView.getLayoutManager())).findLastVisibleItemPosition() == (resultActivity.fileAdapter.getItemCount()-1) ) {

                    ArrayList<File> nextResultPage = resultActivity.nextFilePage();

                    if( !nextResultPage.isEmpty() ) {
                        resultActivity.fileAdapter.addItems(nextResultPage);
                    }
                }
                break;
            }
            case 4:
            {
                if( ((LinearLayoutManager) recyclerView.getLayoutManager()) != null
                        && (((LinearLayoutManager) recyclerView.getLayoutManager())).findLastVisibleItemPosition() == (resultActivity.bitmapAdapter.getItemCount()-1)) {

                    ArrayList<Bitmap> nextSkippedPage = resultActivity.nextBitmapPage();

                    if( !nextSkippedPage.isEmpty() ) {
                        resultActivity.bitmapAdapter.addItems(nextSkippedPage);
                    }
                }
                break;
            }
            case 5:
            {
                if( ((LinearLayoutManager) recyclerView.getLayoutManager()) != null
                        && (((LinearLayoutManager) recyclerView.getLayoutManager())).findLastVisibleItemPosition() == (resultActivity.bitmapAdapter.getItemCount()-1)) {

                    ArrayList<Bitmap> nextSkippedPage = resultActivity.nextBitmapPage();

                    if( !nextSkippedPage.isEmpty() ) {
                        resultActivity.bitmapAdapter.addItems(nextSkippedPage);
                    }
                }
                break;
            }
            case 6:
            {
                if( ((LinearLayoutManager) recyclerView.getLayoutManager()) != null
                        && (((LinearLayoutManager) recyclerView.getLayoutManager())).findLastVisibleItemPosition() == (resultActivity.fileAdapter.getItemCount()-1) ) {

                    ArrayList<File> nextResultPage = resultActivity.nextFilePage();

                    if( !nextResultPage.isEmpty() ) {
                        resultActivity.fileAdapter.addItems(nextResultPage);
                    }
                }
                break;
            }
            default:
            {
                if( ((LinearLayoutManager) recyclerView.getLayoutManager()) != null
                        && (((LinearLayoutManager) recyclerView.getLayoutManager())).findLastVisibleItemPosition() == (resultActivity.fileAdapter.getItemCount()-1) ) {

                    ArrayList<File> nextResultPage = resultActivity.nextFilePage();

                    if( !nextResultPage.isEmpty() ) {
                        resultActivity.fileAdapter.addItems(nextResultPage);
                    }
                }
                break;
            }
        }
    }

}
