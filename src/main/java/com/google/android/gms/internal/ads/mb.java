package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Seven-view binding shared by two layouts, told apart by the kind a: 6 = ratiodialoguelayout
 * (c close, d done, e 3:2, f 2:3, g 16:9, h 9:16, i free), 5 = item_image_row (c image,
 * d bg_photos, e card_layout, f selectrect, g selectrelativelayout, h txtresolutionresized,
 * i txtsizeresized). b is the root.
 */
public final class mb {
    public final int a;
    public final View b, c, d, e, f, g, h, i;

    public mb(View b, View c, View d, View e, View f, View g, View h, View i, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
