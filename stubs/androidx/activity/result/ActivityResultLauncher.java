package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for androidx's ActivityResultLauncher: starts an intent whose result goes back to the callback registered under requestCode. */
public final class ActivityResultLauncher {

    public final Activity activity;

    public final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public final void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
