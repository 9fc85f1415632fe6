/*
 * Holds the ratio dialog's close button, done button and five ratio choices, all passed in already
 * found, plus a kind number stored beside them.
 */
package databinding;

import android.view.View;

/** View binding of ratiodialoguelayout, the crop screen's ratio dialog (3:2, 2:3, 16:9, 9:16, free); kind is 6. */
public final class RatiodialoguelayoutBinding {
    public final int kind;
    /**
     * All views arrive typed as View; the binding does no lookup and no null check, so a null
     * argument stays null.
     */
    public final View root, clostcustomimg, donebtncropratio, radio1ratiocrop, radio2ratiocrop, radio3ratiocrop,
            radio4ratiocrop, radiofreeratiocrop;

    public RatiodialoguelayoutBinding(View root, View clostcustomimg, View donebtncropratio, View radio1ratiocrop,
            View radio2ratiocrop, View radio3ratiocrop, View radio4ratiocrop, View radiofreeratiocrop, int kind) {
        this.kind = kind;
        this.root = root;
        this.clostcustomimg = clostcustomimg;
        this.donebtncropratio = donebtncropratio;
        this.radio1ratiocrop = radio1ratiocrop;
        this.radio2ratiocrop = radio2ratiocrop;
        this.radio3ratiocrop = radio3ratiocrop;
        this.radio4ratiocrop = radio4ratiocrop;
        this.radiofreeratiocrop = radiofreeratiocrop;
    }
}
