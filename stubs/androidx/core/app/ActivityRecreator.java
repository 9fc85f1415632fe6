// Stand-in for androidx ActivityRecreator (package-private there): its reflection handles, all null here, since API 28 and up recreate directly.
package androidx.core.app;

import android.os.Handler;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static Class activityThreadClass;
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method performStopActivity3ParamsMethod;
    public static Method performStopActivity2ParamsMethod;
    public static Method requestRelaunchActivityMethod;
    public static Handler mainHandler;
}
