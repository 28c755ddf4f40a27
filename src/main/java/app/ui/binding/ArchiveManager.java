package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the first-folder onboarding screen (layout 0x7f0d0043): a scrolling root with the
 * folder-name input, the icon grid and the confirm button.
 */
public final class ArchiveManager {
    public final NestedScrollView rootView;
    public final MaterialButton confirmButton;
    /** The folder-name input; folderNameLayout is the same view. */
    public final View inputLayout;
    public final View folderNameLayout;
    public final RecyclerView iconsPicker;

    public ArchiveManager(NestedScrollView rootView, MaterialButton confirmButton, TextInputLayout inputLayout, RecyclerView iconsPicker) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.inputLayout = inputLayout;
        this.folderNameLayout = inputLayout;
        this.iconsPicker = iconsPicker;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
