/*
 * Holds the views of one PDF list row, passed in already found. The binding has no inflate method
 * and does no checks; it only keeps the eleven views for the adapter to fill.
 */
package databinding;

import android.view.View;

/** View binding of pdf_layout, a PdfAdapter row. */
public final class PdfLayoutBinding {
    /**
     * All typed as plain View, so callers cast each one to its widget type before use.
     */
    public final View root, cardLayout, deletePdf, fileName, fileSizePdf, horizontalLine, mainLayout, select, sharePdf,
            thumbPdf, verticalLayout;

    public PdfLayoutBinding(View root, View cardLayout, View deletePdf, View fileName, View fileSizePdf,
            View horizontalLine, View mainLayout, View select, View sharePdf, View thumbPdf, View verticalLayout) {
        this.root = root;
        this.cardLayout = cardLayout;
        this.deletePdf = deletePdf;
        this.fileName = fileName;
        this.fileSizePdf = fileSizePdf;
        this.horizontalLine = horizontalLine;
        this.mainLayout = mainLayout;
        this.select = select;
        this.sharePdf = sharePdf;
        this.thumbPdf = thumbPdf;
        this.verticalLayout = verticalLayout;
    }
}
