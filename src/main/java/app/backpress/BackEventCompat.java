/*
 * Copies the touch position, progress and swipe edge of a platform BackEvent into final fields
 * through the shared BackEventReader, and formats them for logging.
 */
package app.backpress;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventCompat {

    public final float touchX;

    public final float touchY;

    public final float progress;

    public final int swipeEdge;

    /**
     * A null event fails the parameter check before anything is read. Each value is read once into
     * a primitive field, so the object does not change after construction.
     */
    public BackEventCompat(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        BackEventReader reader = BackEventReader.INSTANCE;
        float touchX = reader.getTouchX(backEvent);
        float touchY = reader.getTouchY(backEvent);
        float progress = reader.getProgress(backEvent);
        int swipeEdge = reader.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }
}
