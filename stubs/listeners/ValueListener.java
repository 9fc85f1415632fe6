/* Stand-in for the realtime database's ValueEventListener: the value is kept in memory; only a test or a run sets it. */
package listeners;

public interface ValueListener {
    void onDataChange(binding.DialogProgressBinding snapshot);

    void onCancelled(ListenerError error);
}
