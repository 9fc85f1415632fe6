/*
 * Sorts accessibility nodes into reading order by comparing their bounds in parent: smaller top
 * first, then the left edge, then smaller bottom, then the right edge. Both horizontal comparisons
 * are flipped when isRtl is true. The two bounds rectangles are reused fields, so one instance
 * must not serve two comparisons at the same time.
 */
package chip.accessibility;

import android.graphics.Rect;

import bounds.BoundsAdapter;

import java.util.Comparator;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

// Orders nodes top to bottom, then along the reading direction.
public final class VisualOrderComparator implements Comparator<AccessibilityNodeInfoCompat> {
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();
    public final boolean isRtl;

    public final BoundsAdapter boundsAdapter;

    public VisualOrderComparator(boolean isRtl, BoundsAdapter boundsAdapter) {
        this.isRtl = isRtl;
        this.boundsAdapter = boundsAdapter;
    }

    @Override // java.util.Comparator
    public final int compare(AccessibilityNodeInfoCompat first, AccessibilityNodeInfoCompat second) {
        Rect firstRect = this.firstBounds;
        first.getBoundsInParent(firstRect);
        Rect secondRect = this.secondBounds;
        second.getBoundsInParent(secondRect);
        int top = firstRect.top;
        int otherTop = secondRect.top;
        if (top < otherTop) {
            return -1;
        }
        if (top > otherTop) {
            return 1;
        }
        // Equal tops fall through to the left edge. With both tops at 10 and lefts of 0 and 50,
        // the left-0 node comes first in LTR and second in RTL.
        int left = firstRect.left;
        int otherLeft = secondRect.left;
        if (left < otherLeft) {
            return this.isRtl ? 1 : -1;
        }
        if (left > otherLeft) {
            return this.isRtl ? -1 : 1;
        }
        int bottom = firstRect.bottom;
        int otherBottom = secondRect.bottom;
        if (bottom < otherBottom) {
            return -1;
        }
        if (bottom > otherBottom) {
            return 1;
        }
        int right = firstRect.right;
        int otherRight = secondRect.right;
        if (right < otherRight) {
            return this.isRtl ? 1 : -1;
        }
        // At this point the right edges are equal, so the rects match on all four sides and the
        // nodes compare as equal.
        if (right <= otherRight) {
            return 0;
        }
        return this.isRtl ? -1 : 1;
    }
}
