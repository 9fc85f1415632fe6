/*
 * Handles taps on the My Files screen, with type choosing the action. Types 0 and 1 switch to the
 * PDF and photo tabs, 2 opens the delete confirmation, 3 toggles select-all, 4 goes back, and 5,
 * 6, 8 and 9 close the delete dialog. Type 7 and any other value delete the selected photos or
 * PDFs. Selection is kept on MyFilesActivity as index lists: selectedPhotoIndices into photoFiles
 * and selectedPdfIndices into pdfPaths. The showingPhotos and showingPdfs flags set by the tab
 * cases decide which list cases 2 and 3 use, and a confirmed delete restarts the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;

public final class MyFilesClickListener implements View.OnClickListener {
    /**
     * Action selector for onClick; values from 10 up land in the PDF deletion default.
     */
    public final int type;
    public final MyFilesActivity activity;

    /**
     * Only the activity reference is kept, and all lists and flags are read from it at click time,
     * so one listener follows later changes to them.
     */
    public MyFilesClickListener(MyFilesActivity myFilesActivity, int type) {
        this.type = type;
        this.activity = myFilesActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Shared counter for the select-all and delete loops in cases 3, 7 and the default; it
        // starts at 0 on every click.
        int index = 0;
        MyFilesActivity myFilesActivity = this.activity;
        switch (type) {
            // Switches to the PDF tab. The photo selection (indices into photoFiles) is dropped
            // before the PDF list is loaded, so no stale photo indices remain.
            case 0:
                // allSelected drives the two-click PDF select-all in case 3, so it is cleared on
                // every tab switch.
                myFilesActivity.allSelected = false;

                // When every pending photo is selected, the selection is reset and the header icon
                // goes back to unselected. The reset runs once per item. With zero items only
                // binding.deleteallbtnresized is hidden.
                if (myFilesActivity.selectedPhotoIndices.size() == myFilesActivity.photoFiles.size()) {
                    for (int i = 0; i < myFilesActivity.photoFiles.size(); i++)  {
                        myFilesActivity.selectedPhotoIndices = new ArrayList<>();
                        ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                    }
                    ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);
                }
                // Any remaining photo selection is dropped here. notifyDataSetChanged is called only
                // when there was a selection to drop.
                if (!myFilesActivity.selectedPhotoIndices.isEmpty()) {
                    myFilesActivity.selectedPhotoIndices = new ArrayList<>();
                    ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                    ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);

                    myFilesActivity.photoAdapter.notifyDataSetChanged();
                }

                // isPdfOutput is a static on CompressPhotoActivity, so this value stays set after
                // this screen is left.
                CompressPhotoActivity.isPdfOutput = true;
                // The flags are set as a pair. Cases 2 and 3 test showingPhotos first, so leaving
                // both true would send them to the photo branch.
                myFilesActivity.showingPhotos = false;
                myFilesActivity.showingPdfs = true;
                ((ImageView) myFilesActivity.binding.tabImg).setImageDrawable(myFilesActivity.getResources().getDrawable(R.drawable.photo_unpress));
                ((ImageView) myFilesActivity.binding.tabPdf).setImageDrawable(myFilesActivity.getResources().getDrawable(R.drawable.pdf_press));
                ((RecyclerView) myFilesActivity.binding.pdfRecyclerView).setVisibility(View.VISIBLE);
                ((RecyclerView) myFilesActivity.binding.imgRecyclerView).setVisibility(View.GONE);
                // pdfAdapter is read only after loadPdfs returns, so the count below comes from
                // the freshly loaded state. When pdfAdapter is null, the visibility is left as it
                // was, but the message text below is still set.
                myFilesActivity.loadPdfs();
                PdfAdapter pdfAdapter = myFilesActivity.pdfAdapter;
                if (pdfAdapter != null) {
                    // With 0 PDFs the list and the select-all icon are hidden and the empty
                    // message is shown. Otherwise only the select-all icon is made visible, and
                    // txtnotresized keeps its current visibility.
                    if (pdfAdapter.getItemCount() == 0) {
                        ((ImageView) myFilesActivity.binding.selectallresized).setVisibility(View.GONE);
                        ((RecyclerView) myFilesActivity.binding.pdfRecyclerView).setVisibility(View.GONE);
                        ((TextView) myFilesActivity.binding.txtnotresized).setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView) myFilesActivity.binding.selectallresized).setVisibility(View.VISIBLE);
                    }
                }
                ((TextView) myFilesActivity.binding.txtnotresized).setText("No PDF Found");
                break;
            // Switches to the photo tab. This mirrors case 0, with selectedPdfIndices (indices into
            // pdfPaths) as the selection being dropped.
            case 1:
                myFilesActivity.allSelected = false;

                // Same full-selection check as case 0, compared against pdfPaths instead of
                // photoFiles.
                if (myFilesActivity.selectedPdfIndices.size() == myFilesActivity.pdfPaths.size()) {
                    for (int i = 0; i < myFilesActivity.pdfPaths.size(); i++)  {
                        myFilesActivity.selectedPdfIndices = new ArrayList<>();
                        ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                    }
                    ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);
                }
                if (!myFilesActivity.selectedPdfIndices.isEmpty()) {
                    myFilesActivity.selectedPdfIndices = new ArrayList<>();
                    ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                    ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);

                    // pdfAdapter is redrawn only when a PDF selection was actually dropped.
                    myFilesActivity.pdfAdapter.notifyDataSetChanged();
                }

                // Both static flags are cleared here. The resize one is reset only on this tab
                // switch, not in case 0.
                CompressPhotoActivity.isPdfOutput = false;
                ResizePhotoActivity.isPdfOutput = false;
                // With showingPhotos true, later taps on delete or select-all act on the photo
                // list.
                myFilesActivity.showingPhotos = true;
                myFilesActivity.showingPdfs = false;
                ((ImageView) myFilesActivity.binding.tabImg).setImageDrawable(myFilesActivity.getResources().getDrawable(R.drawable.photo_press));
                ((ImageView) myFilesActivity.binding.tabPdf).setImageDrawable(myFilesActivity.getResources().getDrawable(R.drawable.pdf_unpress));
                ((RecyclerView) myFilesActivity.binding.pdfRecyclerView).setVisibility(View.GONE);
                ((RecyclerView) myFilesActivity.binding.imgRecyclerView).setVisibility(View.VISIBLE);
                // Same null guard as the PDF tab. When photoAdapter is null, the empty-state
                // visibility is left as it was.
                myFilesActivity.loadPhotos();
                ImageListAdapter imageListAdapter = myFilesActivity.photoAdapter;
                if (imageListAdapter != null) {
                    // Zero photos hide the list and the select-all icon and show the empty
                    // message, which is set to "No Photo Found" just below.
                    if (imageListAdapter.getItemCount() == 0) {
                        ((ImageView) myFilesActivity.binding.selectallresized).setVisibility(View.GONE);
                        ((RecyclerView) myFilesActivity.binding.imgRecyclerView).setVisibility(View.GONE);
                        ((TextView) myFilesActivity.binding.txtnotresized).setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView) myFilesActivity.binding.selectallresized).setVisibility(View.VISIBLE);
                    }
                }
                ((TextView) myFilesActivity.binding.txtnotresized).setText("No Photo Found");
                break;
            case 2:
                // Only one branch runs: photos when showingPhotos is set, PDFs when only
                // showingPdfs is set, and nothing otherwise.
                if (myFilesActivity.showingPhotos) {
                    // The loop only requires at least one visible child. first makes the body run
                    // once, and with no children in binding.imgRecyclerView no dialog is shown.
                    int childCount = ((RecyclerView) myFilesActivity.binding.imgRecyclerView).getChildCount();
                    boolean first = true;
                    for (int i = 0; i < childCount; i++) {
                        if (first) {
                            // More than one selected index picks the plural message, and 0 or 1
                            // picks the singular. For example, 2 selected photos give "delete all
                            // selected photos".
                            if (myFilesActivity.selectedPhotoIndices.size() > 1) {
                                ((TextView) myFilesActivity.deleteDialogBinding.messageText).setText("Are you sure you want to delete all selected photos?");
                            } else {
                                ((TextView) myFilesActivity.deleteDialogBinding.messageText).setText("Are you sure you want to delete this photo?");
                            }
                             // The button listeners are attached on each open, replacing those
                             // from earlier opens. The photo branch wires types 5, 6 and 7, so
                             // confirming reaches the photo deletion in case 7.
                             myFilesActivity.deleteDialog.show();
                            ((ImageView) myFilesActivity.deleteDialogBinding.closeButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 5));
                            ((ImageView) myFilesActivity.deleteDialogBinding.cancelButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 6));
                            ((ImageView) myFilesActivity.deleteDialogBinding.confirmButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 7));
                            first = false;
                        }
                    }
                    return;
                } else if (myFilesActivity.showingPdfs){

                    // Unlike the photo branch, the PDF dialog opens without requiring any visible
                    // rows.
                    if (myFilesActivity.selectedPdfIndices.size() > 1) {
                        ((TextView) myFilesActivity.deleteDialogBinding.messageText).setText("Are you sure you want to delete all selected PDFs?");
                    } else {
                        ((TextView) myFilesActivity.deleteDialogBinding.messageText).setText("Are you sure you want to delete this PDF?");
                    }
                    // The PDF branch wires types 8, 9 and 10, and 10 reaches the default case,
                    // which deletes PDFs.
                    myFilesActivity.deleteDialog.show();
                    ((ImageView) myFilesActivity.deleteDialogBinding.closeButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 8));
                    ((ImageView) myFilesActivity.deleteDialogBinding.cancelButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 9));
                    ((ImageView) myFilesActivity.deleteDialogBinding.confirmButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 10));

                    // Only the empty message text is changed here, not its visibility.
                    if (myFilesActivity.pdfPaths.isEmpty()) {
                        ((TextView) myFilesActivity.binding.txtnotresized).setText("No PDF Found");
                    }
                    return;
                } else {
                    return;
                }
            case 3:
                if (myFilesActivity.showingPhotos) {
                    // A full selection clears the selection, which includes 0 selected of 0
                    // photos. Anything less selects every photo, so repeated taps alternate
                    // between all and none.
                    if (myFilesActivity.selectedPhotoIndices.size() == myFilesActivity.photoFiles.size()) {
                        for (int i = 0; i < myFilesActivity.photoFiles.size(); i++)  {
                            myFilesActivity.selectedPhotoIndices = new ArrayList<>();
                            ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                        }
                        ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);
                    } else {
                        // The list is replaced rather than added to, so a partial selection such
                        // as [1] becomes every index with no duplicates.
                        myFilesActivity.selectedPhotoIndices = new ArrayList<>();

                        while (index < myFilesActivity.photoFiles.size()) {
                            // Indices are stored, not files. For example, 3 pending items give [0,
                            // 1, 2], which case 7 maps back through photoFiles.
                            myFilesActivity.selectedPhotoIndices.add(index);
                            ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.select_header);
                            index++;
                        }
                    }
                    // Redraws every row so each row's selection mark matches the new index list.
                    myFilesActivity.photoAdapter.notifyDataSetChanged();
                    return;
                } else if (myFilesActivity.showingPdfs){

                    // Same full-selection check as for photos, and allSelected is cleared as well.
                    if (myFilesActivity.selectedPdfIndices.size() == myFilesActivity.pdfPaths.size()) {
                        myFilesActivity.allSelected = false;
                        for (int i = 0; i < myFilesActivity.pdfPaths.size(); i++)  {
                            myFilesActivity.selectedPdfIndices = new ArrayList<>();
                            ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                        }
                        ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);
                    } else {
                        // For PDFs a partial selection takes two taps to become full. The first
                        // tap only sets allSelected and shows the unselected icon, and the second
                        // fills the list. For example, with 3 PDFs and none selected, tap one sets
                        // the flag and tap two gives [0, 1, 2].
                        if (!myFilesActivity.allSelected) {
                            myFilesActivity.allSelected = true;
                            ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                        } else {
                            myFilesActivity.selectedPdfIndices = new ArrayList<>();

                            while (index < myFilesActivity.pdfPaths.size()) {
                                myFilesActivity.selectedPdfIndices.add(index);
                                ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.select_header);
                                index++;
                            }
                        }
                    }
                    // Redraws every PDF row to match the selection state.
                    myFilesActivity.pdfAdapter.notifyDataSetChanged();
                    return;
                } else {
                    return;
                }
            case 4:
                int defaultTab = MyFilesActivity.DEFAULT_TAB;
                // Going through the dispatcher runs any registered back callbacks before the
                // default back handling.
                myFilesActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                // Close icon for a photo delete: the dialog closes and the selection is kept.
                myFilesActivity.deleteDialog.dismiss();
                return;
            case 6:
                // Cancel for a photo delete: the dialog closes and the selection is kept.
                myFilesActivity.deleteDialog.dismiss();
                return;
            case 7:
                // The dialog is dismissed before the activity finishes below.
                myFilesActivity.deleteDialog.dismiss();

                // Selected indices are resolved through photoFiles, so that list must still be
                // the one the selection was built from.
                boolean photosDeleted = true;
                // photosDeleted starts true and is ANDed with each delete result, so one failure
                // gives "Delete failed" while later files are still tried. With an empty selection
                // the loop is skipped and success is reported.
                while (index < myFilesActivity.selectedPhotoIndices.size()) {
                    // photoFiles.get throws IndexOutOfBoundsException if a stored index is no
                    // longer in range.
                    File file = new File(myFilesActivity.photoFiles.get(myFilesActivity.selectedPhotoIndices.get(index)).getAbsolutePath());
                    photosDeleted &= file.delete();
                    index++;
                }

                Toast.makeText(myFilesActivity, photosDeleted ? "Delete successfully" : "Delete failed", Toast.LENGTH_SHORT).show();

                // Finishing, then starting the same Intent, reloads the screen with newly built
                // lists. overridePendingTransition(0, 0) after each call removes both transition
                // animations.
                myFilesActivity.finish();
                myFilesActivity.overridePendingTransition(0, 0);
                myFilesActivity.startActivity(myFilesActivity.getIntent());
                myFilesActivity.overridePendingTransition(0, 0);
                return;
            case 8:
                // Close icon for a PDF delete; the selection is kept.
                myFilesActivity.deleteDialog.dismiss();
                return;
            case 9:
                // Cancel for a PDF delete; the selection is kept.
                myFilesActivity.deleteDialog.dismiss();
                return;
            // Type 10 and any other value confirm PDF deletion. Indices in selectedPdfIndices map into
            // pdfPaths.
            default:
                myFilesActivity.deleteDialog.dismiss();
                // Cleared so the PDF select-all toggle starts from its first step.
                myFilesActivity.allSelected = false;

                boolean pdfsDeleted = true;
                // The result is ANDed in the same way as for photos. For example, if the second of
                // three PDF deletes fails, the toast says "Delete failed". pdfPaths holds plain
                // path strings.
                while (index < myFilesActivity.selectedPdfIndices.size()) {
                    File file = new File(myFilesActivity.pdfPaths.get(myFilesActivity.selectedPdfIndices.get(index)));
                    pdfsDeleted &= file.delete();
                    index++;
                }

                Toast.makeText(myFilesActivity, pdfsDeleted ? "Delete successfully" : "Delete failed", Toast.LENGTH_SHORT).show();

                // Same finish-and-restart reload as after a photo delete.
                myFilesActivity.finish();
                myFilesActivity.overridePendingTransition(0, 0);
                myFilesActivity.startActivity(myFilesActivity.getIntent());
                myFilesActivity.overridePendingTransition(0, 0);
                return;
        }
    }
}
