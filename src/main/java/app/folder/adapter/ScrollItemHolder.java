/*
 * Holder for OptionListAdapter type 0 rows: it keeps the label binding and passes its ScrollView
 * root to the superclass.
 */
package app.folder.adapter;

import X1.n0_2;
import bindings.ArchiveManager;

import android.widget.ScrollView;

public final class ScrollItemHolder extends n0_2 {

    public final ArchiveManager binding;

    public ScrollItemHolder(ArchiveManager archiveManager) {
        super((ScrollView) archiveManager.contentView);
        this.binding = archiveManager;
    }
}
