// Analytics stand-in: the measurement app component with its event store and logger.
package com.google.android.gms.measurement.internal;

public class AppComponent {
    public EventStore eventStore;
    public Logger logger;
    public String appId;
    public MeasurementManager measurementManager;

    private static void require(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void requireCreated(EventStore store) {
        require(store);
    }

    public static void requireLogger(Logger logger) {
        require(logger);
    }

    public static void requireInitialized(MeasurementManager manager) {
        require(manager);
    }

    public static void ensureInitialized(Logger logger) {
        require(logger);
    }
}
