// Stand-in for appcompat ActionMenuPresenter: l shows the overflow menu (none here).
package androidx.appcompat.widget;

public class n_2 {
    public boolean l() {
        return false;
    }
}
