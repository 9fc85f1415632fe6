// Analytics stand-in: a service component with nothing to do here.
package com.google.android.gms.measurement.internal;

public class Manager {
    public Manager(MeasurementService service) {
    }

    public void initialize() {
    }
}
