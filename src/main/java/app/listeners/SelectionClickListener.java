/*
 * Handles clicks on several list screens, with kind choosing one of four actions. Kind 0 and any
 * kind other than 1 or 2 close a confirmation dialog and remove the photo at index from six
 * parallel static lists in MyApplication. They then refresh the photo count, the total size and
 * the grid on the compress or resize host activity. Kinds 1 and 2 toggle index in the host's photo
 * or PDF selection list and show the delete-all button only while something is selected. The
 * constructor used must match kind, because onClick casts adapter and target by kind.
 */
package app.listeners;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 removes from the compress screen, 1 toggles a photo in the
     * files list, 2 toggles a PDF, and any other value removes from the resize screen.
     */
    public final int kind;
    public final Adapter adapter;
    /**
     * Holds a Dialog for the removal kinds and a ViewHolder for the toggle kinds; a mismatched
     * kind throws ClassCastException on click.
     */
    public final Object target;
    /**
     * Position captured when the listener is built; it is used both as a list index and, boxed, as
     * a value in the selection lists.
     */
    public final int index;

    /**
     * Used for the removal kinds, where target is the confirmation dialog to dismiss.
     */
    public SelectionClickListener(ImageListAdapter imageListAdapter, Dialog dialog, int position, int kind) {
        this.kind = kind;
        this.adapter = imageListAdapter;
        this.target = dialog;
        this.index = position;
    }

    /**
     * Used for the toggle kinds 1 and 2, where target is the row's view holder whose selection
     * icon is changed.
     */
    public SelectionClickListener(Adapter adapter, int position, ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.index = position;
        this.target = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        View viewItem;
        Resources resources;
        int drawableRes;
        int position = index;

        Object target = this.target;
        Adapter adapter = this.adapter;

        double sizeMb;

        switch (kind) {
            case 0: {
                // Remove a photo from the compress screen after the confirmation dialog
                ImageListAdapter imageListAdapter = (ImageListAdapter) adapter;
                Dialog dialog = (Dialog) target;
                // Dereferences the adapter so a null adapter fails here, before the dialog is
                // dismissed or any list changes.
                imageListAdapter.getClass();
                dialog.dismiss();
                // The six lists are parallel by position, so the same index is removed from each
                // to keep the entries aligned.
                MyApplication.originalBitmaps.remove(position);
                MyApplication.selectedPhotos.remove(position);
                MyApplication.photoPaths.remove(position);
                MyApplication.photoUris.remove(position);
                MyApplication.photoResolutions.remove(position);
                MyApplication.photoNames.remove(position);
                // Chooses singular only for exactly one photo: 1 gives "1 Photo", while 0 or 3
                // give "0 Photos" and "3 Photos".
                if (MyApplication.originalBitmaps.size() == 1) {
                    CompressPhotoActivity compressPhotoActivity = ((CompressPhotoActivity) imageListAdapter.host);
                    StringBuilder countBuilder = new StringBuilder();
                    countBuilder.append(MyApplication.originalBitmaps.size());
                    countBuilder.append(" Photo");
                    compressPhotoActivity.binding.selectedCountText.setText(countBuilder.toString());
                } else {
                    CompressPhotoActivity compressPhotoActivity = (CompressPhotoActivity) imageListAdapter.host;
                    StringBuilder countBuilder = new StringBuilder();
                    countBuilder.append(MyApplication.originalBitmaps.size());
                    countBuilder.append(" Photos");
                    compressPhotoActivity.binding.selectedCountText.setText(countBuilder.toString());
                }
                CompressPhotoActivity activity = (CompressPhotoActivity) imageListAdapter.host;
                // Reset before summing, since the total is rebuilt from the remaining entries
                // rather than reduced by the removed one.
                activity.totalSizeMb = 0.0d;
                // Sum the remaining sizes in MB; entries without an MB or KB suffix are skipped
                for (String sizeText : MyApplication.photoNames) {
                    if (sizeText.endsWith("MB")) {
                        // Example: "1,5MB" becomes "1,5", then "1.5", which parses to 1.5 MB.
                        sizeMb = Double.parseDouble(sizeText.replace("MB", "").replace(',', '.'));
                    } else if (sizeText.endsWith("KB")) {
                        // KB values are converted to MB, for example "512KB" gives 512 / 1024 =
                        // 0.5 MB.
                        sizeMb = Double.parseDouble(sizeText.replace("KB", "").replace(',', '.')) / 1024.0d;
                    } else {
                        continue;
                    }
                    activity.totalSizeMb += sizeMb;
                    // The label is rewritten after each parsed entry, so if no entry parses it
                    // keeps its old text. For 1.5 MB plus 0.5 MB it ends as "Total Size :- 2.00
                    // MB".
                    String format = String.format("%.2f", activity.totalSizeMb);
                    activity.binding.totalSizeText.setText("Total Size :- " + format + " MB");
                }
                // Notified after the static lists change so the rows rebind to the shifted
                // positions.
                imageListAdapter.notifyDataSetChanged();
                if (MyApplication.originalBitmaps.size() == 1) {
                    // One photo uses a single vertical list. Two or three photos use that many
                    // columns, and four or more are capped at four. With zero photos no new grid
                    // is built, so the existing grid manager is reapplied just before finish.
                    activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                } else {
                    if (MyApplication.originalBitmaps.size() == 2) {
                        activity.gridLayoutManager = new GridLayoutManager(activity, 2);
                    } else if (MyApplication.originalBitmaps.size() == 3) {
                        activity.gridLayoutManager = new GridLayoutManager(activity, 3);
                    } else if (MyApplication.originalBitmaps.size() >= 4) {
                        activity.gridLayoutManager = new GridLayoutManager(activity, 4);
                    }
                    activity.binding.recyclerView.setLayoutManager(activity.gridLayoutManager);
                }
                // Closes the screen once the last photo is removed, since nothing remains to
                // compress.
                if (MyApplication.originalBitmaps.size() == 0) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                // Toggle selection of an item in the files list
                ImageListAdapter imageListAdapter = (ImageListAdapter) adapter;
                PhotoItemViewHolder photoHolder = (PhotoItemViewHolder) target;
                MyFilesActivity myFilesActivity = (MyFilesActivity) imageListAdapter.host;
                myFilesActivity.getClass();
                // The index is boxed so that remove(Object) drops the value and not the element at
                // that position.
                if (myFilesActivity.selectedPhotoIndices.contains(Integer.valueOf(position))) {
                    myFilesActivity.selectedPhotoIndices.remove(Integer.valueOf(position));
                    viewItem = photoHolder.selectLayout;
                    resources = myFilesActivity.getResources();
                    drawableRes = R.drawable.unselect_myfiles;
                } else {
                    myFilesActivity.selectedPhotoIndices.add(Integer.valueOf(position));
                    viewItem = photoHolder.selectLayout;
                    resources = myFilesActivity.getResources();
                    drawableRes = R.drawable.select_myfiles;
                }
                // The row background shows whether the row is now selected.
                viewItem.setBackground(resources.getDrawable(drawableRes));
                // The delete-all button is visible exactly when at least one photo index is
                // selected.
                if (myFilesActivity.selectedPhotoIndices.isEmpty()) {
                    myFilesActivity.binding.deleteallbtnresized.setVisibility(View.GONE);
                } else {
                    myFilesActivity.binding.deleteallbtnresized.setVisibility(View.VISIBLE);
                }
                // A full refresh keeps the other rows' selection state consistent with
                // selectedPhotoIndices.
                imageListAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                // Toggle selection of an item in the PDF list
                PdfAdapter pdfAdapter = (PdfAdapter) adapter;
                PdfViewHolder pdfViewHolder = (PdfViewHolder) target;
                MyFilesActivity myFilesActivity = pdfAdapter.activity;
                // Membership decides the direction of the toggle: a selected PDF is unselected,
                // and an unselected one is added.
                if (myFilesActivity.selectedPdfIndices.contains(Integer.valueOf(position))) {
                    ((ImageView) pdfViewHolder.binding.select).setImageResource(R.drawable.unselect_header);
                    // Searches by value and removes by position i, because the list stores boxed
                    // positions.
                    for (int i = 0; i < myFilesActivity.selectedPdfIndices.size(); i++) {
                        if (((Integer) myFilesActivity.selectedPdfIndices.get(i)).equals(Integer.valueOf(position))) {
                            myFilesActivity.selectedPdfIndices.remove(i);
                        }
                    }
                } else {
                    ((ImageView) pdfViewHolder.binding.select).setImageResource(R.drawable.select_header);
                    myFilesActivity.selectedPdfIndices.add(Integer.valueOf(position));
                }
                if (!myFilesActivity.selectedPdfIndices.isEmpty()) {
                    myFilesActivity.binding.deleteallbtnresized.setVisibility(View.VISIBLE);
                } else {
                    // Clears the all-selected flag once the last PDF is unselected, and hides the
                    // delete-all button along with it.
                    myFilesActivity.allSelected = false;
                    myFilesActivity.binding.deleteallbtnresized.setVisibility(View.GONE);
                }
                pdfAdapter.notifyDataSetChanged();
                return;
            }
            // Handles every kind other than 0, 1 and 2 as removal on the resize screen, mirroring
            // case 0 with ResizePhotoActivity as host.
            default: {
                // Remove a photo from the resize screen after the confirmation dialog
                ImageListAdapter imageListAdapter = (ImageListAdapter) adapter;
                Dialog dialog = (Dialog) target;
                imageListAdapter.getClass();
                dialog.dismiss();
                // Removes the same six parallel lists as case 0, in a different order; only the
                // shared index matters for alignment.
                MyApplication.originalBitmaps.remove(position);
                MyApplication.photoPaths.remove(position);
                MyApplication.photoUris.remove(position);
                MyApplication.selectedPhotos.remove(position);
                MyApplication.photoResolutions.remove(position);
                MyApplication.photoNames.remove(position);
                // Same count wording as the compress screen: singular only when exactly one photo
                // remains.
                if (MyApplication.originalBitmaps.size() == 1) {
                    ResizePhotoActivity resizePhotoActivity = ((ResizePhotoActivity) imageListAdapter.host);
                    StringBuilder countBuilder = new StringBuilder();
                    countBuilder.append(MyApplication.originalBitmaps.size());
                    countBuilder.append(" Photo");
                    resizePhotoActivity.binding.selectedCountText.setText(countBuilder.toString());
                } else {
                    ResizePhotoActivity resizePhotoActivity = (ResizePhotoActivity) imageListAdapter.host;
                    StringBuilder countBuilder = new StringBuilder();
                    countBuilder.append(MyApplication.originalBitmaps.size());
                    countBuilder.append(" Photos");
                    resizePhotoActivity.binding.selectedCountText.setText(countBuilder.toString());
                }
                ResizePhotoActivity activity = (ResizePhotoActivity) imageListAdapter.host;
                // Reset so the total is recomputed from the remaining entries in photoNames.
                activity.totalSize = 0.0d;
                // Sum the remaining sizes in MB; entries without an MB or KB suffix are skipped
                for (String sizeText : MyApplication.photoNames) {
                    // Parses sizes the same way as case 0: the suffix is stripped, a decimal comma
                    // becomes a point, and KB is divided by 1024.
                    if (sizeText.endsWith("MB")) {
                        sizeMb = Double.parseDouble(sizeText.replace("MB", "").replace(',', '.'));
                    } else if (sizeText.endsWith("KB")) {
                        sizeMb = Double.parseDouble(sizeText.replace("KB", "").replace(',', '.')) / 1024.0d;
                    } else {
                        continue;
                    }
                    activity.totalSize += sizeMb;
                    // Formats to two decimals using the default locale, so some locales may print
                    // a comma as the separator.
                    String format = String.format("%.2f", Double.valueOf(activity.totalSize));
                    activity.binding.totalSizeText.setText("Total Size :- " + format + " MB");
                }
                imageListAdapter.notifyDataSetChanged();
                // Chooses the layout from the remaining count, as in case 0: a list for one photo
                // and a grid of two to four columns otherwise.
                if (MyApplication.originalBitmaps.size() == 1) {
                    activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                } else {
                    if (MyApplication.originalBitmaps.size() == 2) {
                        activity.gridLayoutManager = new GridLayoutManager(activity, 2);
                    } else if (MyApplication.originalBitmaps.size() == 3) {
                        activity.gridLayoutManager = new GridLayoutManager(activity, 3);
                    } else if (MyApplication.originalBitmaps.size() >= 4) {
                        activity.gridLayoutManager = new GridLayoutManager(activity, 4);
                    }
                    activity.binding.recyclerView.setLayoutManager(activity.gridLayoutManager);
                }
                // Finishing here leaves the resize screen once no photos remain.
                if (MyApplication.originalBitmaps.size() == 0) {
                    activity.finish();
                    return;
                }
                return;
            }
        }
    }
}
