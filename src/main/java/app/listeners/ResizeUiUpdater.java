/*
 * Packages the resize screen's small UI steps as one Runnable, each picked by an action code.
 * Several codes do the same work in pairs: 0 and 6 refresh the photo count and total size, 1 and 7
 * choose the grid column count, 2 and 8 refresh the adapter, 5 and 9 dismiss the loading dialog,
 * 10 and 13 show the progress dialog, and 11 and 14 open the result screen. The remaining codes
 * show toasts. The total size is derived by parsing the size strings in MyApplication.photoNames,
 * so only entries ending in MB or KB are counted.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResultActivity;

/** Runs one of the resize screen's UI updates, chosen by {@code action}. */
public final class ResizeUiUpdater implements Runnable {
    /**
     * Codes 0 to 15 have their own cases; any other value shows the "enter width" toast.
     */
    public final int action;
    /**
     * The screen whose binding, dialogs, adapter, grid manager and totalSize are read and written
     * by run.
     */
    public final ResizePhotoActivity activity;

    public ResizeUiUpdater(ResizePhotoActivity resizePhotoActivity, int action) {
        this.action = action;
        this.activity = resizePhotoActivity;
    }

    /**
     * It touches views and dialogs, so it must run on the main thread.
     */
    @Override
    public final void run() {
        int action = this.action;
        ResizePhotoActivity activity = this.activity;
        // sizeMb carries the last parsed value between loop passes; an entry with neither suffix
        // skips the addition through continue.
        double sizeMb = 0.0d;
        switch (action) {
            case 0:
                ArrayList arrayList = ResizePhotoActivity.resultSizes;
                // "Photo" is singular only for exactly one bitmap, so zero shows as "0 Photos".
                if (MyApplication.originalBitmaps.size() == 1) {
                    activity.binding.photoCountText.setText(MyApplication.originalBitmaps.size() + " Photo");
                } else {
                    activity.binding.photoCountText.setText(MyApplication.originalBitmaps.size() + " Photos");
                }
                // totalSize is reset before summing so that repeated runs do not add up across
                // calls.
                activity.totalSize = 0.0d;
                Iterator it = MyApplication.photoNames.iterator();
                while (it.hasNext()) {
                    String sizeText = (String) it.next();
                    if (sizeText.endsWith("MB")) {
                        // Commas become dots so that locale-formatted sizes parse: "1,5MB" gives
                        // 1.5, and "512KB" gives 512 / 1024 = 0.5 MB. A value with a grouping
                        // separator, such as "1.234,5KB", turns into "1.234.5" and throws
                        // NumberFormatException.
                        sizeMb = Double.parseDouble(sizeText.replace("MB", "").replace(',', '.'));
                    } else if (sizeText.endsWith("KB")) {
                        sizeMb = Double.parseDouble(sizeText.replace("KB", "").replace(',', '.')) / 1024.0d;
                    } else {
                        continue;
                    }
                    activity.totalSize += sizeMb;
                }
                // The text is set after the loop, so with no entries it shows 0.00.
                activity.binding.totalSizeText.setText("Total Size :- " + String.format("%.2f", new Object[]{Double.valueOf(activity.totalSize)}) + " MB");
                return;
            case 1:
                ArrayList arrayList2 = ResizePhotoActivity.resultSizes;
                // The column count follows the bitmap count: 2 gives 2 columns, 3 gives 3, and 4
                // or more give 4. With 0 or 1 bitmaps no branch runs, and the manager the activity
                // already holds is set again.
                if (MyApplication.originalBitmaps.size() == 2) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                    activity.gridLayoutManager = gridLayoutManager;
                } else if (MyApplication.originalBitmaps.size() == 3) {
                    GridLayoutManager gridLayoutManager2 = new GridLayoutManager(activity, 3);
                    activity.gridLayoutManager = gridLayoutManager2;
                } else if (MyApplication.originalBitmaps.size() >= 4) {
                    GridLayoutManager gridLayoutManager3 = new GridLayoutManager(activity, 4);
                    activity.gridLayoutManager = gridLayoutManager3;
                }
                // A new GridLayoutManager is built on each run with two or more bitmaps, then
                // attached here so the list lays out again with that column count.
                activity.binding.recyclerView.setLayoutManager(activity.gridLayoutManager);
                return;
            case 2:
                // Rebinds every row from the current data.
                activity.adapter.notifyDataSetChanged();
                return;
            case 3:
                activity.loadingDialog.show();
                return;
            case 4:
                ArrayList arrayList3 = ResizePhotoActivity.resultSizes;
                // The limit of 50 appears only in the message; this runnable does not check it.
                Toast.makeText(activity, "You can select a maximum 50 images.", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                activity.loadingDialog.dismiss();
                return;
            case 6:
                // Same work as case 0: the photo count label and the MB total summed from
                // photoNames.
                ArrayList arrayList4 = ResizePhotoActivity.resultSizes;
                if (MyApplication.originalBitmaps.size() == 1) {
                    activity.binding.photoCountText.setText(MyApplication.originalBitmaps.size() + " Photo");
                } else {
                    activity.binding.photoCountText.setText(MyApplication.originalBitmaps.size() + " Photos");
                }
                activity.totalSize = 0.0d;
                Iterator it2 = MyApplication.photoNames.iterator();
                while (it2.hasNext()) {
                    String sizeText2 = (String) it2.next();
                    if (sizeText2.endsWith("MB")) {
                        sizeMb = Double.parseDouble(sizeText2.replace("MB", "").replace(',', '.'));
                    } else if (sizeText2.endsWith("KB")) {
                        sizeMb = Double.parseDouble(sizeText2.replace("KB", "").replace(',', '.')) / 1024.0d;
                    } else {
                        continue;
                    }
                    activity.totalSize += sizeMb;
                }
                activity.binding.totalSizeText.setText("Total Size :- " + String.format("%.2f", new Object[]{Double.valueOf(activity.totalSize)}) + " MB");
                return;
            case 7:
                // Same column rules as case 1.
                ArrayList arrayList5 = ResizePhotoActivity.resultSizes;
                if (MyApplication.originalBitmaps.size() == 2) {
                    GridLayoutManager gridLayoutManager4 = new GridLayoutManager(activity, 2);
                    activity.gridLayoutManager = gridLayoutManager4;
                } else if (MyApplication.originalBitmaps.size() == 3) {
                    GridLayoutManager gridLayoutManager5 = new GridLayoutManager(activity, 3);
                    activity.gridLayoutManager = gridLayoutManager5;
                } else if (MyApplication.originalBitmaps.size() >= 4) {
                    GridLayoutManager gridLayoutManager6 = new GridLayoutManager(activity, 4);
                    activity.gridLayoutManager = gridLayoutManager6;
                }
                activity.binding.recyclerView.setLayoutManager(activity.gridLayoutManager);
                return;
            case 8:
                activity.adapter.notifyDataSetChanged();
                return;
            case 9:
                activity.loadingDialog.dismiss();
                return;
            case 10:
                activity.progressDialog.show();
                return;
            case 11:
                // The result screen opens only while the progress dialog is showing, so a run
                // after the dialog has been dismissed does nothing.
                if (activity.progressDialog.isShowing()) {
                    Dialog dialog = activity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        activity.startActivity(new Intent(activity, ResultActivity.class));
                        // showInterstitial runs after the next screen is launched and before this
                        // activity finishes.
                        activity.showInterstitial();
                        // finish removes the resize screen from the back stack, so pressing back
                        // on the result screen does not return here.
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                ArrayList arrayList6 = ResizePhotoActivity.resultSizes;
                Toast.makeText(activity, "Please enter valid width & height", Toast.LENGTH_SHORT).show();
                return;
            case 13:
                activity.progressDialog.show();
                return;
            case 14:
                // Same steps as case 11, in the same order: dismiss, open ResultActivity, show the
                // interstitial, finish.
                if (activity.progressDialog.isShowing()) {
                    Dialog dialog2 = activity.progressDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        activity.startActivity(new Intent(activity, ResultActivity.class));
                        activity.showInterstitial();
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
            case 15:
                ArrayList arrayList7 = ResizePhotoActivity.resultSizes;
                // Shown when only the height entry fails the caller's check.
                Toast.makeText(activity, "Please enter height", Toast.LENGTH_SHORT).show();
                return;
            default:
                ArrayList arrayList8 = ResizePhotoActivity.resultSizes;
                // Shown when only the width entry fails the caller's check, and for any code
                // without its own case.
                Toast.makeText(activity, "Please enter width", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
