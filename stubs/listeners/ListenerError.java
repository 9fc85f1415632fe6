/* Stand-in for the realtime database's DatabaseError: the value is kept in memory; only a test or a run sets it. */
package listeners;

public class ListenerError {
    public final String message;

    public ListenerError(String message) {
        this.message = message;
    }
}
