package com.bumptech.glide;

import android.view.View;

/** Stand-in for the merged helper class whose k is the view-binding lookup. */
public final class d_2 {

    public static View k(View root, int id) {
        return ViewBinder.findChildViewById(root, id);
    }

    // Handles an uncaught coroutine exception: it is logged under the given key.
    public static void s(String key, Throwable error) {
        android.util.Log.e(key, "Uncaught exception", error);
    }
}
