/*
 * Handles a dialog button click by reading the static MainActivity.exitedByBack flag, changing no
 * state.
 */
package app.listeners;

import android.content.DialogInterface;

import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;

public final class PermissionLaterClickListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
      boolean enabled = MainActivity.exitedByBack;
  }

}
