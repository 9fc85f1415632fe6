// Analytics stand-in: holds the service connection.
package com.google.android.gms.measurement.internal;

public class ServiceHolder {
    public ServiceConnection connection;
}
