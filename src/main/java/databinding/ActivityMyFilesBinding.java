/*
 * Keeps the views of the my-files screen in final fields set once from the constructor arguments,
 * with no inflation or lookup.
 */
package databinding;

import android.view.View;

/** View binding of activity_my_files. */
public final class ActivityMyFilesBinding {
    public final View root, adLayout, adViewContainer, backResult, deleteallbtnresized, imgRecyclerView, pdfRecyclerView,
            relativeinmycreation, resizedwidgetlayout, selectallresized, tabImg, tabPdf, tablayout, titleScreen, topbar,
            txtnotresized;

    /**
     * All sixteen fields have type View, so callers cast each one to its widget class before using
     * widget methods; a wrong cast fails only then, at run time, and arguments passed out of order
     * compile without complaint.
     */
    public ActivityMyFilesBinding(View root, View adLayout, View adViewContainer, View backResult,
            View deleteallbtnresized, View imgRecyclerView, View pdfRecyclerView, View relativeinmycreation,
            View resizedwidgetlayout, View selectallresized, View tabImg, View tabPdf, View tablayout, View titleScreen,
            View topbar, View txtnotresized) {
        this.root = root;
        this.adLayout = adLayout;
        this.adViewContainer = adViewContainer;
        this.backResult = backResult;
        this.deleteallbtnresized = deleteallbtnresized;
        this.imgRecyclerView = imgRecyclerView;
        this.pdfRecyclerView = pdfRecyclerView;
        this.relativeinmycreation = relativeinmycreation;
        this.resizedwidgetlayout = resizedwidgetlayout;
        this.selectallresized = selectallresized;
        this.tabImg = tabImg;
        this.tabPdf = tabPdf;
        this.tablayout = tablayout;
        this.titleScreen = titleScreen;
        this.topbar = topbar;
        this.txtnotresized = txtnotresized;
    }
}
