package app.listeners;

import android.widget.LinearLayout;

import databinding.PdfLayoutBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Row holder for PdfAdapter. binding.root must be the row's root LinearLayout.
 */
public final class PdfViewHolder extends ViewHolder {
    public final PdfLayoutBinding binding;

    public PdfViewHolder(PdfLayoutBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
