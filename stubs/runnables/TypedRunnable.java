// Stand-in for the measurement event task: logs one event to the logger it was given.
package runnables;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.EventLogger;

public class TypedRunnable implements Runnable {
    public TypedRunnable(EventLogger logger, String appId, String name, Bundle params, int kind) {
    }

    // No analytics upload here: the event is dropped.
    @Override
    public void run() {
    }
}
