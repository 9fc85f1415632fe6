// Analytics stand-in: a trigger uri with its source and time.
package app.measurement.tasks;

public class TriggerUri {
    public Object uri;
    public int source;
    public long timestamp;
}
