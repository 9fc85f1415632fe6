package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of activity_my_files: a root, b adLayout, c ad_view_container, d back_result,
 * e deleteallbtnresized, f imgRecyclerView, g pdfRecyclerView, h relativeinmycreation,
 * i resizedwidgetlayout, j selectallresized, k tab_img, l tab_pdf, m tablayout, n titleScreen,
 * o topbar, p txtnotresized. The adapters read j as selectAllIcon, e as selectionIcon and
 * deleteSelectedIcon, and p as emptyText.
 */
public final class r60 {
    public final View a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;
    public final View selectAllIcon;
    public final View selectionIcon;
    public final View deleteSelectedIcon;
    public final View emptyText;

    public r60(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l,
               View m, View n, View o, View p) {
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
        this.o = o;
        this.p = p;
        this.selectAllIcon = j;
        this.selectionIcon = e;
        this.deleteSelectedIcon = e;
        this.emptyText = p;
    }
}
