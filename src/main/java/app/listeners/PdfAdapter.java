/*
 * Binds the rows of MyFilesActivity's PDF list from three parallel lists on that activity:
 * pdfPaths, pdfNames and pdfSizes, all read at the same position. pdfPaths sets the row count, so
 * the other two must be at least as long. Each bind writes the name and a formatted size and
 * renders page 0 of the file into the thumbnail. It then sets the share, delete and select button
 * visibility from allSelected, selectionMode and selectedPdfIndices, and updates two header views
 * in the activity's own binding. Every click listener captures the position of that bind.
 * onCreateViewHolder looks up each child view in turn and throws when one is missing.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;

import databinding.PdfLayoutBinding;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;


import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;

/**
 * Raw Adapter type, so holders arrive as plain ViewHolder and are cast to PdfViewHolder when
 * bound.
 */
public final class PdfAdapter extends Adapter {

    /**
     * Holds the lists and selection state read on every bind; PdfItemClickListener removes entries
     * from these same lists and then triggers a rebind.
     */
    public final MyFilesActivity activity;

    public PdfAdapter(MyFilesActivity myFilesActivity) {
        this.activity = myFilesActivity;
    }
    @Override
    public final int getItemCount() {
        // selectedPdfIndices, the selection, is compared against this count to decide the header icon.
        return activity.pdfPaths.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder below, so this cast holds for every row.
        PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
        PdfLayoutBinding binding = pdfViewHolder.binding;

        ((TextView) binding.fileName).setText((CharSequence) activity.pdfNames.get(position));

        // Human readable file size
        long size = Long.parseLong((String) activity.pdfSizes.get(position));
        // The size above is parsed from a decimal string in pdfSizes; a non-numeric entry throws
        // NumberFormatException out of the bind.
        String sizeText;
        // A size of zero or less shows a bare "0" with no unit, which also keeps log10 from
        // getting a non-positive argument.
        if (size <= 0L) {
            sizeText = "0";
        } else {
            String[] units = {"B", "KB", "MB", "GB", "TB"};
            double bytes = size;
            // unitIndex is floor(log base 1024 of bytes): 1000 bytes gives 0 and prints "1,000 B",
            // while 1,536,000 bytes gives 2.05, so 2, and 1,536,000 / 1,048,576 = 1.46 prints "1.5
            // MB"; units covers indices 0 to 4, that is sizes below 1024^5 bytes.
            int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0));
            sizeText = new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
        }
        ((TextView) binding.fileSizePdf).setText(sizeText);

        ImageView thumbView = (ImageView) binding.thumbPdf;
        File file = new File((String) activity.pdfPaths.get(position));
        ParcelFileDescriptor parcelFileDescriptor = null;
        PdfRenderer pdfRenderer = null;
        PdfRenderer.Page page = null;
        try {
            // Read-only access is enough because the file is only rendered, never changed.
            parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(parcelFileDescriptor);
            // Logic to render first page for thumbnail
            page = pdfRenderer.openPage(0);
            // The bitmap matches the page size in points, for example 595 x 842 for A4, at 4 bytes
            // a pixel, about 2 MB per bound row.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);

            // Null clip and null transform render the whole page scaled to fill the whole bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

            thumbView.setImageBitmap(bitmap);
        } catch (IOException e) {
            // On an IOException the thumbnail is cleared, so a recycled row does not keep the
            // image from its previous binding.
            thumbView.setImageDrawable(null);
            e.printStackTrace();
        } finally {
            // Resources close in reverse order of opening, page first, and only those that were
            // reached; exceptions other than IOException still pass through this block.
            if (page != null) page.close();
            if (pdfRenderer != null) pdfRenderer.close();
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Main layout click listener
        ((RelativeLayout) binding.mainLayout).setOnClickListener(new PdfItemClickListener(this, position, 0)); // Action 0: Open PDF

        // Selection mode and visibility logic
        if (activity.allSelected) {
            // With allSelected set, a hidden select icon switches the row to the selection look;
            // if the icon already shows, the row goes back to share and delete only when
            // selectionMode is set, and otherwise stays as it is.
            if (((ImageView) binding.select).getVisibility() == View.GONE) {
                ((ImageView) binding.select).setVisibility(View.VISIBLE);
                ((ImageView) binding.sharePdf).setVisibility(View.INVISIBLE);
                ((ImageView) binding.deletePdf).setVisibility(View.INVISIBLE);
            } else if (activity.selectionMode) {
                ((ImageView) binding.sharePdf).setVisibility(View.VISIBLE);
                ((ImageView) binding.deletePdf).setVisibility(View.VISIBLE);
                ((ImageView) binding.select).setVisibility(View.GONE);
            }
        } else {
            ((ImageView) binding.sharePdf).setVisibility(View.VISIBLE);
            ((ImageView) binding.deletePdf).setVisibility(View.VISIBLE);
            ((ImageView) binding.select).setVisibility(View.GONE);
        }

        // Any selected row hides share and delete on every row, overriding the branch above.
        if (!activity.selectedPdfIndices.isEmpty()) {
            ((ImageView) binding.sharePdf).setVisibility(View.INVISIBLE);
            ((ImageView) binding.deletePdf).setVisibility(View.INVISIBLE);
        }

        // Counts decide the header icon: 3 selected of 3 rows shows select_header, 2 of 3 shows
        // unselect_header, and an empty list with no selection is 0 of 0 and also shows
        // select_header.
        if (activity.selectedPdfIndices.size() == activity.pdfPaths.size()) {
            ((ImageView) activity.binding.selectallresized).setImageResource(R.drawable.select_header);
        } else {
            ((ImageView) activity.binding.selectallresized).setImageResource(R.drawable.unselect_header);
        }

        // The delete-all button shows only while something is selected, and only then can a row
        // show the selected icon.
        if (!activity.selectedPdfIndices.isEmpty()) {
            ((ImageView) activity.binding.deleteallbtnresized).setVisibility(View.VISIBLE);
            // contains() boxes the position, so selectedPdfIndices must hold Integer positions for this
            // match to succeed.
            if (activity.selectedPdfIndices.contains(position)) {
                ((ImageView) binding.select).setImageDrawable(activity.getResources().getDrawable(R.drawable.select_header));
            } else {
                ((ImageView) binding.select).setImageDrawable(activity.getResources().getDrawable(R.drawable.unselect_header));
            }

        } else {
            ((ImageView) activity.binding.deleteallbtnresized).setVisibility(View.GONE);
            ((ImageView) binding.select).setImageDrawable(activity.getResources().getDrawable(R.drawable.unselect_header));
        }


        // Click listeners
        ((ImageView) binding.sharePdf).setOnClickListener(new PdfItemClickListener(this, position, 1)); // Action 1: Share PDF
        ((ImageView) binding.select).setOnClickListener(new SelectionClickListener(this, position, pdfViewHolder, 2)); // Action 2: Selection
        ((ImageView) binding.deletePdf).setOnClickListener(new PdfItemClickListener(this, position, 2)); // Action 2: Delete Dialog
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout params resolve.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pdf_layout, recyclerView, false);
        // missingId always names the view currently being looked up, so whichever lookup returns
        // null, its id ends up in the exception below.
        int missingId = R.id.card_layout;
        CardView cardLayout = (CardView) ViewBindings.findChildViewById(inflate, R.id.card_layout);
        if (cardLayout != null) {
            missingId = R.id.deletePdf;
            ImageView deletePdf = (ImageView) ViewBindings.findChildViewById(inflate, R.id.deletePdf);
            if (deletePdf != null) {
                missingId = R.id.fileName;
                TextView fileName = (TextView) ViewBindings.findChildViewById(inflate, R.id.fileName);
                if (fileName != null) {
                    missingId = R.id.fileSizePdf;
                    TextView fileSizePdf = (TextView) ViewBindings.findChildViewById(inflate, R.id.fileSizePdf);
                    if (fileSizePdf != null) {
                        missingId = R.id.horizontal_line;
                        ImageView horizontalLine = (ImageView) ViewBindings.findChildViewById(inflate, R.id.horizontal_line);
                        if (horizontalLine != null) {
                            missingId = R.id.mainLayout;
                            RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.mainLayout);
                            if (mainLayout != null) {
                                missingId = R.id.select;
                                ImageView select = (ImageView) ViewBindings.findChildViewById(inflate, R.id.select);
                                if (select != null) {
                                    missingId = R.id.sharePdf;
                                    ImageView sharePdf = (ImageView) ViewBindings.findChildViewById(inflate, R.id.sharePdf);
                                    if (sharePdf != null) {
                                        missingId = R.id.thumbPdf;
                                        ImageView thumbPdf = (ImageView) ViewBindings.findChildViewById(inflate, R.id.thumbPdf);
                                        if (thumbPdf != null) {
                                            missingId = R.id.vertical_layout;
                                            LinearLayout verticalLayout = (LinearLayout) ViewBindings.findChildViewById(inflate,
                                                    R.id.vertical_layout);
                                            if (verticalLayout != null) {
                                                // The inflated root is cast to LinearLayout, so
                                                // pdf_layout's top view must be one.
                                                PdfLayoutBinding binding = new PdfLayoutBinding((LinearLayout) inflate, cardLayout, deletePdf, fileName,
                                                        fileSizePdf, horizontalLine, mainLayout, select, sharePdf, thumbPdf,
                                                        verticalLayout);
                                                return new PdfViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if thumbPdf is absent, the message ends with R.id.thumbPdf's resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
