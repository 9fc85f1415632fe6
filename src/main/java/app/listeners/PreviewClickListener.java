/*
 * Dispatches clicks on PreviewActivity's controls by action: 0 goes back through the activity's
 * back dispatcher, 1 opens the delete dialog for the current imagePath, and 2 shares that image
 * file. Action 3 and every other value dismiss the delete dialog. The dialog's wording depends on
 * static flags of CompressPhotoActivity and ResizePhotoActivity, and its confirm button hands the
 * path to ActionClickListener.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;

import app.rating.ActionClickListener;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.PreviewActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

public final class PreviewClickListener implements View.OnClickListener {
  public final int action;
  public final PreviewActivity activity;

  public PreviewClickListener(PreviewActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    PreviewActivity activity = this.activity;
    switch (action) {
      case 0:
        boolean previewOpen = PreviewActivity.isPreviewOpen;
        activity.getBackDispatcher().onBackPressed();
        return;
      case 1:
        // imagePath is read at click time and handed to ActionClickListener with action 1, which
        // runs the actual delete.
        String imagePath = activity.imagePath;
        TextView textView;
        String message;
        // isCompressMode picks which screen's isPdfOutput decides the wording. A
        // true result shows the PDF text.
        if (
          CompressPhotoActivity.isCompressMode
            ? CompressPhotoActivity.isPdfOutput
            : ResizePhotoActivity.isPdfOutput
        ) {
          textView = (TextView) activity.deleteDialogBinding.messageText;
          message = "Are you sure you want to delete this PDF?";
        } else {
          textView = (TextView) activity.deleteDialogBinding.messageText;
          message = "Are you sure you want to delete this photo?";
        }
        // Both branches write into the same messageText view; only the string differs.
        textView.setText(message);
        // Actions 3 and 4 both dismiss the delete dialog.
        activity.deleteDialog.show();
        ((ImageView) activity.deleteDialogBinding.closeButton).setOnClickListener(new PreviewClickListener(activity, 3));
        ((ImageView) activity.deleteDialogBinding.confirmButton).setOnClickListener(new ActionClickListener(activity, 1, imagePath));
        ((ImageView) activity.deleteDialogBinding.cancelButton).setOnClickListener(new PreviewClickListener(activity, 4));
        return;
      case 2: // Share (Action 2)
        // The path is read at click time, so it reflects any change to imagePath made after this
        // listener was set.
        String sharedPath = activity.imagePath;
        Intent intent = new Intent(Intent.ACTION_SEND);
        // imagePath goes into new File, so it must be a file path inside the provider's paths, not
        // a content URI string.
        intent.setType("image/*");
        // The application context builds the URI, and the authority is the package name plus
        // ".provider", the same form PdfItemClickListener uses.
        Context appContext = activity.getApplicationContext();
        String authority = activity.getPackageName() + ".provider";
        Uri photoURI =
          FileProvider.getUriForFile(appContext, authority, new File(sharedPath));
        // The read grant lets the receiving app open the content URI placed in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // EXTRA_TEXT gets an invitation with the app name and a store link for this package.
        StringBuilder sb = new StringBuilder();
        sb.append(
          "Quickly resize and compress your photos with ease using this amazing app " +
          activity.getResources().getString(R.string.app_name) +
          ". click on the link to download now"
        );
        sb.append(" http://play.google.com/store/apps/details?id=");
        sb.append(activity.getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, sb.toString());
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        activity.startActivity(Intent.createChooser(intent, "Share using..."));
        return;
      case 3:
        activity.deleteDialog.dismiss();
        return;
      default:
        activity.deleteDialog.dismiss();
        return;
    }
  }
}
