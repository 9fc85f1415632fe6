package app.listeners;

import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.m8_2;

import recycler.ItemViewHolder;

/**
 * Row holder for PdfAdapter. binding.a must be the row's root LinearLayout.
 */
public final class PdfViewHolder extends ItemViewHolder {
    public final m8_2 binding;

    public PdfViewHolder(m8_2 binding) {
        super((LinearLayout) binding.a);
        this.binding = binding;
    }
}
