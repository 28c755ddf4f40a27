/*
 * One click handler class serves three buttons of EditFolderFragment, chosen by the action code
 * given at construction. Code 0 calls a.a_2.k on the fragment and then n(). Code 1 saves the
 * folder with the icon selected in iconsAdapter. Any other value shows a confirmation dialog
 * before deleting.
 */
package app.folder;

import android.view.View;

import app.auth2.PinActionHandler;
import app.folder.adapter.IconPickerAdapter;
import app.ui.callbacks.ConfirmDialogFragment;
import app.vault.entity.FolderIcon;
import com.evdalin.hovka.ui.main.folder.EditFolderFragment;

public final class FolderMenuClickListener implements View.OnClickListener {
    public final EditFolderFragment fragment;
    public final int action;

    public FolderMenuClickListener(EditFolderFragment editFolderFragment, int i) {
        this.action = i;
        this.fragment = editFolderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        EditFolderFragment editFolderFragment = this.fragment;
        switch (i) {
            case 0:
                a.a_2.k(editFolderFragment).n();
                break;
            case 1:
                FolderSyncer folderSyncer = (FolderSyncer) editFolderFragment.viewModel.getValue();
                IconPickerAdapter iconPickerAdapter = editFolderFragment.iconsAdapter;
                // iconsAdapter must be set before this click arrives. If it is still null, the
                // handler ends in an exception instead of saving.
                if (iconPickerAdapter == null) {
                    E6.h_2.i("iconsAdapter");
                    throw null;
                }
                Object item = iconPickerAdapter.getItem(iconPickerAdapter.selectedPosition);
                E6.h_2.d(item, "getItem(...)");
                FolderIcon folderIcon = (FolderIcon) item;
                // FolderEditSaver receives the view model and the selected icon, and the save
                // itself happens there, launched in the view model's scope.
                O6.x.r(androidx.lifecycle.T_2.g(folderSyncer), null, 0, new FolderEditSaver(folderSyncer, folderIcon, null), 3);
                break;
            default:
                // Deletion is not started here. The dialog gets a PinActionHandler built with the
                // view model and the method name deleteFolder, which matches
                // FolderSyncer.deleteFolder.
                ConfirmDialogFragment.showConfirmDialog(editFolderFragment, 2132017352, editFolderFragment.getString(2132017351), 2132017295, new PinActionHandler(0, (FolderSyncer) editFolderFragment.viewModel.getValue(), FolderSyncer.class, "deleteFolder", "deleteFolder()V", 0, 3), 2132017293, null, null, 96);
                break;
        }
    }
}
