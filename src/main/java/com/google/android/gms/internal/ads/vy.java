package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of activity_crop (CropActivity): a root, b adLayout, c ad_view_container,
 * d back_resize_photo, e donecropimg, f flipcropimg, g imagesizetxtcrop, h ratiocropimg,
 * i resolutioncropimg, j roatecropimg, k showcropimg, l topbar, m total_layout; n the kind.
 * CropActionListener reads k as cropImageView and g as sizeText.
 */
public final class vy {
    public final View a, b, c, d, e, f, g, h, i, j, k, l, m;
    public final View cropImageView;
    public final View sizeText;
    public final int n;

    public vy(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l,
              View m, int n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.cropImageView = k;
        this.sizeText = g;
    }
}
