// Stand-in for kotlinx.coroutines' CoroutineExceptionHandlerKt: an uncaught exception is logged under "kotlinx.coroutines".
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandlerKt {

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        android.util.Log.e("kotlinx.coroutines", "Uncaught exception", exception);
    }
}
