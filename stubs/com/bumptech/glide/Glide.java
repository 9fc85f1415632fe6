package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide's entry point: with(context) gives a RequestManager that loads images.
 */
public final class Glide {
    private static final Glide INSTANCE = new Glide();

    public static RequestManager with(Context context) {
        return new RequestManager(INSTANCE, context);
    }
}
