// Stand-in for play-services-tasks TaskCompletionSource: sets the outcome of its task a.
package m6;

public class i_2 {
    public final r_2 a = new r_2();

    // setResult
    public void b(Object result) {
        if (!a.set(result, null)) throw new IllegalStateException("Task is already complete");
    }

    // setException
    public void a(Exception e) {
        if (!a.set(null, e)) throw new IllegalStateException("Task is already complete");
    }

    // trySetResult
    public boolean d(Object result) {
        return a.set(result, null);
    }
}
