package listeners;

/* Realtime-database stand-in: keeps its one value in memory; only a test or a run sets it. */
public interface ValueListener {
    void saveNotificationSetting(binding.DialogProgressBinding snapshot);

    void onEvent(ListenerError error);
}
