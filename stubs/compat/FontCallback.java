// Stand-in for a font callback: onFontRetrieved receives the loaded Typeface.
package compat;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
