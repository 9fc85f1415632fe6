/* Stand-in for the ad SDK's its activity wrapper: no ad is ever served here; loads fail through the app's own callbacks. */
package wrapper;

import android.app.Activity;

public final class ActivityWrapper {
    public final Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
