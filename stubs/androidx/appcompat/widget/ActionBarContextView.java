// Stand-in for appcompat ActionBarContextView: title, subtitle, custom view; R is title-optional, C the menu presenter, J the close button.
package androidx.appcompat.widget;

import android.view.View;

public class ActionBarContextView {
    public Object J;
    public boolean R;
    public ActionMenuPresenter C;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;

    // killMode
    public void e() {
        customView = null;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setCustomView(View view) {
        customView = view;
    }

    public void setTitleOptional(boolean optional) {
        R = optional;
    }
}
