// Stand-in for androidx AccessibilityNodeInfoCompat: wraps an AccessibilityNodeInfo.
package androidx.core.view.accessibility;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Only getBoundsInParent is forwarded, unlike the androidx class.
 */
public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void getBoundsInParent(Rect outBounds) {
        info.getBoundsInParent(outBounds);
    }
}
