package app.backpress;

import app.task.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Running invoke() reports the owner activity as fully drawn; it always returns null.
 */
public final class FullyDrawnReporter implements Function0<Object> {
   public final BaseActivity owner;

   @Override
   public final Object invoke() {
      this.owner.reportFullyDrawn();
      return null;
   }

   public FullyDrawnReporter(androidx.fragment.app.FragmentActivity owner) {
      super();
      this.owner = owner;
   }
}
