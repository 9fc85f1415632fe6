// Stand-in for the callback run when analytics becomes available (never, here).
package app.events;

public class ProviderCallback {
    public ProviderCallback(ComponentHolder holder) {
    }
}
