package app.listeners;

import permission.PermissionCallback;

import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;

/**
 * MainMenuClickListener passes 2 from the files entry, 0 from resize and 1 from compress.
 */
public final class PermissionResultCallback implements PermissionCallback {
    public final int requestCode;
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }
}
