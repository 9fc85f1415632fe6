package compat;

import android.app.Activity;

/* Stand-in for androidx core's permission-rationale helper for this API level. */
public final class PermissionRationaleApi31 {
    public static boolean shouldShow(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
