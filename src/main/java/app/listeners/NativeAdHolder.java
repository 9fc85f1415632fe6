/*
 * Holds the views of one native-ad row, taken from NativeAdRowBinding, for the list adapter to
 * fill. The binding's root becomes the holder's item view and must be a LinearLayout.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databinding.NativeAdRowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Every field is read from the binding once in the constructor and never reassigned. Each cast
 * throws ClassCastException if the inflated view has a different type.
 */
public final class NativeAdHolder extends ViewHolder {
        public final ImageView thumbnail;
        public final ImageView icon;
        public final RelativeLayout container;
        public final ImageView preview;
        public final TextView title;
        /**
         * footer, body, price and callToAction are kept here but not in NativeAdSmallHolder, which
         * wraps the same binding class.
         */
        public final LinearLayout footer;
        public final LinearLayout body;
        public final TextView subtitle;
        public final TextView price;
        public final TextView headline;
        public final TextView callToAction;

        public NativeAdHolder(NativeAdRowBinding binding) {
            super((LinearLayout) binding.root);
            thumbnail = (ImageView) binding.thumbnail;
            icon = (ImageView) binding.icon;
            container = (RelativeLayout) binding.container;
            preview = (ImageView) binding.preview;
            title = (TextView) binding.title;
            footer = (LinearLayout) binding.footer;
            body = (LinearLayout) binding.body;
            subtitle = (TextView) binding.subtitle;
            price = (TextView) binding.price;
            headline = (TextView) binding.headline;
            callToAction = (TextView) binding.callToAction;
        }
    }
