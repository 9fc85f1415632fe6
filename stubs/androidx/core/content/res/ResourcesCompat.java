// Stand-in for androidx ResourcesCompat: getDrawable(Resources, int, Theme), its per-thread TypedValue and its FontCallback.
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }

    /** Stand-in for ResourcesCompat.FontCallback: onFontRetrieved receives the loaded Typeface. */
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);
    }
}
