/*
 * A view holder whose item view is the root FrameLayout of an ArchiveManager binding, which it
 * keeps.
 */
package app.premium;

import app.databinding.ArchiveManager;
import app.recycler.BaseViewHolder;

import android.widget.FrameLayout;

public final class PremiumFrameHolder extends BaseViewHolder {

    public final ArchiveManager binding;

    public PremiumFrameHolder(ArchiveManager binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;

    }
}
