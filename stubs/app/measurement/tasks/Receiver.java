// Analytics stand-in: a service component with nothing to do here.
package app.measurement.tasks;

public class Receiver {
    public Receiver(MeasurementService service) {
    }

    public void initialize() {
    }
}
