package app.listeners;

import android.widget.LinearLayout;

import databinding.PdfLayoutBinding;

import recycler.ItemViewHolder;

/**
 * Row holder for PdfAdapter. binding.root must be the row's root LinearLayout.
 */
public final class PdfViewHolder extends ItemViewHolder {
    public final PdfLayoutBinding binding;

    public PdfViewHolder(PdfLayoutBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
