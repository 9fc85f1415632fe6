/*
 * Handles clicks on a PDF row of MyFilesActivity by action: 0 opens the file in a PDF viewer, 1
 * shares it through a chooser, and 2 fills and shows the activity's delete dialog. Any other
 * value, namely 3 from that dialog's confirm button, deletes the file. Files are exposed to other
 * apps through a FileProvider whose authority is the package name plus ".provider". The delete
 * path removes the same index from pdfPaths, pdfSizes and pdfNames, then has pdfAdapter rebind
 * every row.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;

public final class PdfItemClickListener implements View.OnClickListener {
    public final int action;
    public final PdfAdapter adapter;
    public final int position;

    public PdfItemClickListener(PdfAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        PdfAdapter adapter = this.adapter;

        switch (action) {
            case 0: {
                MyFilesActivity activity = adapter.activity;
                String filePath = (String) activity.pdfPaths.get(position);
                File pdfFile = new File(filePath);

                if (pdfFile.exists()) {
                    // getUriForFile throws IllegalArgumentException when the file lies outside the
                    // paths configured for that provider authority.
                    Uri baseUri = FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".provider", pdfFile);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(baseUri, "application/pdf");
                    // setFlags replaces all flags, so it has to come before addFlags; in the other
                    // order the read grant would be dropped. NO_HISTORY keeps the viewer out of
                    // the back stack once the user leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // If no installed app handles application/pdf, startActivity throws
                    // ActivityNotFoundException.
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "PDF file not found", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: // Share
                adapter.getClass();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                MyFilesActivity myFilesActivity = adapter.activity;
                // Unlike the open path, sharing does not check that the file exists before
                // building its URI.
                Uri uri = FileProvider.getUriForFile(myFilesActivity.getApplicationContext(),
                        myFilesActivity.getPackageName() + ".provider",
                        new File((String) myFilesActivity.pdfPaths.get(position)));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Quickly resize and compress your photos with ease using this amazing application "
                        + myFilesActivity.getResources().getString(R.string.app_name)
                        + " .click the link to download now http://play.google.com/store/apps/details?id="
                        + myFilesActivity.getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                myFilesActivity.startActivity(Intent.createChooser(shareIntent, "Share using..."));
                return;
            case 2: // Delete Dialog
                // One delete dialog is reused across rows, so each click rewires its three buttons
                // for this row's position.
                MyFilesActivity activity2 = adapter.activity;
                ((TextView) activity2.deleteDialogBinding.messageText).setText("Are you sure you want to delete this PDF?");
                // The dialog is shown first and its buttons are wired afterwards. Confirm reuses
                // this class with action 3, which falls to default and deletes that position.
                activity2.deleteDialog.show();
                ((ImageView) activity2.deleteDialogBinding.closeButton).setOnClickListener(new PdfDeleteDialogDismissListener(adapter, 0));
                ((ImageView) activity2.deleteDialogBinding.cancelButton).setOnClickListener(new PdfDeleteDialogDismissListener(adapter, 1));
                ((ImageView) activity2.deleteDialogBinding.confirmButton).setOnClickListener(new PdfItemClickListener(adapter, position, 3));
                if (activity2.pdfPaths.isEmpty()) {
                    ((TextView) activity2.binding.txtnotresized).setText("No PDF Found");
                }
                return;
            default: // Delete Confirm
                MyFilesActivity activity3 = adapter.activity;
                activity3.deleteDialog.dismiss();

                // File.delete returns false rather than throwing, and its result is not checked,
                // so the toast and list updates below run either way.
                new File((String) activity3.pdfPaths.get(position)).delete();

                Toast.makeText(activity3, "Delete successfully", Toast.LENGTH_SHORT).show();
                // Removing the same index from all three lists keeps them aligned: with rows a, b,
                // c and position 1, each list becomes a, c.
                activity3.pdfPaths.remove(position);
                activity3.pdfSizes.remove(position);
                activity3.pdfNames.remove(position);
                if (activity3.pdfPaths.isEmpty()) {
                    ((TextView) activity3.binding.txtnotresized).setText("No PDF Found");
                    ((TextView) activity3.binding.txtnotresized).setVisibility(View.VISIBLE);
                }

                // A full rebind gives every row new listeners with current positions; the
                // positions captured before the removal point one index too far for rows after the
                // removed one.
                activity3.pdfAdapter.notifyDataSetChanged();
                return;
        }
    }
}
