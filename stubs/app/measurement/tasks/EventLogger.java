// Stand-in for the measurement event logger interface.
package app.measurement.tasks;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String name, Bundle params);
}
