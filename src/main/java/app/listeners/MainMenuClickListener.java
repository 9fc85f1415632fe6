/*
 * Dispatches taps on MainActivity's menu entries by kind. The actions are: toggle the menu panel,
 * open the files screen, start the resize or compress flow, share the app, open the policy screen,
 * or, for any other kind, show the rating dialog. The resize and compress paths set the activity's
 * resizeSelected and compressSelected flags, which ImagePickerCallback later reads to choose the
 * screen opened after a photo is picked. On API 33 and above, the files, resize and compress
 * actions go through PermissionResultCallback instead of running here.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import permission.PermissionHelper;
import workmanager.ConfigSupplier;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.PolicyActivity;

/**
 * One instance is made per view. Its kind is fixed, so each view always triggers the same branch.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * 0 toggles the panel, 1 opens files, 2 resizes, 3 compresses, 4 shares the app, 5 opens the
     * policy, and any other value opens the rating dialog.
     */
    public final int kind;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            // 0 is View.VISIBLE and 8 is View.GONE. A panel that is INVISIBLE matches neither
            // check and is left as it is.
            case 0:
                // Toggle the menu panel between visible and gone.
                if (((LinearLayout) activity.binding.settingLayout).getVisibility() == 0) {
                    ((LinearLayout) activity.binding.settingLayout).setVisibility(View.GONE);
                    return;
                }
                if (((LinearLayout) activity.binding.settingLayout).getVisibility() == 8) {
                    ((LinearLayout) activity.binding.settingLayout).setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                // On API 33 and above, the notification permission is requested first. The
                // callback's menuAction records the follow-up: 2 here, 0 for resize and 1 for
                // compress.
                // Below 33 the action runs directly.
                if(Build.VERSION.SDK_INT >= 33) {
                    PermissionHelper.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"},
                            new PermissionResultCallback(activity, 2));
                    return;
                }
                Intent intent = new Intent(activity, MyFilesActivity.class);
                activity.startActivity(intent);
                return;
            case 2:
                if(Build.VERSION.SDK_INT >= 33) {
                    PermissionHelper.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"},
                            new PermissionResultCallback(activity, 0));
                    return;
                }
                // Both flags are written together, so exactly one of them is true when the picker
                // result arrives.
                activity.resizeSelected = true;
                activity.compressSelected = false;
                activity.showPhotoSourceDialog();
                return;
            case 3:
                if(Build.VERSION.SDK_INT >= 33) {
                    PermissionHelper.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"},
                            new PermissionResultCallback(activity, 1));
                    return;
                }
                // This mirrors the resize case with the flags reversed, so ImagePickerCallback
                // opens CompressPhotoActivity.
                activity.resizeSelected = false;
                activity.compressSelected = true;
                activity.showPhotoSourceDialog();
                return;
            // Cases 4, 5 and the default hide the panel before acting, so it is closed when the
            // user returns to this screen.
            case 4:
                ((LinearLayout) activity.binding.settingLayout).setVisibility(View.GONE);
                // Plain-text share: only the message and this package's store link are sent, with
                // no image attached.
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                StringBuilder sb = new StringBuilder();
                sb.append("Quickly resize and compress your photos with ease using this amazing app ");
                sb.append(activity.getResources().getString(R.string.app_name));
                sb.append(". click on the link to download now http://play.google.com/store/apps/details?id=");
                sb.append(activity.getPackageName());
                intent2.putExtra("android.intent.extra.TEXT", sb.toString());
                activity.startActivity(Intent.createChooser(intent2, "Share using"));
                return;
            case 5:
                ((LinearLayout) activity.binding.settingLayout).setVisibility(View.GONE);
                Intent intent3 = new Intent(activity, PolicyActivity.class);
                activity.startActivity(intent3);
                return;
            // A new ConfigSupplier is built on every tap. Its rating dialog is created and shown
            // on this activity.
            default:
                ((LinearLayout) activity.binding.settingLayout).setVisibility(View.GONE);
                (new ConfigSupplier(18)).showRatingDialog(activity).show(activity, false);
                return;
        }
    }
}
