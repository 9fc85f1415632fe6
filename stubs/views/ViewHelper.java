// Stand-in for androidx ViewCompat (its view map is only read).
package views;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap viewMap;
}
