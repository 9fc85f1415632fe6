package theme;

import android.app.Activity;
import android.graphics.Color;

/** Fills the window background of the splash behind its animation. */
public final class ThemeHelper {

    public static void apply(Activity activity) {
        activity.getWindow().getDecorView().setBackgroundColor(Color.WHITE);
    }
}
