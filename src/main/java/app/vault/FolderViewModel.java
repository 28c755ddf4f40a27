/*
 * Holds the create-folder form: a folder repository, a mutable holder that starts as
 * InProgressFormState(false), a read-only Q_2 built over that holder, and the parent folder id
 * that CreateFolderBottomSheet copies in.
 */
package app.vault;

import R6.Q_2;
import R6.W_2;
import R6.j0_2;

import androidx.lifecycle.ViewModel;

import app.media2.FolderRepository;

import java.util.UUID;

public final class FolderViewModel extends ViewModel {

    public final FolderRepository folderRepository;
    public final j0_2 mutableState;
    public final Q_2 state;
    /**
     * Left null when the sheet received no parent id.
     */
    public UUID parentFolderId;

    public FolderViewModel(FolderRepository folderRepository) {
        E6.h_2.e(folderRepository, "folderRepository");
        this.folderRepository = folderRepository;
        // Starts with the submit flag false.
        this.mutableState = W_2.b(new InProgressFormState(false));
        this.state = new Q_2(mutableState);
    }
}
