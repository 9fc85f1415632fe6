package app.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.q60;

import recycler.ItemViewHolder;

/**
 * Like NativeAdHolder, but without the footer, body, price and call-to-action views.
 */
public final class NativeAdSmallHolder extends ItemViewHolder {
        public final ImageView thumbnail;
        public final ImageView icon;
        public final RelativeLayout container;
        public final ImageView preview;
        public final TextView title;
        public final TextView subtitle;
        public final TextView headline;

        public NativeAdSmallHolder(q60 binding) {
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            super((LinearLayout) binding.a);
            thumbnail = (ImageView) binding.m;
            icon = (ImageView) binding.n;
            container = (RelativeLayout) binding.k;
            preview = (ImageView) binding.c;
            title = (TextView) binding.i;
            subtitle = (TextView) binding.d;
            headline = (TextView) binding.f;
        }
    }
