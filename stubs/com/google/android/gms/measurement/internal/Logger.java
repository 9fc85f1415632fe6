// Analytics stand-in: the measurement logger; each channel writes to logcat at its level.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class Logger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel notice = new Channel(Log.INFO);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static LogArg wrap(String value) {
        return new LogArg(value);
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable("FA", level);
    }

    public static class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "FA", message);
        }

        public void log(Object arg, String message) {
            log(message + ": " + arg);
        }

        public void logWith(Object arg, String message) {
            log(arg, message);
        }

        public void logWithBoth(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }

        public void logWithAll(String message, Object first, Object second, Object third) {
            log(message + ": " + first + ", " + second + ", " + third);
        }
    }
}
