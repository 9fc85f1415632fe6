// Stand-in for androidx customview ViewDragHelper: continueSettling gives false, since nothing moves here.
package androidx.customview.widget;

public class ViewDragHelper {
    public boolean continueSettling(boolean deferCallbacks) {
        return false;
    }
}
