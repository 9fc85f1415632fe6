package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

import resizephoto.reducephotosize.imagecompressor.classes.FormatSwipeableLayout;

/**
 * A horizontal fling over the format picker moves its window of formats: a swipe to the left
 * shows the next format in the middle, a swipe to the right the previous one.
 */
public final class FormatSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public final FormatSwipeableLayout layout;

    public FormatSwipeListener(FormatSwipeableLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (start == null || Math.abs(end.getX() - start.getX()) <= Math.abs(end.getY() - start.getY())) {
            return false;
        }
        int size = layout.formats.size();
        int step = end.getX() < start.getX() ? 1 : -1;
        layout.formatOffset = (layout.formatOffset + step + size) % size;
        layout.updateVisibleFormats();
        return true;
    }
}
