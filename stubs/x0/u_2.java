// Stand-in for Play Core's logger: a is its tag; d logs at debug level, f formats a message.
package x0;

import android.util.Log;
import java.util.Locale;

public final class u_2 {
    public final String a;

    public u_2(String tag) {
        this.a = tag;
    }

    public void d(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", f(a, format, args));
        }
    }

    public static String f(String tag, String format, Object[] args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }
}
