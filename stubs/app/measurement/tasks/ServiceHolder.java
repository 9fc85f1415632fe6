// Analytics stand-in: holds the service connection.
package app.measurement.tasks;

public class ServiceHolder {
    public ServiceConnection connection;
}
