// Analytics stand-in: the measurement service binder.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;
import java.util.List;

public interface MeasurementInterface {
    void setCurrentScreen(long id, String name, String screenClass, String packageName) throws RemoteException;

    List getUserProperties(String origin, String name, boolean includeInternal, RequestInfo request) throws RemoteException;

    List getUserPropertiesForApp(String appId, String origin, String name, boolean includeInternal) throws RemoteException;
}
