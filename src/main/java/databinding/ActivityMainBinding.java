/*
 * Keeps the home screen's views, each typed as View, in final fields set once by the constructor;
 * it does no inflation or lookup.
 */
package databinding;

import android.view.View;

/** View binding of activity_main, the home screen. */
public final class ActivityMainBinding {

    public final View root;
    public final View privacy;
    public final View adLayout;
    public final View adContainer;
    public final View compressPhoto;
    public final View moreOption;
    public final View myFiles;
    public final View rate;
    public final View resizedPhoto;
    public final View settingLayout;
    public final View share;
    public final View topLayout;

    /**
     * Arguments are matched by position and nearly all share the View type, so a mixed-up order
     * still compiles but wires a click or an ad to the wrong view.
     */
    public ActivityMainBinding(View root, View privacy, View adLayout, View adContainer, View compressPhoto, View mainLayout,
            View moreOption, View myFiles, View rate, View resizedPhoto, View settingLayout, View share, View topLayout, int kind) {
        this.root = root;
        this.privacy = privacy;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.compressPhoto = compressPhoto;
        this.moreOption = moreOption;
        this.myFiles = myFiles;
        this.rate = rate;
        this.resizedPhoto = resizedPhoto;
        this.settingLayout = settingLayout;
        this.share = share;
        this.topLayout = topLayout;
    }
}
