// Analytics stand-in: the dynamite service; appComponent is its app component.
package com.google.android.gms.measurement.internal;


public class AppMeasurementDynamiteService {
    public AppComponent appComponent;
}
