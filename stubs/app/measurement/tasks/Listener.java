// Analytics stand-in: a service component with nothing to do here.
package app.measurement.tasks;

public class Listener {
    public Listener(MeasurementService service) {
    }

}
