// Stand-in for androidx ActivityCompat: state is a static int the recreate step only reads; Api23Impl, Api31Impl and Api32Impl ask the activity whether to show a permission rationale.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {
    public static int state;

    public static final class Api23Impl {
        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    public static final class Api31Impl {
        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    public static final class Api32Impl {
        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
