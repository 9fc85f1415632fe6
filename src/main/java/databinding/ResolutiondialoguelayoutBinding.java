/*
 * Holds the resolution dialog's close button, done button, five preset choices and the free
 * choice, all found by the caller and passed to the constructor. Unlike the ratio dialog's
 * binding, it takes no kind number.
 */
package databinding;

import android.view.View;

/** View binding of resolutiondialoguelayout, the crop screen's resolution dialog (five presets and free). */
public final class ResolutiondialoguelayoutBinding {
    /**
     * Plain View fields with no lookup or null check; callers cast them to the widget they need,
     * and a null argument stays null.
     */
    public final View root, clostcustomimg, donebtncropresolution, radio1resolutioncrop, radio2resolutioncrop,
            radio3resolutioncrop, radio4resolutioncrop, radio5resolutioncrop, radiofreeresolutioncrop;

    public ResolutiondialoguelayoutBinding(View root, View clostcustomimg, View donebtncropresolution,
            View radio1resolutioncrop, View radio2resolutioncrop, View radio3resolutioncrop, View radio4resolutioncrop,
            View radio5resolutioncrop, View radiofreeresolutioncrop) {
        this.root = root;
        this.clostcustomimg = clostcustomimg;
        this.donebtncropresolution = donebtncropresolution;
        this.radio1resolutioncrop = radio1resolutioncrop;
        this.radio2resolutioncrop = radio2resolutioncrop;
        this.radio3resolutioncrop = radio3resolutioncrop;
        this.radio4resolutioncrop = radio4resolutioncrop;
        this.radio5resolutioncrop = radio5resolutioncrop;
        this.radiofreeresolutioncrop = radiofreeresolutioncrop;
    }
}
