/*
 * Keeps a breadcrumb source, a listener list and a logger. They start as a disabled breadcrumb
 * source and an UnavailableAnalyticsEventLogger built with 25. It then registers a
 * ProviderCallback on the deferred analytics component, so the callback can act on this holder.
 */
package app.events;

import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;

import java.util.ArrayList;

import pools.Pool;

import com.google.firebase.inject.Deferred;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class ComponentHolder {
    public final ArrayList listeners;
    /**
     * Volatile, so a replacement written from another thread is seen by readers without extra
     * locking.
     */
    public volatile BreadcrumbSource store;
    public volatile Pool pool;

    public ComponentHolder(Deferred analyticsDeferred) {
        DisabledBreadcrumbSource storeImpl = new DisabledBreadcrumbSource();
        UnavailableAnalyticsEventLogger poolImpl = new UnavailableAnalyticsEventLogger(25);
        this.store = storeImpl;
        this.listeners = new ArrayList();
        this.pool = poolImpl;

        // Registered only after every field is assigned, so a callback that runs at once still
        // finds the holder fully built.
        ProviderCallback listener = new ProviderCallback(this);
        analyticsDeferred.whenAvailable(listener);
    }
}
