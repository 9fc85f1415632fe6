package app.events;

import app.measurement.tasks.DefaultPool;

import java.util.ArrayList;

import components.SingleProvider;

import pools.Pool;

import providers.Provider;

import stores.DefaultStore;
import stores.Store;

public final class ComponentHolder {
    public final ArrayList listeners;
    public volatile Store store;
    public volatile Pool pool;

    public ComponentHolder(Provider provider) {
        DefaultStore storeImpl = new DefaultStore();
        DefaultPool poolImpl = new DefaultPool(25);
        this.store = storeImpl;
        this.listeners = new ArrayList();
        this.pool = poolImpl;

        // The callback receives this holder, so it is created and subscribed only after the store,
        // listeners and pool are assigned.
        ProviderCallback listener = new ProviderCallback(this);
        ((SingleProvider) provider).subscribe(listener);
    }
}
