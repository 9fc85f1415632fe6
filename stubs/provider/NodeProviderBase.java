// Stand-in for androidx AccessibilityNodeProviderCompat.
package provider;

import android.os.Bundle;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class NodeProviderBase {
    public NodeProviderBase(int kind) {
    }

    public abstract AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId);

    public abstract boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments);

    public abstract AccessibilityNodeInfoCompat findFocus(int focusType);
}
