// Stand-in for appcompat ActionMenuPresenter: no overflow menu to show here.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    public boolean showOverflowMenu() {
        return false;
    }
}
