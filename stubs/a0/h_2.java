// Stand-in for androidx ActivityRecreator reflection handles: all null here, since API 28 and up recreate directly.
package a0;

import android.os.Handler;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class h_2 {
    public static Class a;
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
    public static Handler g;
}
