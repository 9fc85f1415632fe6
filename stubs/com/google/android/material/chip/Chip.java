// Stand-in for the material Chip: a text chip with a close icon (virtual view 1) and its touch helper.
package com.google.android.material.chip;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class Chip extends TextView {
    public View.OnClickListener onCloseIconClickListener;
    public boolean touchHelperEnabled = true;
    public final ChipTouchHelper touchHelper = new ChipTouchHelper(this);

    public Chip(Context context) {
        super(context);
    }

    /**
     * Stand-in for Chip's ChipTouchHelper with the androidx ExploreByTouchHelper members it
     * inherits: virtual view 0 is the chip, 1 its close icon.
     */
    public static class ChipTouchHelper {
        public final View hostView;
        public final AccessibilityManager accessibilityManager;
        public int accessibilityFocusedId = Integer.MIN_VALUE;
        public int keyboardFocusedId = Integer.MIN_VALUE;
        public final Chip chip;

        public ChipTouchHelper(Chip chip) {
            this.chip = chip;
            this.hostView = chip;
            this.accessibilityManager = (AccessibilityManager) chip.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        }

        /**
         * Unlike ExploreByTouchHelper, this sets no bounds, parent or accessibility-focus actions,
         * and builds no separate host node.
         */
        public AccessibilityNodeInfoCompat obtainAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(hostView, virtualViewId);
            info.setEnabled(chip.isEnabled());
            info.setClickable(true);
            info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
            info.setAccessibilityFocused(accessibilityFocusedId == virtualViewId);
            info.setContentDescription(virtualViewId == 1 ? "Remove " + chip.getText() : chip.getText());
            return new AccessibilityNodeInfoCompat(info);
        }

        /**
         * Unlike ExploreByTouchHelper, this skips the Integer.MIN_VALUE check and
         * onVirtualViewKeyboardFocusChanged, so the close icon's focus state is not updated.
         */
        public boolean requestKeyboardFocusForVirtualView(int virtualViewId) {
            if (!hostView.isFocused() && !hostView.requestFocus() || keyboardFocusedId == virtualViewId) return false;
            if (keyboardFocusedId != Integer.MIN_VALUE) clearKeyboardFocusForVirtualView(keyboardFocusedId);
            keyboardFocusedId = virtualViewId;
            sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
            return true;
        }

        public boolean clearKeyboardFocusForVirtualView(int virtualViewId) {
            if (keyboardFocusedId != virtualViewId) return false;
            keyboardFocusedId = Integer.MIN_VALUE;
            sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
            return true;
        }

        /**
         * The event carries only a source and package name, while the library also fills in text,
         * description and class name.
         */
        public boolean sendEventForVirtualView(int virtualViewId, int eventType) {
            ViewParent parent = hostView.getParent();
            if (virtualViewId == Integer.MIN_VALUE || parent == null || !accessibilityManager.isEnabled()) return false;
            AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
            event.setSource(hostView, virtualViewId);
            event.setPackageName(hostView.getContext().getPackageName());
            return parent.requestSendAccessibilityEvent(hostView, event);
        }
    }
}
