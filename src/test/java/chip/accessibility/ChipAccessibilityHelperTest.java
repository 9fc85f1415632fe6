/*
 * Tests ChipAccessibilityHelper around a Chip's touch helper and VisualOrderComparator. Virtual
 * view 1 stands for the close icon: its node text is "Remove " plus the chip text, and a click on
 * it runs the chip's close listener. Accessibility focus is granted only while the
 * AccessibilityManager has both accessibility and touch exploration enabled. The comparator orders
 * nodes top to bottom, and within a row by reading direction.
 */
package chip.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChipAccessibilityHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void closeIconIsAVirtualViewWhoseClickRunsTheCloseListener() {
        Chip chip = new Chip(context);
        chip.setText("Holiday");
        new FrameLayout(context).addView(chip);
        List<View> closed = new ArrayList<>();
        // Records the view handed to the close listener, so the test can check it is the chip
        // itself.
        chip.onCloseIconClickListener = closed::add;
        ChipAccessibilityHelper helper = new ChipAccessibilityHelper(chip.touchHelper);

        // Virtual view 1 is the close icon; its description joins "Remove" with the chip text.
        assertEquals("Remove Holiday", helper.createAccessibilityNodeInfo(1).info.getContentDescription().toString());
        assertTrue(helper.performAction(1, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(List.of(chip), closed);

        chip.onCloseIconClickListener = null;
        // With no close listener the click action is not handled and performAction returns false.
        assertFalse(helper.performAction(1, AccessibilityNodeInfo.ACTION_CLICK, null));
    }

    @Test
    public void accessibilityFocusMovesOnlyWhileTouchExploring() {
        Chip chip = new Chip(context);
        ChipAccessibilityHelper helper = new ChipAccessibilityHelper(chip.touchHelper);
        AccessibilityManager manager = chip.touchHelper.accessibilityManager;
        // With accessibility disabled, the focus request for the close icon is refused.
        assertFalse(helper.performAction(1, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null));

        shadowOf(manager).setEnabled(true);
        shadowOf(manager).setTouchExplorationEnabled(true);
        assertTrue(helper.performAction(1, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null));
        // Argument 2 is AccessibilityNodeInfo.FOCUS_ACCESSIBILITY, so this asks for the node
        // holding accessibility focus.
        assertTrue(helper.findFocus(2).info.isAccessibilityFocused());
        assertTrue(helper.performAction(1, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null));
        // After the focus is cleared, no node reports accessibility focus.
        assertNull(helper.findFocus(2));
    }

    @Test
    public void visualOrderIsTopThenReadingDirection() {
        AccessibilityNodeInfoCompat first = node(0, 0, 10, 10);
        AccessibilityNodeInfoCompat beside = node(20, 0, 30, 10);
        AccessibilityNodeInfoCompat below = node(0, 20, 10, 30);

        List<AccessibilityNodeInfoCompat> nodes = new ArrayList<>(Arrays.asList(below, beside, first));
        // With false, nodes sharing a top are ordered left to right, and the node lower down comes
        // last.
        nodes.sort(new VisualOrderComparator(false, null));
        assertEquals(List.of(first, beside, below), nodes);

        // With true, the row reverses (beside before first) but the node below still comes last.
        nodes.sort(new VisualOrderComparator(true, null));
        assertEquals(List.of(beside, first, below), nodes);
    }

    /**
     * Wraps a node whose only data is its bounds in parent, which is what the comparator sorts on.
     */
    private static AccessibilityNodeInfoCompat node(int left, int top, int right, int bottom) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        info.setBoundsInParent(new Rect(left, top, right, bottom));
        return new AccessibilityNodeInfoCompat(info);
    }
}
