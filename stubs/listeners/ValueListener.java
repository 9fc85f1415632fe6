/* Stand-in for the realtime database's ValueEventListener: the value is kept in memory; only a test or a run sets it. */
package listeners;

public interface ValueListener {
    void saveNotificationSetting(binding.DialogProgressBinding snapshot);

    void onEvent(ListenerError error);
}
