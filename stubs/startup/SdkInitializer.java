package startup;

import android.content.Context;

/* Ad SDK stand-in: no ad is ever served here; loads fail through the app's own callbacks. */
public final class SdkInitializer {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
