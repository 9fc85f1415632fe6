// Stand-in for Guava Futures.getDone.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Futures {
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) throw new IllegalStateException("Future was expected to be done: " + future);
        try {
            return future.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
