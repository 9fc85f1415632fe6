// Stand-in for concurrent-futures AbstractResolvableFuture: set sets the value, setException the failure.
package androidx.concurrent.futures;

public class AbstractResolvableFuture {
    public Object value;
    public Throwable failure;

    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public boolean setException(Throwable failure) {
        this.failure = failure;
        return true;
    }
}
