// Analytics stand-in: the current screen.
package app.measurement.tasks;

public class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
