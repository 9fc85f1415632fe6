package listeners;

/* Realtime-database stand-in: keeps its one value in memory; only a test or a run sets it. */
public class ListenerError {
    public final String message;

    public ListenerError(String message) {
        this.message = message;
    }
}
