/*
 * Dialog button handler that opens the system "app details" settings screen for this app's own
 * package, in a new task.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OpenAppSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean somethingEnabled = MainActivity.exitedByBack;
        Context context = this.activity;
        // Builds a URI of the form "package:<package name>", which the settings action needs in
        // order to pick the app.
        Uri packageUri = Uri.fromParts("package", context.getApplicationContext().getPackageName(), (String) null);
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(packageUri);
        // NEW_TASK allows the settings screen to be started from this listener's context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
