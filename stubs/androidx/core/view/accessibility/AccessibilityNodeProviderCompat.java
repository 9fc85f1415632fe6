// Stand-in for androidx AccessibilityNodeProviderCompat.
package androidx.core.view.accessibility;

import android.os.Bundle;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * androidx gives these three methods null or false defaults; here they are abstract.
 */
public abstract class AccessibilityNodeProviderCompat {
    public AccessibilityNodeProviderCompat(int kind) {
    }

    public abstract AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId);

    public abstract boolean performAction(int virtualViewId, int action, Bundle arguments);

    public abstract AccessibilityNodeInfoCompat findFocus(int focusType);
}
