/*
 * Receives the position picked in a folder-choice dialog and moves files to the chosen folder,
 * from the folder files screen for kind 0 or from the bin screen for any other kind. The files
 * moved are the single item given at construction or, when it is null, the adapter's current
 * selection. The move runs as a job in the matching view model's scope, and the selection is then
 * cleared.
 */
package app.folder;

import app.feedback2.BinMoveJob;
import app.feedback2.ContactUsViewModel;
import app.media5.PendingItem;
import app.media5.SyncChange;
import app.ui.callbacks.ConfirmDialogFragment;
import com.evdalin.hovka.ui.main.folder.FolderFilesFragment;
import com.evdalin.hovka.ui.main.menu.BinFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import D6.l_2;

public final class MoveFilesCallback implements l_2 {
    public final int kind;
    public final ConfirmDialogFragment fragment;
    public final SyncChange item;
    public final List folders;

    /**
     * folders is the list the dialog showed, so a picked position indexes it directly; the
     * fragment must be a FolderFilesFragment for kind 0 and a BinFragment otherwise, or the casts
     * fail.
     */
    public MoveFilesCallback(ConfirmDialogFragment confirmDialogFragment, SyncChange syncChange, ArrayList folders, int kind) {
        this.kind = kind;
        this.fragment = confirmDialogFragment;
        this.item = syncChange;
        this.folders = folders;
    }

    /** The folder-picker dialog runs its callback through b(position). */
    @Override
    public final Object b(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int index = ((Integer) obj).intValue();
                FolderFilesFragment folderFilesFragment = (FolderFilesFragment) this.fragment;
                SyncManager viewModel = folderFilesFragment.getViewModel();
                SyncChange syncChange = this.item;
                // A non-null item is moved alone; with null, every selected file is moved.
                List list = syncChange != null ? o2.G_2.t(syncChange) : r6.i_2.i0(folderFilesFragment.fileListAdapter.selectedItems);
                // In this branch the folders list holds PendingItem entries and the destination is
                // the id of the picked entry; position 2, for example, picks the third entry.
                PendingItem pendingItem = (PendingItem) this.folders.get(index);
                UUID folderId = pendingItem.id;
                E6.Intrinsics.e(folderId, "folderId");
                O6.x.r(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new SyncFolderContents(list, viewModel, folderId, null), 3);
                folderFilesFragment.fileListAdapter.clearSelection();
                return q6.Unit.a;
            default:
                int index2 = ((Integer) obj).intValue();
                BinFragment binFragment = (BinFragment) this.fragment;
                ContactUsViewModel binViewModel = binFragment.getBinViewModel();
                SyncChange syncChange2 = this.item;
                List list2 = syncChange2 != null ? o2.G_2.t(syncChange2) : r6.i_2.i0(binFragment.fileListAdapter.selectedItems);
                // Here the list holds SyncChange entries, and the destination is the picked
                // entry's folder id.
                UUID folderId2 = ((SyncChange) this.folders.get(index2)).getFolderId();
                E6.Intrinsics.e(folderId2, "toFolder");
                O6.x.r(androidx.lifecycle.ViewModelKt.getViewModelScope(binViewModel), null, 0, new BinMoveJob(list2, binViewModel, folderId2, null), 3);
                binFragment.fileListAdapter.clearSelection();
                return q6.Unit.a;
        }
    }
}
