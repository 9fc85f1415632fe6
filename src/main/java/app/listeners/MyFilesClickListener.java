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

/**
 * Click handler for the My Files screen. The int given at construction picks the branch of
 * onClick, so each button or dialog action gets its own instance.
 */
public final class MyFilesClickListener implements View.OnClickListener {
    public final int type;
    public final MyFilesActivity activity;

    public MyFilesClickListener(MyFilesActivity myFilesActivity, int i) {
        this.type = i;
        this.activity = myFilesActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int index = 0;
        MyFilesActivity myFilesActivity = this.activity;
        switch (type) {
            // Switches to the PDF tab. The photo selection (indices into pendingItems) is dropped
            // before the PDF list is loaded, so no stale photo indices remain.
            case 0:
                myFilesActivity.allSelected = false;

                // When every pending photo is selected, the selection is reset and the header icon
                // goes back to unselected. The reset runs once per item. With zero items only
                // binding.deleteallbtnresized is hidden.
                if (myFilesActivity.selectedPaths.size() == myFilesActivity.pendingItems.size()) {
                    for (int i = 0; i < myFilesActivity.pendingItems.size(); i++)  {
                        myFilesActivity.selectedPaths = new ArrayList<>();
                        ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                    }
                    ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);
                }
                // Any remaining photo selection is dropped here. rewardedAd.c() is called only
                // when there was a selection to drop.
                if (!myFilesActivity.selectedPaths.isEmpty()) {
                    myFilesActivity.selectedPaths = new ArrayList<>();
                    ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                    ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);

                    myFilesActivity.rewardedAd.c();
                }

                // isPdfOutput is a static on CompressPhotoActivity, so this value stays set after
                // this screen is left.
                CompressPhotoActivity.isPdfOutput = true;
                myFilesActivity.showingPhotos = false;
                myFilesActivity.showingPdfs = true;
                ((ImageView) myFilesActivity.binding.tabImg).setImageDrawable(myFilesActivity.getResources().getDrawable(R.drawable.photo_unpress));
                ((ImageView) myFilesActivity.binding.tabPdf).setImageDrawable(myFilesActivity.getResources().getDrawable(R.drawable.pdf_press));
                ((RecyclerView) myFilesActivity.binding.pdfRecyclerView).setVisibility(View.VISIBLE);
                ((RecyclerView) myFilesActivity.binding.imgRecyclerView).setVisibility(View.GONE);
                // Which empty-state views show depends on the adapter count after loadPdfs. If
                // adapter is null, neither branch runs and only the text below changes.
                myFilesActivity.loadPdfs();
                PdfAdapter pdfAdapter = myFilesActivity.adapter;
                if (pdfAdapter != null) {
                    if (pdfAdapter.a() == 0) {
                        ((ImageView) myFilesActivity.binding.selectallresized).setVisibility(View.GONE);
                        ((RecyclerView) myFilesActivity.binding.pdfRecyclerView).setVisibility(View.GONE);
                        ((TextView) myFilesActivity.binding.txtnotresized).setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView) myFilesActivity.binding.selectallresized).setVisibility(View.VISIBLE);
                    }
                }
                ((TextView) myFilesActivity.binding.txtnotresized).setText("No PDF Found");
                break;
            // Switches to the photo tab. This mirrors case 0, with imageItems (indices into
            // pdfPaths) as the selection being dropped.
            case 1:
                myFilesActivity.allSelected = false;

                if (myFilesActivity.imageItems.size() == myFilesActivity.pdfPaths.size()) {
                    for (int i = 0; i < myFilesActivity.pdfPaths.size(); i++)  {
                        myFilesActivity.imageItems = new ArrayList<>();
                        ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                    }
                    ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);
                }
                if (!myFilesActivity.imageItems.isEmpty()) {
                    myFilesActivity.imageItems = new ArrayList<>();
                    ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                    ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);

                    myFilesActivity.adapter.c();
                }

                // Both static flags are cleared here. The resize one is reset only on this tab
                // switch, not in case 0.
                CompressPhotoActivity.isPdfOutput = false;
                ResizePhotoActivity.isPdfOutput = false;
                myFilesActivity.showingPhotos = true;
                myFilesActivity.showingPdfs = false;
                ((ImageView) myFilesActivity.binding.tabImg).setImageDrawable(myFilesActivity.getResources().getDrawable(R.drawable.photo_press));
                ((ImageView) myFilesActivity.binding.tabPdf).setImageDrawable(myFilesActivity.getResources().getDrawable(R.drawable.pdf_unpress));
                ((RecyclerView) myFilesActivity.binding.pdfRecyclerView).setVisibility(View.GONE);
                ((RecyclerView) myFilesActivity.binding.imgRecyclerView).setVisibility(View.VISIBLE);
                // Same null guard as the PDF tab. When rewardedAd is null, the empty-state
                // visibility is left as it was.
                myFilesActivity.loadPhotos();
                ImageListAdapter imageListAdapter = myFilesActivity.rewardedAd;
                if (imageListAdapter != null) {
                    if (imageListAdapter.a() == 0) {
                        ((ImageView) myFilesActivity.binding.selectallresized).setVisibility(View.GONE);
                        ((RecyclerView) myFilesActivity.binding.imgRecyclerView).setVisibility(View.GONE);
                        ((TextView) myFilesActivity.binding.txtnotresized).setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView) myFilesActivity.binding.selectallresized).setVisibility(View.VISIBLE);
                    }
                }
                ((TextView) myFilesActivity.binding.txtnotresized).setText("No Photo Found");
                break;
            // Delete button. It opens the confirm dialog with wording based on the selection
            // count, then wires its three buttons to types 5–7 (photos) or 8–10 (PDFs).
            case 2:
                if (myFilesActivity.showingPhotos) {
                    // The loop only requires at least one visible child. first makes the body run
                    // once, and with no children in binding.imgRecyclerView no dialog is shown.
                    int childCount = ((RecyclerView) myFilesActivity.binding.imgRecyclerView).getChildCount();
                    boolean first = true;
                    for (int i = 0; i < childCount; i++) {
                        if (first) {
                            // More than one selected gives the plural question. One or zero gives
                            // the single-item wording.
                            if (myFilesActivity.selectedPaths.size() > 1) {
                                ((TextView) myFilesActivity.interstitialBinding.messageText).setText("Are you sure you want to delete all selected photos?");
                            } else {
                                ((TextView) myFilesActivity.interstitialBinding.messageText).setText("Are you sure you want to delete this photo?");
                            }
                             myFilesActivity.interstitialDialog.show();
                            ((ImageView) myFilesActivity.interstitialBinding.closeButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 5));
                            ((ImageView) myFilesActivity.interstitialBinding.cancelButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 6));
                            ((ImageView) myFilesActivity.interstitialBinding.confirmButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 7));
                            first = false;
                        }
                    }
                    return;
                } else if (myFilesActivity.showingPdfs){

                    if (myFilesActivity.imageItems.size() > 1) {
                        ((TextView) myFilesActivity.interstitialBinding.messageText).setText("Are you sure you want to delete all selected PDFs?");
                    } else {
                        ((TextView) myFilesActivity.interstitialBinding.messageText).setText("Are you sure you want to delete this PDF?");
                    }
                    myFilesActivity.interstitialDialog.show();
                    ((ImageView) myFilesActivity.interstitialBinding.closeButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 8));
                    ((ImageView) myFilesActivity.interstitialBinding.cancelButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 9));
                    ((ImageView) myFilesActivity.interstitialBinding.confirmButton).setOnClickListener(new MyFilesClickListener(myFilesActivity, 10));

                    // The main screen text is touched only when the PDF list is empty.
                    if (myFilesActivity.pdfPaths.isEmpty()) {
                        ((TextView) myFilesActivity.binding.txtnotresized).setText("No PDF Found");
                    }
                    return;
                } else {
                    return;
                }
            // Select-all toggle. If everything is already selected, the selection is cleared.
            // Otherwise it is refilled with every index 0..n-1.
            case 3:
                if (myFilesActivity.showingPhotos) {
                    if (myFilesActivity.selectedPaths.size() == myFilesActivity.pendingItems.size()) {
                        for (int i = 0; i < myFilesActivity.pendingItems.size(); i++)  {
                            myFilesActivity.selectedPaths = new ArrayList<>();
                            ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                        }
                        ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);
                    } else {
                        myFilesActivity.selectedPaths = new ArrayList<>();

                        while (index < myFilesActivity.pendingItems.size()) {
                            // Indices are stored, not files. For example, 3 pending items give [0,
                            // 1, 2], which case 7 maps back through pendingItems.
                            myFilesActivity.selectedPaths.add(index);
                            ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.select_header);
                            index++;
                        }
                    }
                    myFilesActivity.rewardedAd.c();
                    return;
                } else if (myFilesActivity.showingPdfs){

                    if (myFilesActivity.imageItems.size() == myFilesActivity.pdfPaths.size()) {
                        myFilesActivity.allSelected = false;
                        for (int i = 0; i < myFilesActivity.pdfPaths.size(); i++)  {
                            myFilesActivity.imageItems = new ArrayList<>();
                            ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                        }
                        ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);
                    } else {
                        // On the PDF tab, filling the selection takes two clicks. The first only
                        // sets allSelected and keeps the unselected icon. The second adds every
                        // index of pdfPaths.
                        if (!myFilesActivity.allSelected) {
                            myFilesActivity.allSelected = true;
                            ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
                        } else {
                            myFilesActivity.imageItems = new ArrayList<>();

                            while (index < myFilesActivity.pdfPaths.size()) {
                                myFilesActivity.imageItems.add(index);
                                ((ImageView) myFilesActivity.binding.selectallresized).setImageResource(R.drawable.select_header);
                                index++;
                            }
                        }
                    }
                    myFilesActivity.adapter.c();
                    return;
                } else {
                    return;
                }
            case 4:
                int defaultTab = MyFilesActivity.DEFAULT_TAB;
                myFilesActivity.m().onBackPressed();
                return;
            // Types 5, 6, 8 and 9 only close the dialog. Type 7 and the default branch are the
            // confirming actions.
            case 5:
                myFilesActivity.interstitialDialog.dismiss();
                return;
            case 6:
                myFilesActivity.interstitialDialog.dismiss();
                return;
            case 7:
                myFilesActivity.interstitialDialog.dismiss();

                // Selected indices are resolved through pendingItems, so that list must still be
                // the one the selection was built from.
                boolean photosDeleted = true;
                while (index < myFilesActivity.selectedPaths.size()) {
                    File file = new File(myFilesActivity.pendingItems.get(myFilesActivity.selectedPaths.get(index)).getAbsolutePath());
                    photosDeleted &= file.delete();
                    index++;
                }

                Toast.makeText(myFilesActivity, photosDeleted ? "Delete successfully" : "Delete failed", Toast.LENGTH_SHORT).show();

                // The screen restarts itself from its own intent so both lists reload from disk.
                // The transition is suppressed (0, 0) on both the finish and the start.
                myFilesActivity.finish();
                myFilesActivity.overridePendingTransition(0, 0);
                myFilesActivity.startActivity(myFilesActivity.getIntent());
                myFilesActivity.overridePendingTransition(0, 0);
                return;
            case 8:
                myFilesActivity.interstitialDialog.dismiss();
                return;
            case 9:
                myFilesActivity.interstitialDialog.dismiss();
                return;
            // Type 10 and any other value confirm PDF deletion. Indices in imageItems map into
            // pdfPaths.
            default:
                myFilesActivity.interstitialDialog.dismiss();
                myFilesActivity.allSelected = false;

                boolean pdfsDeleted = true;
                while (index < myFilesActivity.imageItems.size()) {
                    File file = new File(myFilesActivity.pdfPaths.get(myFilesActivity.imageItems.get(index)));
                    pdfsDeleted &= file.delete();
                    index++;
                }

                Toast.makeText(myFilesActivity, pdfsDeleted ? "Delete successfully" : "Delete failed", Toast.LENGTH_SHORT).show();

                myFilesActivity.finish();
                myFilesActivity.overridePendingTransition(0, 0);
                myFilesActivity.startActivity(myFilesActivity.getIntent());
                myFilesActivity.overridePendingTransition(0, 0);
                return;
        }
    }
}
