package app.backpress;

import app.task.BaseActivity;

/**
 * Running b() reports the owner activity as fully drawn; it always returns null.
 */
public final class FullyDrawnReporter implements la.a_2 {
   public final BaseActivity owner;

   @Override
   public final Object b() {
      this.owner.reportFullyDrawn();
      return null;
   }

   public FullyDrawnReporter(c1.y_2 owner) {
      super();
      this.owner = owner;
   }
}
