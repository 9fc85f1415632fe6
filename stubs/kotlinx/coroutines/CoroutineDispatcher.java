// Stand-in for the kotlinx.coroutines CoroutineDispatcher that a LimitedDispatcher runs on (isDispatchNeeded without its context).
package kotlinx.coroutines;

import kotlinx.coroutines.internal.LimitedDispatcher;

public abstract class CoroutineDispatcher {
    public abstract boolean isDispatchNeeded();

    public abstract void dispatch(LimitedDispatcher context, Runnable block);
}
