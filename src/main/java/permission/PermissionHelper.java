/*
 * Runs a permission request in two steps. requestPermissions either answers at once or stores the
 * callback under a fresh request code, and handleResult later finds that callback by its code,
 * removes it and answers it. The map and the counter are static, so codes stay unique across
 * activities.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashMap;

/**
 * Asks for runtime permissions and hands the answer to the caller's callback. Permissions that are
 * granted already are answered at once, without asking.
 */
public final class PermissionHelper {

    public static final HashMap<Integer, PermissionCallback> pending = new HashMap<>();

    public static int nextRequestCode = 100;

    public static void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            // Every permission must already be granted; an empty array leaves granted true and
            // answers at once.
            granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(true);
            return;
        }
        int requestCode = nextRequestCode++;
        pending.put(requestCode, callback);
        activity.requestPermissions(permissions, requestCode);
    }

    public static void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        // remove makes each code answer at most once; an unknown or repeated code is ignored.
        PermissionCallback callback = pending.remove(requestCode);
        if (callback == null) {
            return;
        }
        // An empty result array counts as denied, which is what Android delivers when the request
        // is cancelled.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.onResult(granted);
    }
}
