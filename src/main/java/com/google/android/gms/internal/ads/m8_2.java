package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of pdf_layout (a PdfAdapter row): a root, b card_layout, c deletePdf, d fileName,
 * e fileSizePdf, f horizontal_line, g mainLayout, h select, i sharePdf, j thumbPdf,
 * k vertical_layout. SelectionClickListener reads the select box h as thumbnailView.
 */
public final class m8_2 {
    public final View a, b, c, d, e, f, g, h, i, j, k;
    public final View thumbnailView;

    public m8_2(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k) {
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
        this.thumbnailView = h;
    }
}
