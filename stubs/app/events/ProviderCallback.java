// Stand-in for the handler run when analytics becomes available (never, here).
package app.events;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class ProviderCallback implements Deferred.DeferredHandler {
    public ProviderCallback(ComponentHolder holder) {
    }

    /** Analytics never becomes available here, so this is never called. */
    @Override
    public void handle(Provider provider) {
    }
}
