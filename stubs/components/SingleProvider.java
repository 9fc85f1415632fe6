// Stand-in for a deferred component: analytics never becomes available here, so subscribers are kept and never called.
package components;

import java.util.ArrayList;
import app.events.ProviderCallback;

public class SingleProvider implements providers.Provider {
    public final ArrayList<ProviderCallback> subscribers = new ArrayList<>();

    public void subscribe(ProviderCallback callback) {
        subscribers.add(callback);
    }
}
