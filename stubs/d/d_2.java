// Stand-in for a font callback: e receives the loaded Typeface.
package d;

import android.graphics.Typeface;

public interface d_2 {
    void e(Typeface typeface);
}
