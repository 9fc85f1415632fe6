// Stand-in for the Firebase components OptionalProvider: delegate is EMPTY_PROVIDER until a provider is set, handler is the waiting handler.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

public class OptionalProvider implements Deferred {
    public static final Provider EMPTY_PROVIDER = () -> null;
    public Provider delegate = EMPTY_PROVIDER;
    public DeferredHandler handler;

    /** A set provider is handed over at once; otherwise the handler waits after any earlier one. */
    @Override
    public synchronized void whenAvailable(DeferredHandler handler) {
        if (delegate != EMPTY_PROVIDER) {
            handler.handle(delegate);
            return;
        }
        DeferredHandler waiting = this.handler;
        this.handler = waiting == null ? handler : provider -> {
            waiting.handle(provider);
            handler.handle(provider);
        };
    }
}
