// Stand-in for a realtime-database scheduled state.
package frames;

public class ObservableState {
    public Object scheduledTask;
}
