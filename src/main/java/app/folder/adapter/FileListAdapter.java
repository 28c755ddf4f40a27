/*
 * Adapter that shows java.io.File entries as cards. g creates a FileCardViewHolder whose tap
 * callback is a ClickCallbackAdapter naming onItemSelected(I)V on this adapter, and f fills the
 * card from the file. selectedFiles holds the selection, keeping insertion order because it is a
 * LinkedHashSet, and f marks a card checked when the set contains that position's file.
 */
package app.folder.adapter;

import X1.E_2;
import X1.n0_2;
import rows.BackupState;
import app.shopping.ShoppingItemDiffCallback;
import app.ui.forms.ClickCallbackAdapter;
import app.util.FragmentContextUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.Date;
import java.util.LinkedHashSet;

public final class FileListAdapter extends E_2 {

    public static final ShoppingItemDiffCallback diffCallback = new ShoppingItemDiffCallback(8);
    public final D6.l_2 listener;
    public final LinkedHashSet selectedFiles;

    public FileListAdapter(ClickCallbackAdapter clickListener) {
        super(diffCallback);
        this.listener = clickListener;
        this.selectedFiles = new LinkedHashSet();
    }

    /** The item at position (public, for the selection callbacks outside the adapter). */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void f(n0_2 holder, int position) {
        FileCardViewHolder fileCardViewHolder = (FileCardViewHolder) holder;
        Object item = h(position);
        E6.h_2.d(item, "getItem(...)");
        File file = (File) item;
        // The checked state is set only here at bind time, so after selectedFiles changes, the
        // affected positions must be bound again before their cards change.
        boolean isSelected = this.selectedFiles.contains(h(position));

        BackupState backupState = fileCardViewHolder.binding;
        ((MaterialCardView) backupState.card).setChecked(isSelected);

        // Shows the name without its last extension. For example, "report.final.pdf" shows
        // "report.final" with type "pdf", while "README" shows itself with an empty type.
        String name = file.getName();
        E6.h_2.d(name, "getName(...)");
        ((TextView) backupState.nameView).setText(kotlin.text.StringsKt.substringBeforeLast(name, ".", name));
        ((TextView) backupState.sizeView).setText(FragmentContextUtils.formatSize(file.length()));
        ((TextView) backupState.typeView).setText(kotlin.io.FilesKt.getExtension(file));
        ((TextView) backupState.dateView).setText(fileCardViewHolder.dateFormat.format(new Date(file.lastModified())));
    }

    @Override
    public n0_2 g(ViewGroup parent, int viewType) {
        E6.h_2.e(parent, "parent");
        return new FileCardViewHolder(BackupState.inflate(LayoutInflater.from(parent.getContext()), parent), new ClickCallbackAdapter(1, this, FileListAdapter.class, "onItemSelected", "onItemSelected(I)V", 0, 16));
    }
}
