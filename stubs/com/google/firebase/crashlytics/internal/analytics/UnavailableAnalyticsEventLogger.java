// Stand-in for the Crashlytics UnavailableAnalyticsEventLogger (type only); kind is the selector of the shrunk class it was merged into.
package com.google.firebase.crashlytics.internal.analytics;

public class UnavailableAnalyticsEventLogger implements pools.Pool {
    public UnavailableAnalyticsEventLogger(int kind) {
    }
}
