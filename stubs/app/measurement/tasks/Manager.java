// Analytics stand-in: a service component with nothing to do here.
package app.measurement.tasks;

public class Manager {
    public Manager(MeasurementService service) {
    }

    public void initialize() {
    }
}
