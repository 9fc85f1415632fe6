// Stand-in for Play Core's logger: tag is its tag; debug logs at debug level, format formats a message.
package com.google.android.play.core.review.internal;

import android.util.Log;
import java.util.Locale;

public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", format(tag, format, args));
        }
    }

    public static String format(String tag, String format, Object[] args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }
}
