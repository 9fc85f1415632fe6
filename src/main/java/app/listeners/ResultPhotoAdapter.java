/*
 * Fills each result row with a picture loaded by Glide from the item at that position, two labels
 * read by the same position from static lists kept by the compress or resize screen, and three
 * buttons whose listeners carry the adapter, the row position and the button's index. Each label
 * list must hold at least as many entries as items, or binding a later row throws. addItems grows
 * the list and tells RecyclerView only about the new range.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;


import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResultActivity;

/**
 * Rows of the result list (item_result): mode 0 shows Bitmaps and hands clicks to
 * BitmapResultClickListener, mode 1 shows Files and hands them to FileResultClickListener; the
 * buttons are share (0), preview (1) and compare (2). Labels come from the result lists by
 * position: the compress flow's resolutions and size labels, or the resize flow's.
 */
public final class ResultPhotoAdapter extends Adapter {
    public final ResultActivity activity;
    public final Context context;
    public final ArrayList items;
    public final int mode;

    public ResultPhotoAdapter(ResultActivity activity, Context context, ArrayList items, int mode) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Appends the next page and shows it. */
    public void addItems(ArrayList page) {
        // The old size is where the page starts: with 10 rows and a page of 5, RecyclerView is
        // told of 5 rows inserted from index 10, and rows 0 to 9 are not rebound.
        int start = items.size();
        items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        return new ViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_result, recyclerView, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        View row = holder.itemView;
        Glide.with(context).load(items.get(position)).into((ImageView) row.findViewById(R.id.resultImage));
        // A static flag set by the compress screen picks which pair of lists supplies the labels;
        // it is read at bind time, so rows bound later follow whatever value it has then.
        if (CompressPhotoActivity.isCompressMode) {
            ((TextView) row.findViewById(R.id.resultResolution)).setText(MyApplication.photoResolutions.get(position));
            ((TextView) row.findViewById(R.id.resultSize)).setText(CompressPhotoActivity.compressedSizeLabels.get(position));
        } else {
            ((TextView) row.findViewById(R.id.resultResolution)).setText(ResizePhotoActivity.resultResolutions.get(position));
            ((TextView) row.findViewById(R.id.resultSize)).setText(ResizePhotoActivity.resultSizes.get(position));
        }
        // The array order fixes the kind each listener gets: share 0, preview 1, compare 2. New
        // listeners are made on every bind, so a rebound row carries its new position.
        int[] buttons = {R.id.resultShare, R.id.resultPreview, R.id.resultCompare};
        for (int kind = 0; kind < buttons.length; kind++) {
            row.findViewById(buttons[kind]).setOnClickListener(mode == 0
                    ? new BitmapResultClickListener(this, position, kind)
                    : new FileResultClickListener(this, position, kind));
        }
    }
}
