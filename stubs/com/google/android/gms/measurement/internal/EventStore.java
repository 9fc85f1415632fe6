// Analytics stand-in: hands a value back to the caller of the service binder.
package com.google.android.gms.measurement.internal;

public class EventStore {
    public void deliverLong(com.google.android.gms.internal.measurement.ResultReceiverBinder receiver, Long value) {
        try {
            receiver.onResult(value);
        } catch (android.os.RemoteException ignored) {
        }
    }
}
