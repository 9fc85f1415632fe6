// Stand-in for the Firebase components OptionalProvider: delegate is EMPTY_PROVIDER until a provider is set, handler is the waiting handler.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

public class OptionalProvider {
    public static final Provider EMPTY_PROVIDER = () -> null;
    public Provider delegate = EMPTY_PROVIDER;
    public DeferredHandler handler;
}
