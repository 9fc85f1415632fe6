// Stand-in for appcompat ActionBarContextView: title, subtitle, custom view, whether the title is optional, the menu presenter and the close button.
package androidx.appcompat.widget;

import android.view.View;

public class ActionBarContextView {
    public Object close;
    public boolean titleOptional;
    public ActionMenuPresenter actionMenuPresenter;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;

    public void killMode() {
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
        titleOptional = optional;
    }
}
