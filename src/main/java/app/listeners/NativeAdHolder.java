package app.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.q60;

import recycler.ItemViewHolder;

/**
 * Casts each binding field to its concrete view type once, so row binding code needs no further
 * casts.
 */
public final class NativeAdHolder extends ItemViewHolder {
        public final ImageView thumbnail;
        public final ImageView icon;
        public final RelativeLayout container;
        public final ImageView preview;
        public final TextView title;
        public final LinearLayout footer;
        public final LinearLayout body;
        public final TextView subtitle;
        public final TextView price;
        public final TextView headline;
        public final TextView callToAction;

        public NativeAdHolder(q60 binding) {
            // The root must be a LinearLayout, and every field must keep the view type cast here.
            // Otherwise ClassCastException is thrown.
            super((LinearLayout) binding.a);
            thumbnail = (ImageView) binding.m;
            icon = (ImageView) binding.n;
            container = (RelativeLayout) binding.k;
            preview = (ImageView) binding.c;
            title = (TextView) binding.i;
            footer = (LinearLayout) binding.l;
            body = (LinearLayout) binding.h;
            subtitle = (TextView) binding.d;
            price = (TextView) binding.g;
            headline = (TextView) binding.f;
            callToAction = (TextView) binding.e;
        }
    }
