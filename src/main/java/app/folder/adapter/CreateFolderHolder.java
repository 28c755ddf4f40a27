/*
 * Wraps the inflated view of the list's trailing create-folder row; it keeps no data of its own.
 */
package app.folder.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CreateFolderHolder extends RecyclerView.ViewHolder {
    public CreateFolderHolder(View view) {
        super(view);
    }
}
