// Analytics stand-in: the session tracker of a measurement manager.
package session;

import app.measurement.tasks.Logger;
import app.measurement.tasks.MeasurementManager;
import app.measurement.tasks.MeasurementPrefs;

public class SessionTracker {
    private final MeasurementManager manager;

    public SessionTracker(MeasurementManager manager) {
        this.manager = manager;
    }

    public MeasurementPrefs prefs() {
        return manager.prefs();
    }

    public Object clock() {
        return com.google.android.gms.common.util.DefaultClock.getInstance();
    }

    public Logger logger() {
        return manager.logger();
    }
}
