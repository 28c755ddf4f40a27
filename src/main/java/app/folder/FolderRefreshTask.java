/*
 * Runs one of two deferred actions for the folder files screen, chosen by kind, and returns the
 * unit value. Kind 0 launches the pending-items sync job for the current selection in the view
 * model's scope, then clears the selection. Any other kind navigates to the bottom navigation
 * destination.
 */
package app.folder;

import com.evdalin.hovka.R;
import com.evdalin.hovka.ui.main.folder.FolderFilesFragment;

import java.util.List;

import D6.a_2;

public final class FolderRefreshTask implements a_2 {
    public final int kind;
    public final FolderFilesFragment fragment;

    public FolderRefreshTask(FolderFilesFragment folderFilesFragment, int kind) {
        this.kind = kind;
        this.fragment = folderFilesFragment;
    }

    /** The confirm dialogs run their callbacks through c(). */
    @Override
    public final Object c() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FolderFilesFragment folderFilesFragment = this.fragment;
                SyncManager viewModel = folderFilesFragment.getViewModel();
                List items = r6.i_2.i0(folderFilesFragment.fileListAdapter.selectedItems);
                O6.x.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new SyncPendingItemsJob(items, viewModel, null), 3);
                // The selection is cleared right after launch; the job works from the list passed
                // to it, not from the adapter's selection.
                folderFilesFragment.fileListAdapter.clearSelection();
                break;
            default:
                a.a_2.k(this.fragment).k(R.id.bottomNavigation, null, (androidx.navigation.NavOptions) null);
                break;
        }
        return q6.Unit.a;
    }
}
