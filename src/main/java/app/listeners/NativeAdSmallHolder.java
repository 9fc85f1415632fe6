/*
 * Holds a smaller set of views from the same NativeAdRowBinding that NativeAdHolder uses, leaving
 * out the footer, body, price and call-to-action views. The root is cast to LinearLayout and
 * becomes the item view.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databinding.NativeAdRowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class NativeAdSmallHolder extends ViewHolder {
        public final ImageView thumbnail;
        public final ImageView icon;
        public final RelativeLayout container;
        public final ImageView preview;
        public final TextView title;
        public final TextView subtitle;
        public final TextView headline;

        /**
         * Fields are assigned once from the binding. Any view whose type differs from its cast
         * throws ClassCastException here.
         */
        public NativeAdSmallHolder(NativeAdRowBinding binding) {
            super((LinearLayout) binding.root);
            thumbnail = (ImageView) binding.thumbnail;
            icon = (ImageView) binding.icon;
            container = (RelativeLayout) binding.container;
            preview = (ImageView) binding.preview;
            title = (TextView) binding.title;
            subtitle = (TextView) binding.subtitle;
            headline = (TextView) binding.headline;
        }
    }
