// Stand-in for concurrent-futures AbstractResolvableFuture: l sets the value, m the failure.
package q;

public class h_2 {
    public Object value;
    public Exception failure;

    public boolean l(Object value) {
        this.value = value;
        return true;
    }

    public boolean m(Exception failure) {
        this.failure = failure;
        return true;
    }
}
