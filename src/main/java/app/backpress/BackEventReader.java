/*
 * A stateless singleton that wraps the platform BackEvent constructor and getters, so callers
 * create and read back events through the one INSTANCE. Each getter rejects a null event with a
 * null-parameter exception before it calls the platform.
 */
package app.backpress;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventReader {
   public static final BackEventReader INSTANCE = new BackEventReader();

   /**
    * This method has no null check because every parameter is primitive. It needs a platform that
    * provides android.window.BackEvent.
    */
   public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }

   public final float getProgress(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getProgress();
   }

   public final int getSwipeEdge(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getSwipeEdge();
   }

   public final float getTouchX(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchX();
   }

   public final float getTouchY(BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchY();
   }
}
