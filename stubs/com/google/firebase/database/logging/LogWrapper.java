// Stand-in for the realtime-database LogWrapper: writes to logcat.
package com.google.firebase.database.logging;

import android.util.Log;

public class LogWrapper {
    public boolean logsDebug() {
        return Log.isLoggable("Connection", Log.DEBUG);
    }

    public void debug(String message, Throwable error) {
        Log.d("Connection", message, error);
    }

    public void error(String message, Throwable error) {
        Log.e("Connection", message, error);
    }
}
