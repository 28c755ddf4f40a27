/*
 * Runs one of four actions from the folder actions sheet, chosen by variant. Variants 0 and 1
 * navigate to the file picker for the sheet's folder, passing true or false as the second
 * argument. Variant 2 shows a CreateFolderBottomSheet with that folder as its parent, and any
 * other value navigates to note details for the folder. Every branch reads folderId and throws
 * through E6.h_2.i when it is unset, before any navigation or a0() call.
 */
package app.vault;

import N1.F_2;

import android.os.Bundle;
import android.view.View;

import java.util.UUID;

import app.folder.ShowFilePickerFromFolderDirections;
import app.folder.ShowNoteDetailsFragmentDirections;

public final class FolderActionListener implements View.OnClickListener {

    // Selects which folder action this shared listener performs.
    public final int variant;
    /**
     * The sheet whose folderId every branch reads and on which every branch calls a0().
     */
    public final FolderActionsSheet folderFragment;

    public FolderActionListener(FolderActionsSheet folderFragment, int i) {
        this.variant = i;
        this.folderFragment = folderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                FolderActionsSheet folderActionsSheet = this.folderFragment;
                folderActionsSheet.getClass();
                F_2 navController = a.a_2.k(folderActionsSheet);
                UUID uuid = folderActionsSheet.folderId;
                // An unset folderId stops the branch with an exception, so nothing is navigated
                // to.
                if (uuid == null) {
                    E6.h_2.i("folderId");
                    throw null;
                }
                // true as the second argument is the only difference from variant 1.
                navController.m(new ShowFilePickerFromFolderDirections(uuid, true));
                // a0() is called after the navigation request.
                folderActionsSheet.a0();
                return;
            case 1:
                FolderActionsSheet folderActionsSheet2 = this.folderFragment;
                folderActionsSheet2.getClass();
                F_2 navController2 = a.a_2.k(folderActionsSheet2);
                UUID uuid2 = folderActionsSheet2.folderId;
                if (uuid2 == null) {
                    E6.h_2.i("folderId");
                    throw null;
                }
                // The same as variant 0, but with false.
                navController2.m(new ShowFilePickerFromFolderDirections(uuid2, false));
                folderActionsSheet2.a0();
                return;
            case 2:
                FolderActionsSheet folderActionsSheet3 = this.folderFragment;
                folderActionsSheet3.getClass();
                CreateFolderBottomSheet createFolderBottomSheet = new CreateFolderBottomSheet();
                Bundle bundle = new Bundle();
                UUID uuid3 = folderActionsSheet3.folderId;
                if (uuid3 == null) {
                    E6.h_2.i("folderId");
                    throw null;
                }
                // CreateFolderBottomSheet.B reads this exact key, so the key must stay
                // "parentFolderId" in both places.
                bundle.putSerializable("parentFolderId", uuid3);
                createFolderBottomSheet.X(bundle);
                // a0() on this sheet comes before the new sheet is passed this sheet's n() and the
                // tag "CreateFolderBottomSheet".
                folderActionsSheet3.a0();
                createFolderBottomSheet.f0(folderActionsSheet3.n(), "CreateFolderBottomSheet");
                return;
            default:
                FolderActionsSheet folderActionsSheet4 = this.folderFragment;
                folderActionsSheet4.getClass();
                F_2 navController3 = a.a_2.k(folderActionsSheet4);
                UUID uuid4 = folderActionsSheet4.folderId;
                if (uuid4 == null) {
                    E6.h_2.i("folderId");
                    throw null;
                }
                // Null as the first argument and the folder id as the second.
                navController3.m(new ShowNoteDetailsFragmentDirections(null, uuid4));
                folderActionsSheet4.a0();
                return;
        }
    }
}
