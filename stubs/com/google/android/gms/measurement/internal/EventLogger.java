// Stand-in for the measurement event logger interface.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String name, Bundle params);
}
