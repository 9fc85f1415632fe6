// Analytics stand-in: the dynamite service; appComponent is its app component.
package com.google.android.gms.measurement.internal;

import app.measurement.tasks.AppComponent;

public class AppMeasurementDynamiteService {
    public AppComponent appComponent;
}
