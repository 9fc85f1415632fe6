/*
 * Runs the stages of filling the results screen of a ResultActivity, one stage per selector.
 * Selector 0 schedules, through runOnUiThread, stage 1 to show the progress dialog, clears
 * resultList, then schedules stage 2 to build the list and stage 3, which reaches default, to
 * dismiss the dialog. Stage 2 takes the first page of results, Bitmaps or Files depending on
 * static mode flags. It either opens PreviewActivity for a single result when no preview is open,
 * or installs a vertical list with a ResultPhotoAdapter and a paging ResultScrollListener. When
 * the installed adapter holds nothing, the list is hidden and an empty label is shown.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.PreviewActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResultActivity;

/**
 * One instance performs one stage; stage 0 creates further instances with other selectors to run
 * the later stages.
 */
public final class ResultLoader implements Runnable
{
    /**
     * 0 starts the sequence, 1 shows the dialog, 2 builds the list, and any other value dismisses
     * the dialog. For example, the 3 posted by stage 0 dismisses it.
     */
    public final int selector;
    /**
     * Shared with every stage: resultList, progressDialog, bitmapAdapter, fileAdapter and binding
     * are read or replaced through it.
     */
    public final ResultActivity activity;

    /**
     * Only stores its arguments; nothing runs until run is called.
     */
    public ResultLoader(ResultActivity activity, int selector)
    {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        int selector = this.selector;
        ResultActivity resultActivity = this.activity;
        switch (selector)
        {
            case 0:
            {
                boolean resultShown = ResultActivity.previewFromResults;

                // runOnUiThread runs the action at once when already on the UI thread and posts it
                // otherwise. Either way, stages 1, 2 and 3 run in this order, so the dialog is
                // shown before the list is built and dismissed after.
                resultActivity.runOnUiThread(new ResultLoader(resultActivity, 1));
                resultActivity.resultList.clear();

                resultActivity.runOnUiThread(new ResultLoader(resultActivity, 2));
                // Stage 2 returns early on most paths, so dismissing the dialog is a separate
                // stage rather than the last step of stage 2. This way it still runs when stage 2
                // returns early.
                resultActivity.runOnUiThread(new ResultLoader(resultActivity, 3));

                break;
            }
            case 1:
            {
                // Shows the progress dialog. Stage 0 schedules this through runOnUiThread, so it
                // runs on the UI thread.
                resultActivity.progressDialog.show();

                break;
            }
            case 2:
            {
                boolean resultShown = ResultActivity.previewFromResults;

                // isCompressMode chooses which screen's isPdfOutput is tested. A true test
                // pages Bitmaps from nextBitmapPage into bitmapAdapter with mode 0. A false test
                // pages Files from nextFilePage into fileAdapter with mode 1.
                if( CompressPhotoActivity.isCompressMode )
                {
                    if( CompressPhotoActivity.isPdfOutput )
                    {
                        // The first page drives the choice below. A page of exactly one result is
                        // special-cased, while 0 or 3 results, for example, take the list branch.
                        ArrayList<Bitmap> nextSkippedResultPage = resultActivity.nextBitmapPage();

                        if( nextSkippedResultPage.size() == 1 )
                        {
                            // A single result opens the preview screen only when no preview is
                            // already open; otherwise it is shown as a one-item list.
                            if( !PreviewActivity.isPreviewOpen )
                            {
                                Intent intent = new Intent(resultActivity, PreviewActivity.class);
                                Bitmap bitmap = nextSkippedResultPage.get(0);

                                // The Bitmap is written to the cache so the preview receives a
                                // file path. The name uses the current time in milliseconds, so
                                // saves made in different milliseconds get different names.
                                File resultFile = new File(ResultActivity.saveBitmapToCache(resultActivity, bitmap, "Bitmap"+System.currentTimeMillis()+".jpg"));

                                // The preview receives the absolute path under "uri" and 0 under
                                // "position_img".
                                intent.putExtra("uri", resultFile.getAbsolutePath());
                                intent.putExtra("position_img", 0);
                                // This path replaces neither the adapter nor the scroll listener,
                                // so the count check below reads whatever bitmapAdapter held
                                // before. If that is null, the exception is caught and the method
                                // returns.
                                resultActivity.startActivity(intent);

                            } else {

                                ((RecyclerView) resultActivity.binding.resultRecyclerView).setLayoutManager(new LinearLayoutManager(resultActivity, 1, false));
                                // Each branch passes its own listener selector (0 to 7). The
                                // listener for a bitmapAdapter branch must read nextBitmapPage, and
                                // one for a fileAdapter branch must read nextFilePage, so
                                // addItems receives the matching type.
                                resultActivity.bitmapAdapter = new ResultPhotoAdapter(resultActivity, resultActivity, nextSkippedResultPage, 0);

                                ((RecyclerView) resultActivity.binding.resultRecyclerView).setAdapter(resultActivity.bitmapAdapter);
                                ((RecyclerView) resultActivity.binding.resultRecyclerView).addOnScrollListener(new ResultScrollListener(resultActivity, 0));
                            }

                        } else {

                            ((RecyclerView) resultActivity.binding.resultRecyclerView).setLayoutManager(new LinearLayoutManager(resultActivity, 1, false));
                            // Reached for any page size other than 1, including an empty page,
                            // whose adapter then reports zero items and leads to the empty label.
                            // The layout manager set just above uses orientation 1,
                            // LinearLayoutManager.VERTICAL, with reverseLayout false.
                            resultActivity.bitmapAdapter = new ResultPhotoAdapter(resultActivity, resultActivity, nextSkippedResultPage, 0);

                            ((RecyclerView) resultActivity.binding.resultRecyclerView).setAdapter(resultActivity.bitmapAdapter);
                            ((RecyclerView) resultActivity.binding.resultRecyclerView).addOnScrollListener(new ResultScrollListener(resultActivity, 1));
                        }

                        // Returns when getItemCount() is nonzero or throws. Only zero falls
                        // through to the empty-state block below.
                        try {
                            if( resultActivity.bitmapAdapter.getItemCount() != 0 )
                            {
                                return;
                            }

                        } catch (Exception e) { return; }


                    } else {

                        // The File version of the same flow. A single File's path goes to the
                        // preview directly, with no cache save.
                        ArrayList<File> nextResultPage = resultActivity.nextFilePage();

                        if( nextResultPage.size() == 1 )
                        {
                            if( !PreviewActivity.isPreviewOpen )
                            {
                                Intent intent = new Intent(resultActivity, PreviewActivity.class);

                                intent.putExtra("uri", nextResultPage.get(0).getAbsolutePath());
                                intent.putExtra("position_img", 0);
                                resultActivity.startActivity(intent);

                            } else {

                                ((RecyclerView) resultActivity.binding.resultRecyclerView).setLayoutManager(new LinearLayoutManager(resultActivity, 1, false));
                                // Mode 1 pairs with scroll listener selector 2, which pages
                                // through nextFilePage.
                                resultActivity.fileAdapter = new ResultPhotoAdapter(resultActivity, resultActivity, nextResultPage, 1);

                                ((RecyclerView) resultActivity.binding.resultRecyclerView).setAdapter(resultActivity.fileAdapter);
                                ((RecyclerView) resultActivity.binding.resultRecyclerView).addOnScrollListener(new ResultScrollListener(resultActivity, 2));
                            }

                        } else {

                            ((RecyclerView) resultActivity.binding.resultRecyclerView).setLayoutManager(new LinearLayoutManager(resultActivity, 1, false));
                            // A page size other than 1, including zero, installs the list with
                            // listener selector 3.
                            resultActivity.fileAdapter = new ResultPhotoAdapter(resultActivity, resultActivity, nextResultPage, 1);

                            ((RecyclerView) resultActivity.binding.resultRecyclerView).setAdapter(resultActivity.fileAdapter);
                            ((RecyclerView) resultActivity.binding.resultRecyclerView).addOnScrollListener(new ResultScrollListener(resultActivity, 3));
                        }

                        try {
                            // The same early-return rule as the Bitmap branch, applied to
                            // fileAdapter.
                            if( resultActivity.fileAdapter.getItemCount() != 0 )
                            {
                                return;
                            }

                        } catch (Exception e) { return; }

                    }// else,    keepBitmap false.

                } else {

                    // Same shape as the compress branch, with the resize isPdfOutput as the test and
                    // listener selectors 4 to 7.
                    if( ResizePhotoActivity.isPdfOutput )
                    {
                        // The first Bitmap page under resize mode. Single-result handling matches
                        // the compress branch.
                        ArrayList<Bitmap> nextSkippedResultPage = resultActivity.nextBitmapPage();

                        if( nextSkippedResultPage.size() == 1 )
                        {
                            if( !PreviewActivity.isPreviewOpen )
                            {
                                Intent intent = new Intent(resultActivity, PreviewActivity.class);
                                Bitmap bitmap = nextSkippedResultPage.get(0);

                                // The same cache save as in compress mode, under a
                                // millisecond-based file name.
                                File resultFile = new File(ResultActivity.saveBitmapToCache(resultActivity, bitmap, "Bitmap"+System.currentTimeMillis()+".jpg"));

                                intent.putExtra("uri", resultFile.getAbsolutePath());
                                intent.putExtra("position_img", 0);
                                resultActivity.startActivity(intent);

                            } else {

                                ((RecyclerView) resultActivity.binding.resultRecyclerView).setLayoutManager(new LinearLayoutManager(resultActivity, 1, false));
                                // A single result listed because a preview is already open uses
                                // listener selector 4.
                                resultActivity.bitmapAdapter = new ResultPhotoAdapter(resultActivity, resultActivity, nextSkippedResultPage, 0);

                                ((RecyclerView) resultActivity.binding.resultRecyclerView).setAdapter(resultActivity.bitmapAdapter);
                                ((RecyclerView) resultActivity.binding.resultRecyclerView).addOnScrollListener(new ResultScrollListener(resultActivity, 4));
                            }

                        } else {

                            ((RecyclerView) resultActivity.binding.resultRecyclerView).setLayoutManager(new LinearLayoutManager(resultActivity, 1, false));
                            // Any page size other than 1 uses listener selector 5.
                            resultActivity.bitmapAdapter = new ResultPhotoAdapter(resultActivity, resultActivity, nextSkippedResultPage, 0);

                            ((RecyclerView) resultActivity.binding.resultRecyclerView).setAdapter(resultActivity.bitmapAdapter);
                            ((RecyclerView) resultActivity.binding.resultRecyclerView).addOnScrollListener(new ResultScrollListener(resultActivity, 5));
                        }

                        try {
                            if( resultActivity.bitmapAdapter.getItemCount() != 0 )
                            {
                                return;
                            }

                        } catch (Exception e) { return; }


                    } else {

                        // Files under resize mode. A single File is passed to the preview by its
                        // path, with no cache save.
                        ArrayList<File> nextResultPage = resultActivity.nextFilePage();

                        if( nextResultPage.size() == 1 )
                        {
                            if( !PreviewActivity.isPreviewOpen )
                            {
                                Intent intent = new Intent(resultActivity, PreviewActivity.class);

                                intent.putExtra("uri", nextResultPage.get(0).getAbsolutePath());
                                intent.putExtra("position_img", 0);
                                resultActivity.startActivity(intent);

                            } else {

                                ((RecyclerView) resultActivity.binding.resultRecyclerView).setLayoutManager(new LinearLayoutManager(resultActivity, 1, false));
                                // A single File listed because a preview is open uses listener
                                // selector 6.
                                resultActivity.fileAdapter = new ResultPhotoAdapter(resultActivity, resultActivity, nextResultPage, 1);

                                ((RecyclerView) resultActivity.binding.resultRecyclerView).setAdapter(resultActivity.fileAdapter);
                                ((RecyclerView) resultActivity.binding.resultRecyclerView).addOnScrollListener(new ResultScrollListener(resultActivity, 6));
                            }

                        } else {

                            ((RecyclerView) resultActivity.binding.resultRecyclerView).setLayoutManager(new LinearLayoutManager(resultActivity, 1, false));
                            // Any page size other than 1 uses listener selector 7.
                            resultActivity.fileAdapter = new ResultPhotoAdapter(resultActivity, resultActivity, nextResultPage, 1);

                            ((RecyclerView) resultActivity.binding.resultRecyclerView).setAdapter(resultActivity.fileAdapter);
                            ((RecyclerView) resultActivity.binding.resultRecyclerView).addOnScrollListener(new ResultScrollListener(resultActivity, 7));
                        }

                        try {
                            if( resultActivity.fileAdapter.getItemCount() != 0 )
                            {
                                return;
                            }

                        } catch (Exception e) { return; }

                    }
                }

                // Nothing to list: hide the list and show the empty label
                try {
                    ((RecyclerView) resultActivity.binding.resultRecyclerView).setVisibility(View.GONE);
                    ((TextView) resultActivity.binding.txtnotresized).setVisibility(View.VISIBLE);

                } catch (Exception e) { }

                // Reached only when the installed adapter reported zero items, after the
                // empty-state block has run.
                break;
            }
            default:
            {
                // Covers 3, the value stage 0 posts, and any selector other than 0, 1 or 2.
                resultActivity.progressDialog.dismiss();
                break;
            }
        }
    }
}
