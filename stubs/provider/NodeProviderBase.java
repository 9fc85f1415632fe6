// Stand-in for androidx AccessibilityNodeProviderCompat.
package provider;

import android.os.Bundle;
import nodeinfo.NodeInfoWrapper;

public abstract class NodeProviderBase {
    public NodeProviderBase(int kind) {
    }

    public abstract NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId);

    public abstract boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments);

    public abstract NodeInfoWrapper findFocus(int focusType);
}
