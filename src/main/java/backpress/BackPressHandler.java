package backpress;

import androidx.activity.OnBackPressedCallback;

import com.evdalin.hovka.ui.main.folder.FolderFilesFragment;

/**
 * Back on the folder contents screen (kind 2): goes up to the parent folder, or, at a root folder, leaves the screen
 * (SyncManager.refreshFolder publishes NoSelection, and the screen pops back to the dashboard).
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final int kind;
    public final FolderFilesFragment fragment;

    public BackPressHandler(int kind, FolderFilesFragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.getViewModel().refreshFolder();
    }
}
