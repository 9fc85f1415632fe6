/*
 * A Runnable whose type picks one update on CompressPhotoActivity. The updates are: refresh the
 * photo count and total size text, choose the grid column count, redraw the adapter, show or
 * dismiss the progress and loading dialogs, show a 50-image limit toast, or move on to
 * ResultActivity. Cases 0, 1 and 2 match 10, 11 and 12, and 3 matches 5 and 4 matches 6. Both 9
 * and the default dismiss loadingDialog. Input comes from the static lists
 * MyApplication.originalBitmaps and MyApplication.photoNames, and results are stored back into
 * activity fields such as totalSizeMb and gridLayoutManager.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResultActivity;

public final class CompressPhotoUpdateTask implements Runnable {
    /**
     * Picks the branch of run(); any value above 12 falls to the default, which dismisses
     * loadingDialog.
     */
    public final int type;
    public final CompressPhotoActivity activity;
    public CompressPhotoUpdateTask(CompressPhotoActivity compressPhotoActivity, int type) {
        this.type = type;
        this.activity = compressPhotoActivity;
    }

    @Override
    public final void run() {
        String suffix;
        int type = this.type;
        CompressPhotoActivity compressPhotoActivity = this.activity;
        switch (type) {
            case 0:
                ArrayList<String> bitmaps = CompressPhotoActivity.compressedBitmaps;
                compressPhotoActivity.getClass();

                // The singular label is used only for exactly one photo, so an empty list reads "0
                // Photos".
                if (MyApplication.originalBitmaps.size() == 1) {
                    TextView textView = compressPhotoActivity.binding.photoCountText;
                    StringBuilder sb = new StringBuilder();
                    sb.append(MyApplication.originalBitmaps.size());
                    suffix = " Photo";
                    textView.setText(sb.append(suffix).toString());

                } else {
                    TextView textView2 = compressPhotoActivity.binding.photoCountText;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(MyApplication.originalBitmaps.size());
                    suffix = " Photos";
                    textView2.setText(sb2.append(suffix).toString());

                }

                // Reset before summing, so running this case again recomputes the total instead of
                // adding onto the previous one.
                compressPhotoActivity.totalSizeMb = 0;

                // Each photoNames entry is read as a size label ending in MB or KB, and labels
                // ending in anything else are skipped. A label that does not parse as a number
                // throws NumberFormatException out of run().
                for (String sizeLabel : MyApplication.photoNames) {
                    double sizeMb;
                    if (sizeLabel.endsWith("MB")) {
                        // The comma swap accepts a decimal comma. For example, "1,25 MB" becomes
                        // "1.25 ", which parseDouble trims to 1.25.
                        sizeMb = Double.parseDouble(sizeLabel.replace("MB", "").replace(',', '.'));
                    } else if (!sizeLabel.endsWith("KB")) {
                        continue;
                    } else {
                        // KB values are divided by 1024, so "512 KB" adds 0.5 MB to the total.
                        sizeMb = Double.parseDouble(sizeLabel.replace("KB", "").replace(',', '.')) / (double) 1024;
                    }
                    compressPhotoActivity.totalSizeMb = sizeMb + compressPhotoActivity.totalSizeMb;
                    // The text is rewritten after every counted label, so with no MB or KB label
                    // it keeps its earlier text. String.format uses the default locale, so labels
                    // 1.25 MB and 512 KB end with "Total Size :- 1.75 MB", or "1,75" under a
                    // decimal-comma locale.
                    String format = String.format("%.2f", compressPhotoActivity.totalSizeMb);
                    compressPhotoActivity.binding.totalSizeText.setText("Total Size :- " + format + " MB");

                }
                break;

            case 1:

                ArrayList<String> bitmaps1 = CompressPhotoActivity.compressedBitmaps;
                compressPhotoActivity.getClass();
                // The column count follows the photo count: 2 photos give 2 columns, 3 give 3, and
                // 4 or more give 4. With 0 or 1 photo no manager is created, and whatever
                // gridLayoutManager already holds is set again.
                if (MyApplication.originalBitmaps.size() == 2) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(compressPhotoActivity, 2);
                    compressPhotoActivity.gridLayoutManager = gridLayoutManager;

                } else if (MyApplication.originalBitmaps.size() == 3) {
                    GridLayoutManager gridLayoutManager2 = new GridLayoutManager(compressPhotoActivity, 3);
                    compressPhotoActivity.gridLayoutManager = gridLayoutManager2;
                } else if (MyApplication.originalBitmaps.size() >= 4) {
                    GridLayoutManager gridLayoutManager3 = new GridLayoutManager(compressPhotoActivity, 4);
                    compressPhotoActivity.gridLayoutManager = gridLayoutManager3;
                }

                compressPhotoActivity.binding.photoRecyclerView.setLayoutManager(compressPhotoActivity.gridLayoutManager);

                break;

            case 2:

                // Redraws every row from the adapter's current data, since no per-item change is
                // reported.
                compressPhotoActivity.photoAdapter.notifyDataSetChanged();
                break;

            case 3:

                // Only shows the dialog; the matching dismissal and hand-off to ResultActivity
                // happen in case 4 or 6.
                compressPhotoActivity.progressDialog.show();
                break;

            case 4:

                // Runs only while progressDialog is showing, so a repeated post after dismissal
                // does nothing. The steps are: dismiss the dialog, delete the my_images folder
                // under the cache directory with its contents, start ResultActivity, show the
                // interstitial, and finish.
                if (compressPhotoActivity.progressDialog.isShowing()) {
                    Dialog dialog = compressPhotoActivity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        File file = new File(compressPhotoActivity.getCacheDir(), "my_images");
                        CompressPhotoActivity.deleteRecursive(file);

                        // finish() comes last, so the activity is still running while
                        // ResultActivity is started and the interstitial is shown.
                        compressPhotoActivity.startActivity(new Intent(compressPhotoActivity, ResultActivity.class));
                        compressPhotoActivity.showInterstitial();
                        compressPhotoActivity.finish();

                    }
                }
                break;

            case 5:

                compressPhotoActivity.progressDialog.show();
                break;

            case 6:

                // Same guard and steps as case 4.
                if (compressPhotoActivity.progressDialog.isShowing()) {
                    Dialog dialog2 = compressPhotoActivity.progressDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        File file2 = new File(compressPhotoActivity.getCacheDir(), "my_images");
                        CompressPhotoActivity.deleteRecursive(file2);

                        compressPhotoActivity.startActivity(new Intent(compressPhotoActivity, ResultActivity.class));
                        compressPhotoActivity.showInterstitial();
                        compressPhotoActivity.finish();

                    }
                }
                break;

            case 7:

                // loadingDialog is separate from progressDialog; case 9 and the default dismiss
                // it.
                compressPhotoActivity.loadingDialog.show();
                break;

            case 8:

                ArrayList<String> bitmaps2 = CompressPhotoActivity.compressedBitmaps;
                compressPhotoActivity.getClass();

                // Only shows the message; the 50-image limit itself is not checked here.
                Toast.makeText(compressPhotoActivity, "You can select a maximum 50 images.", Toast.LENGTH_SHORT).show();
                break;

            case 9:

                compressPhotoActivity.loadingDialog.dismiss();
                break;

            case 10:

                ArrayList<String> bitmaps3 = CompressPhotoActivity.compressedBitmaps;
                compressPhotoActivity.getClass();
                // Same count text as case 0.
                if (MyApplication.originalBitmaps.size() == 1) {
                    TextView textView3 = compressPhotoActivity.binding.photoCountText;
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(MyApplication.originalBitmaps.size());
                    suffix = " Photo";
                    textView3.setText(sb3.append(suffix).toString());

                } else {
                    TextView textView4 = compressPhotoActivity.binding.photoCountText;
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(MyApplication.originalBitmaps.size());
                    suffix = " Photos";
                    textView4.setText(sb4.append(suffix).toString());
                }

                // Same reset and sum as case 0. For example, labels "2MB" and "256KB" give 2 +
                // 0.25 = 2.25 MB.
                compressPhotoActivity.totalSizeMb = 0;

                for (String sizeLabel : MyApplication.photoNames) {
                    double sizeMb;
                    if (sizeLabel.endsWith("MB")) {
                        sizeMb = Double.parseDouble(sizeLabel.replace("MB", "").replace(',', '.'));
                    } else if (!sizeLabel.endsWith("KB")) {
                        continue;
                    } else {
                        sizeMb = Double.parseDouble(sizeLabel.replace("KB", "").replace(',', '.')) / (double) 1024;
                    }
                    compressPhotoActivity.totalSizeMb = sizeMb + compressPhotoActivity.totalSizeMb;
                    String format2 = String.format("%.2f", compressPhotoActivity.totalSizeMb);
                    compressPhotoActivity.binding.totalSizeText.setText("Total Size :- " + format2 + " MB");

                }
                break;

            case 11:

                ArrayList<String> bitmaps4 = CompressPhotoActivity.compressedBitmaps;
                compressPhotoActivity.getClass();
                // Same column choice as case 1, with the same fallback to the existing manager for
                // 0 or 1 photo.
                if (MyApplication.originalBitmaps.size() == 2) {
                    GridLayoutManager gridLayoutManager4 = new GridLayoutManager(compressPhotoActivity, 2);
                    compressPhotoActivity.gridLayoutManager = gridLayoutManager4;
                } else if (MyApplication.originalBitmaps.size() == 3) {
                    GridLayoutManager gridLayoutManager5 = new GridLayoutManager(compressPhotoActivity, 3);
                    compressPhotoActivity.gridLayoutManager = gridLayoutManager5;
                } else if (MyApplication.originalBitmaps.size() >= 4) {
                    GridLayoutManager gridLayoutManager6 = new GridLayoutManager(compressPhotoActivity, 4);
                    compressPhotoActivity.gridLayoutManager = gridLayoutManager6;
                }

                compressPhotoActivity.binding.photoRecyclerView.setLayoutManager(compressPhotoActivity.gridLayoutManager);

                break;

            case 12:

                // Same full redraw as case 2.
                compressPhotoActivity.photoAdapter.notifyDataSetChanged();
                break;

            default:

                // Covers 13 and any other unlisted value.
                compressPhotoActivity.loadingDialog.dismiss();
                break;
        }
    }
}
