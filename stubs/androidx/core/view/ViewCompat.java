// Stand-in for androidx ViewCompat (its view map is only read).
package androidx.core.view;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static WeakHashMap viewMap;
}
