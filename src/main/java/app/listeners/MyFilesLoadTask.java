/*
 * Loads the saved photo list for MyFilesActivity and applies it to the screen, with type choosing
 * the step. Type 0 scans the output folder into imageFiles and photoFiles and sends each view
 * change through runOnUiThread. It first posts 1 to show loadingDialog, then posts 2 when no
 * photos were found or 3 and 4 otherwise, and finally posts 5 to dismiss the dialog. Type 2 also
 * posts 6, which dismisses loadingDialog just as 5 does. Type 4 fills photoAdapter with the first
 * page from nextPage and creates the adapter the first time.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sorting.FileNameComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;

public final class MyFilesLoadTask implements Runnable {
    public final int type;
    public final MyFilesActivity activity;

    public MyFilesLoadTask(MyFilesActivity myFilesActivity, int type) {
        this.type = type;
        this.activity = myFilesActivity;
    }

    @Override
    public final void run() {
        int type = this.type;
        MyFilesActivity myFilesActivity = this.activity;
        switch (type) {
            case 0:
                int defaultTab = MyFilesActivity.DEFAULT_TAB;
                myFilesActivity.getClass();
                // runOnUiThread runs the task at once when called on the UI thread and queues it
                // otherwise, so the dialog is requested before the scan begins.
                myFilesActivity.runOnUiThread(new MyFilesLoadTask(myFilesActivity, 1));
                try {
                    // photoItems is cleared before the folder is read, so it ends up empty even
                    // when the scan fails.
                    myFilesActivity.photoItems.clear();
                    // Only the first external media directory is used. The leading slash in the
                    // child name still resolves to a subfolder of it.
                    File folder = new File(myFilesActivity.getExternalMediaDirs()[0], "/Photo Size Reducer, Compressor");

                    try {
                        if (folder.isDirectory()) {
                            // If the folder is not a directory, or listFiles returns null and
                            // Arrays.asList throws, photoFiles keeps its previous value.
                            myFilesActivity.imageFiles = folder.listFiles();

                            if (myFilesActivity.imageFiles != null) {
                                ArrayList photoFiles = new ArrayList();

                                for (File entry : myFilesActivity.imageFiles) {
                                    // Every entry whose name does not end in .pdf is kept,
                                    // including any subfolders.
                                    if (!entry.getName().endsWith(".pdf")) {
                                        photoFiles.add(entry);
                                    }
                                }
                                photoFiles.sort(new FileNameComparator(6));

                                // imageFiles is replaced by the sorted photo-only array, and
                                // photoFiles is then built from it.
                                myFilesActivity.imageFiles = (File[]) photoFiles.toArray(new File[0]);
                            }
                            // Arrays.asList returns a fixed-size list backed by the array, so
                            // photoFiles cannot have items added or removed.
                            myFilesActivity.photoFiles = Arrays.asList(myFilesActivity.imageFiles);
                        }
                    } catch (Exception e) {

                    }

                    // If photoFiles is null here, the exception lands in the outer catch, and only
                    // the final dismissal is posted.
                    if (myFilesActivity.photoFiles.isEmpty()) {
                        myFilesActivity.runOnUiThread(new MyFilesLoadTask(myFilesActivity, 2));
                    } else {
                        // Posts run in order: 3 hides the empty message before 4 builds the grid.
                        myFilesActivity.runOnUiThread(new MyFilesLoadTask(myFilesActivity, 3));
                        myFilesActivity.runOnUiThread(new MyFilesLoadTask(myFilesActivity, 4));
                    }
                } catch (Exception e2) {
                }

                // Posted outside both try blocks, so loadingDialog is dismissed whatever happened
                // during the scan.
                myFilesActivity.runOnUiThread(new MyFilesLoadTask(myFilesActivity, 5));
                return;
            case 1:
                myFilesActivity.loadingDialog.show();
                return;
            case 2:
                ((TextView) myFilesActivity.binding.txtnotresized).setVisibility(View.VISIBLE);
                ((TextView) myFilesActivity.binding.txtnotresized).setText("No Photo Found");
                ((ImageView) myFilesActivity.binding.selectallresized).setVisibility(View.GONE);
                ((ImageView) myFilesActivity.binding.deleteallbtnresized).setVisibility(View.GONE);
                // Posts 6, which dismisses loadingDialog. Type 0 also posts 5 afterwards, so
                // dismiss can be called twice.
                myFilesActivity.runOnUiThread(new MyFilesLoadTask(myFilesActivity, 6));
                return;
            case 3:
                ((TextView) myFilesActivity.binding.txtnotresized).setVisibility(View.GONE);
                return;
            case 4:
                int tab = MyFilesActivity.DEFAULT_TAB;
                myFilesActivity.getClass();
                ((RecyclerView) myFilesActivity.binding.imgRecyclerView).setLayoutManager(new GridLayoutManager(myFilesActivity, 2));
                ImageListAdapter imageListAdapter = myFilesActivity.photoAdapter;
                if (imageListAdapter != null) {
                    MyFilesActivity host = (MyFilesActivity) imageListAdapter.host;
                    // The adapter's host has pageIndex set to 0, and the list is cleared and
                    // redrawn before nextPage is called. The new page is then reported as a range
                    // starting at the old size, which is 0 after the clear. For example, a page of
                    // 20 gives notifyItemRangeInserted(0, 20).
                    host.pageIndex = 0;
                    List list = imageListAdapter.items;
                    list.clear();
                    imageListAdapter.notifyDataSetChanged();
                    ArrayList page = host.nextPage();
                    int size = list.size();
                    list.addAll(page);
                    int count = page.size();
                    imageListAdapter.notifyItemRangeInserted(size, count);
                } else {
                    // The first load creates the adapter from nextPage and attaches it to
                    // imgRecyclerView.
                    ArrayList page = myFilesActivity.nextPage();
                    // The first load creates the adapter and stores it in photoAdapter, which
                    // MyFilesClickListener also reads.
                    ImageListAdapter newAdapter = new ImageListAdapter(myFilesActivity, myFilesActivity, page, 1);
                    myFilesActivity.photoAdapter = newAdapter;
                    ((RecyclerView) myFilesActivity.binding.imgRecyclerView).setAdapter(newAdapter);
                }
                return;
            case 5:
                myFilesActivity.loadingDialog.dismiss();
                return;
            default:
                myFilesActivity.loadingDialog.dismiss();
                return;
        }
    }
}
