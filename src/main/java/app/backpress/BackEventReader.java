package app.backpress;

import android.window.BackEvent;

import h8.g0_2;

/**
 * android.window.BackEvent exists only from API 34, so every accessor here must be reached only on
 * such devices.
 */
public final class BackEventReader {
   public static final BackEventReader INSTANCE = new BackEventReader();

   public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }

   public final float getProgress(BackEvent backEvent) {
      g0_2.g(backEvent, "backEvent");
      return backEvent.getProgress();
   }

   public final int getSwipeEdge(BackEvent backEvent) {
      g0_2.g(backEvent, "backEvent");
      return backEvent.getSwipeEdge();
   }

   public final float getTouchX(BackEvent backEvent) {
      g0_2.g(backEvent, "backEvent");
      return backEvent.getTouchX();
   }

   public final float getTouchY(BackEvent backEvent) {
      g0_2.g(backEvent, "backEvent");
      return backEvent.getTouchY();
   }
}
