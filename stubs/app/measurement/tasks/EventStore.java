// Analytics stand-in: hands a value back to the caller of the service binder.
package app.measurement.tasks;

public class EventStore {
    public void deliverLong(com.google.android.gms.internal.measurement.b1_2 receiver, Long value) {
        try {
            receiver.d0(value);
        } catch (android.os.RemoteException ignored) {
        }
    }
}
