// Stand-in for androidx ResourcesCompat's cache: typedValue is its per-thread TypedValue.
package compat;

import android.util.TypedValue;

public final class ResourceCache {
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();
}
