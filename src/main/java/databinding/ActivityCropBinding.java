/*
 * Holds the crop screen's views as plain View fields together with an int kind, all fixed at
 * construction; no inflation or lookup happens here.
 */
package databinding;

import android.view.View;

/** View binding of activity_crop (CropActivity); kind is the value its caller passes. */
public final class ActivityCropBinding {
    public final View root, adLayout, adViewContainer, backResizePhoto, donecropimg, flipcropimg, imagesizetxtcrop,
            ratiocropimg, resolutioncropimg, roatecropimg, showcropimg, topbar, totalLayout;
    public final int kind;

    /**
     * Callers must cast each field to its real widget class before using widget methods, since
     * only View methods are reachable through these fields; arguments are stored unchanged in the
     * listed order.
     */
    public ActivityCropBinding(View root, View adLayout, View adViewContainer, View backResizePhoto, View donecropimg,
            View flipcropimg, View imagesizetxtcrop, View ratiocropimg, View resolutioncropimg, View roatecropimg,
            View showcropimg, View topbar, View totalLayout, int kind) {
        this.root = root;
        this.adLayout = adLayout;
        this.adViewContainer = adViewContainer;
        this.backResizePhoto = backResizePhoto;
        this.donecropimg = donecropimg;
        this.flipcropimg = flipcropimg;
        this.imagesizetxtcrop = imagesizetxtcrop;
        this.ratiocropimg = ratiocropimg;
        this.resolutioncropimg = resolutioncropimg;
        this.roatecropimg = roatecropimg;
        this.showcropimg = showcropimg;
        this.topbar = topbar;
        this.totalLayout = totalLayout;
        this.kind = kind;
    }
}
