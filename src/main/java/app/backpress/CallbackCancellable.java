/*
 * Undoes one registration of a callback with a dispatcher. cancel() removes the callback from the
 * dispatcher's deque and clears the dispatcher's current callback if it matches. It then drops
 * this handle from the callback's own list, and runs and clears the callback's pending function.
 */
package app.backpress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackCancellable implements OnBackPressedCancellable {
   public final OnBackPressedDispatcher dispatcher;
   public final OnBackPressedCallback callback;

   @Override
   public void cancel() {
      this.dispatcher.callbacks.remove(this.callback);
      // areEqual tolerates a null currentCallback, which simply fails the comparison.
      if (Intrinsics.areEqual(this.dispatcher.currentCallback, this.callback)) {
         this.callback.getClass();
         this.dispatcher.currentCallback = null;
      }

      this.callback.getClass();
      this.callback.cancellables.remove(this);
      // registerCallback stores a kind-1 DelegatingCallable here, so invoking it recomputes the
      // dispatcher's enabled state after the removal. The field is cleared afterwards, so a second
      // cancel finds null and does not run it again.
      Function0<?> pendingCallback = this.callback.cancellable;
      if (pendingCallback != null) {
         pendingCallback.invoke();
      }

      this.callback.cancellable = null;
   }

   public CallbackCancellable(OnBackPressedDispatcher dispatcher, OnBackPressedCallback onBackPressedCallback) {
      super();
      Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
      this.dispatcher = dispatcher;
      this.callback = onBackPressedCallback;
   }
}
