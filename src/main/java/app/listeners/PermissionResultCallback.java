package app.listeners;

import android.content.Intent;

import permission.PermissionCallback;

import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;

/**
 * Carries a main-menu action over a notification-permission request: MainMenuClickListener passes
 * menuAction 2 from the files entry, 0 from resize and 1 from compress.
 */
public final class PermissionResultCallback implements PermissionCallback {
    public final int menuAction;
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity activity, int menuAction) {
        this.menuAction = menuAction;
        this.activity = activity;
    }

    /** Carries on with the menu action once the permission is granted; a denial asks again. */
    @Override
    public final void onResult(boolean granted) {
        if (!granted) {
            activity.requestNotificationPermission();
            return;
        }
        if (menuAction == 2) {
            activity.startActivity(new Intent(activity, MyFilesActivity.class));
            return;
        }
        activity.resizeSelected = menuAction == 0;
        activity.compressSelected = menuAction == 1;
        activity.showPhotoSourceDialog();
    }
}
