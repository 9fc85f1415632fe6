package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import resizephoto.reducephotosize.imagecompressor.R;

/**
 * Eight-view binding shared by resolutiondialoguelayout (A close, B done, C..G the five presets,
 * H free) and, through c(inflater, parent), the compress/resize photo tile item_results_2
 * (A removeIcon, B card_layout, C labelText, D tileImage, E itemLayout, F overlayView,
 * G textLayout, H sizeText). z is the root.
 */
public final class mt {
    public final View z, A, B, C, D, E, F, G, H;

    public mt(View z, View A, View B, View C, View D, View E, View F, View G, View H) {
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
    }

    public static mt c(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_results_2, parent, false);
        int[] ids = {R.id.removeIcon, R.id.card_layout, R.id.labelText, R.id.tileImage, R.id.itemLayout,
                R.id.overlayView, R.id.textLayout, R.id.sizeText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new mt(root, views[0], views[1], views[2], views[3], views[4], views[5], views[6], views[7]);
    }
}
