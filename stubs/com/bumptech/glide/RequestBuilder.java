package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for Glide's RequestBuilder: into(view) really decodes the model (Bitmap, File, Uri or
 * path), sampled down to about the view's size, and sets it on the ImageView.
 */
public final class RequestBuilder {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<?> resourceClass;
    public final Context context;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Ignores the options, unlike Glide, which merges them into the request.
     */
    public RequestBuilder apply(RequestOptions options) {
        return this;
    }

    /**
     * Decodes at once on the calling thread, with no cache, and a failed decode sets a null
     * bitmap; Glide instead loads asynchronously through its caches.
     */
    public void into(ImageView view) {
        Bitmap bitmap = model instanceof Bitmap ? (Bitmap) model : decode(Math.max(view.getWidth(), 512));
        view.setImageBitmap(bitmap);
    }

    private Bitmap decode(int target) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            read(bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= target) {
                options.inSampleSize *= 2;
            }
            return read(options);
        } catch (Exception e) {
            return null;
        }
    }

    private Bitmap read(BitmapFactory.Options options) throws Exception {
        if (model instanceof File) {
            return BitmapFactory.decodeFile(((File) model).getAbsolutePath(), options);
        }
        if (model instanceof String) {
            return BitmapFactory.decodeFile((String) model, options);
        }
        try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
