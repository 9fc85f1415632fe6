/*
 * Keeps the ScrollView from intercepting gestures that are mostly horizontal, so children that
 * swipe sideways inside it still receive them.
 */
package resizephoto.reducephotosize.imagecompressor.classes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomVerticalScrollView extends ScrollView {
    public float startX;
    public float startY;

    public CustomVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // The down position is the origin that every later move in the gesture is measured
            // from.
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = ev.getX();
                float endY = ev.getY();
                float deltaX = Math.abs(endX - startX);
                float deltaY = Math.abs(endY - startY);
                // For example, a move 30 px across and 10 px down is left to the child. A tie or a
                // mostly vertical move goes on to the normal ScrollView check, as do all other
                // actions.
                if (deltaX > deltaY) {
                    // This means user is swiping horizontally so don't scroll!
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
