/*
 * Handles clicks for the folder files screen, where one listener class serves several buttons and
 * the kind given at construction chooses what a click does. Each branch reads the fragment's view
 * model, adapter or binding at click time rather than holding them, so a listener follows the
 * screen's current state. Some branches launch jobs in the view model's scope with the current
 * selection. The fallback branch opens a confirm dialog whose confirm action is a
 * FolderRefreshTask.
 */
package app.folder;

import R6.StateFlowImpl;
import app.folder.adapter.MenuItemClickHandler;
import app.ui.binding.FolderFilesBinding;
import app.ui.callbacks.ConfirmDialogFragment;
import app.vault.FolderActionsSheet;
import app.vault.entity.FolderEntity;
import com.evdalin.hovka.R;
import com.evdalin.hovka.ui.main.folder.FolderFilesFragment;
import extensions.LiveDataObserveKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.UUID;

public final class FolderFilesClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderFilesFragment fragment;

    public FolderFilesClickListener(FolderFilesFragment folderFilesFragment, int kind) {
        this.kind = kind;
        this.fragment = folderFilesFragment;
    }

    @Override
    public final void onClick(View view) {
        FolderFilesFragment folderFilesFragment = this.fragment;
        switch (this.kind) {
            case 0:
                folderFilesFragment.getViewModel().refreshFolder();
                return;
            case 1:
                SyncManager viewModel = folderFilesFragment.getViewModel();
                StateFlowImpl stateFlowImpl = viewModel.loading;
                // Flips the loading state by reading the current value from the loading flow and
                // writing its negation into the mutable state, so true becomes false and false
                // becomes true.
                Boolean toggled = Boolean.valueOf(!((Boolean) viewModel.loadingFlow.X.getValue()).booleanValue());
                stateFlowImpl.setValue(toggled);
                return;
            case 2:
                FolderActionsSheet folderActionsSheet = new FolderActionsSheet();
                Bundle bundle = new Bundle();
                FolderEntity value = (FolderEntity) folderFilesFragment.getViewModel().folderInfoFlow.X.getValue();
                E6.Intrinsics.b(value);
                // The sheet receives the current folder's uid under the key folderId and is shown
                // under the tag AddFileBottomSheet.
                bundle.putSerializable("folderId", value.uid);
                folderActionsSheet.setArguments(bundle);
                folderActionsSheet.show(folderFilesFragment.getChildFragmentManager(), "AddFileBottomSheet");
                return;
            case 3:
                FolderEntity value2 = (FolderEntity) folderFilesFragment.getViewModel().folderInfoFlow.X.getValue();
                // With no folder info loaded yet, the edit screen cannot be opened; the user sees
                // a try-again message and a non-fatal exception is recorded to the crash reporter.
                if (value2 != null) {
                    UUID folderId = value2.uid;
                    E6.Intrinsics.e(folderId, "folderId");
                    ShowEditFolderArgs directions = new ShowEditFolderArgs(folderId);
                    a.a_2.k(folderFilesFragment).m(directions);
                } else {
                    String message = folderFilesFragment.getString(R.string.tryAgainLater);
                    E6.Intrinsics.d(message, "getString(...)");
                    LiveDataObserveKt.showMessage(folderFilesFragment, message);
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Throwable("editFolderBtn->currentFolderState->null"));
                }
                return;
            case 4:
                folderFilesFragment.fileListAdapter.clearSelection();
                return;
            case 5:
                SyncManager viewModel2 = folderFilesFragment.getViewModel();
                // The current selection is taken as a list and passed with the view model to the
                // job launched in the view model's scope; unlike the confirm path in
                // FolderRefreshTask, this branch does not clear the selection.
                List items = r6.i_2.i0(folderFilesFragment.fileListAdapter.selectedItems);
                O6.x.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, 0, new CollectRemoteChanges(items, viewModel2, null, null), 3);
                return;
            case 6:
                Context context = folderFilesFragment.requireContext();
                FolderFilesBinding folderFilesBinding = folderFilesFragment.binding;
                E6.Intrinsics.b(folderFilesBinding);
                MaterialButton materialButton = folderFilesBinding.menuButton;
                // The popup is anchored to the binding's menu button, so this branch needs the
                // fragment's view binding; its item clicks go to a MenuItemClickHandler of kind 2
                // for this fragment.
                PopupMenu popupMenu = new PopupMenu(context, materialButton);
                popupMenu.getMenuInflater().inflate(R.menu.folder_files, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler(2, folderFilesFragment));
                popupMenu.show();
                return;
            default:
                // Any kind above 6 asks for confirmation first; only confirming runs
                // FolderRefreshTask kind 0, which starts the sync job for the selection and then
                // clears it.
                ConfirmDialogFragment.showConfirmDialog(folderFilesFragment, R.string.statusSyncTitle, folderFilesFragment.getString(R.string.copyToLibraryModalContent), R.string.startBackupDialogOk, new FolderRefreshTask(folderFilesFragment, 0), R.string.startBackupDialogCancel, null, null, 96);
                return;
        }
    }

    /**
     * Does not keep the binding and fixes kind 3, giving a listener that opens the edit screen for
     * the current folder.
     */
    public FolderFilesClickListener(FolderFilesFragment folderFilesFragment, FolderFilesBinding folderFilesBinding) {
        this.kind = 3;
        this.fragment = folderFilesFragment;
    }
}
