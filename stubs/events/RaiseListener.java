// Stand-in for a realtime-database event raiser.
package events;

public interface RaiseListener {
    void fire();
}
