// Analytics stand-in: the service component holding the first run time.
package com.google.android.gms.measurement.internal;

public class ListenerHub {
    public final Timestamp firstRunTime = new Timestamp();

    public ListenerHub(MeasurementService service) {
    }

    public void initialize() {
    }
}
