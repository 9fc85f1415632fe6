package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of the native-ad row read by NativeAdHolder and NativeAdSmallHolder: a is the
 * root, the other letters its views. No layout inflates it in the present code.
 */
public final class q60 {
    public View a, c, d, e, f, g, h, i, k, l, m, n;
}
