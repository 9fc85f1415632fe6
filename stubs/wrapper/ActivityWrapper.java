package wrapper;

import android.app.Activity;

/* Ad SDK stand-in: no ad is ever served here; loads fail through the app's own callbacks. */
public final class ActivityWrapper {
    public final Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
