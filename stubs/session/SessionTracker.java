// Analytics stand-in: the session tracker of a measurement manager.
package session;

import com.google.android.gms.measurement.internal.Logger;
import com.google.android.gms.measurement.internal.MeasurementManager;
import com.google.android.gms.measurement.internal.MeasurementPrefs;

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
