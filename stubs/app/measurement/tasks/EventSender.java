// Analytics stand-in: the event sender with its config.
package app.measurement.tasks;

public class EventSender {
    public Config config;
}
