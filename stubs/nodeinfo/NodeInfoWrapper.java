// Stand-in for androidx AccessibilityNodeInfoCompat: wraps an AccessibilityNodeInfo.
package nodeinfo;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void getBounds(Rect bounds) {
        info.getBoundsInParent(bounds);
    }
}
