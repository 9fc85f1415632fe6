// Analytics stand-in: the service component holding the first run time.
package app.measurement.tasks;

public class ListenerHub {
    public final Timestamp firstRunTime = new Timestamp();

    public ListenerHub(MeasurementService service) {
    }

    public void initialize() {
    }
}
