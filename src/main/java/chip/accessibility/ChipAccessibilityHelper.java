/*
 * Serves the accessibility node tree of a chip through its ChipTouchHelper. Node requests are
 * answered from the node the helper builds, and actions either go to the host view (id -1) or
 * update the helper's focus ids and send accessibility events. Integer.MIN_VALUE in
 * accessibilityFocusedId or keyboardFocusedId means no virtual view holds that focus. Virtual id 0
 * is the chip body and id 1 its close icon, and click actions on any other id are refused.
 */
package chip.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.chip.Chip.ChipTouchHelper;

/**
 * Answers accessibility requests for a chip's virtual views by reading and updating the focus
 * state kept in the chip's ChipTouchHelper.
 */
public final class ChipAccessibilityHelper extends AccessibilityNodeProviderCompat {
    public final ChipTouchHelper host;


    public ChipAccessibilityHelper(ChipTouchHelper host) {
        super(5);
        this.host = host;
    }

    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(info) returns a separate instance initialised from the
        // helper's node, so a caller that recycles or edits the result leaves the helper's node
        // untouched.
        return new AccessibilityNodeInfoCompat(AccessibilityNodeInfo.obtain(this.host.obtainAccessibilityNodeInfo(virtualViewId).info));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        ChipTouchHelper helper = this.host;
        View view = helper.hostView;
        // -1 addresses the host view itself.
        if (virtualViewId == -1) {
            WeakHashMap viewMap = ViewCompat.viewMap;
            return view.performAccessibilityAction(action, arguments);
        }
        // Action values follow AccessibilityNodeInfo: 1 focus, 2 clear focus, 64 accessibility
        // focus, 128 clear accessibility focus and 16 click. Keyboard focus is handed entirely to
        // the helper.
        if (action == 1) {
            return helper.requestKeyboardFocusForVirtualView(virtualViewId);
        }
        if (action == 2) {
            return helper.clearKeyboardFocusForVirtualView(virtualViewId);
        }
        if (action == 64) {
            AccessibilityManager accessibilityManager = helper.accessibilityManager;
            // Accessibility focus is only granted while touch exploration is on, and asking for
            // the id that already holds it returns false. Otherwise the previous holder is cleared
            // first with a 65536 (focus cleared) event, so at most one virtual view is focused.
            // The new id then gets a 32768 (focused) event. For example, moving from 0 to 1 sends
            // cleared for 0, then focused for 1.
            if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                int focusedId = helper.accessibilityFocusedId;
                if (focusedId != virtualViewId) {
                    if (focusedId != Integer.MIN_VALUE) {
                        helper.accessibilityFocusedId = Integer.MIN_VALUE;
                        helper.hostView.invalidate();
                        helper.sendEventForVirtualView(focusedId, 65536);
                    }
                    helper.accessibilityFocusedId = virtualViewId;
                    view.invalidate();
                    helper.sendEventForVirtualView(virtualViewId, 32768);
                    return true;
                }
            }
            return false;
        }
        if (action == 128) {
            // Only the current holder can clear accessibility focus; any other id returns false
            // and sends nothing.
            if (helper.accessibilityFocusedId == virtualViewId) {
                helper.accessibilityFocusedId = Integer.MIN_VALUE;
                view.invalidate();
                helper.sendEventForVirtualView(virtualViewId, 65536);
                return true;
            }
            return false;
        }
        if (action == 16) {
            Chip chip = helper.chip;
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                // Close icon click.
                boolean handled = false;
                chip.playSoundEffect(0);
                View.OnClickListener listener = chip.onCloseIconClickListener;
                if (listener != null) {
                    listener.onClick(chip);
                    handled = true;
                }
                // The result reports only whether a close-icon listener ran. The sound plays
                // either way, and the type 1 (clicked) event is sent whenever the chip's touch
                // helper is enabled.
                if (chip.touchHelperEnabled) {
                    chip.touchHelper.sendEventForVirtualView(1, 1);
                }
                return handled;
            }
        }
        return false;
    }

    @Override
    public AccessibilityNodeInfoCompat findFocus(int focusType) {
        ChipTouchHelper helper = this.host;
        // 2 selects the accessibility focus, anything else the keyboard focus.
        int focusedId = focusType == 2 ? helper.accessibilityFocusedId : helper.keyboardFocusedId;
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createAccessibilityNodeInfo(focusedId);
    }
}
