package app.folder;

import R6.W_2;
import R6.j0_2;

import androidx.lifecycle.ViewModel;

import app.feedback.TaskRunner;
import app.index.FileIndex;
import app.media2.FolderRepository;
import app.vault.entity.FolderEntity;

import java.util.UUID;

/**
 * View model for editing a folder; it holds the name, the loaded folder and its id.
 */
public final class FolderSyncer extends ViewModel {
    public final j0_2<FolderEditState> stateFlow;
    public final q6.j_2 uiState;
    public final FolderRepository folderRepository;
    public final FileIndex fileIndex;
    public String folderName;
    public FolderEntity folderEntity;
    public UUID folderId;
    /** The folder row as a collector of it last saw it (StateCollector kind 13); null until then. */
    public final j0_2<FolderEntity> folder;

    public FolderSyncer(FolderRepository folderRepository, FileIndex fileIndex) {
        super();
        E6.h_2.e(folderRepository, "folderRepository");
        this.folderRepository = folderRepository;
        this.fileIndex = fileIndex;
        // The state starts as Idle until an edit begins.
        this.stateFlow = W_2.b(Idle.INSTANCE);
        this.uiState = new q6.j_2(new TaskRunner(8, this));
        // folderName starts empty, never null.
        this.folderName = "";
        this.folder = W_2.b(null);
    }

    /** The folder row is gone: the screen leaves for the dashboard, as after deleting a root folder. */
    public final void onFolderNotFound() {
        this.stateFlow.setValue(new Success(true));
    }

    /** Deletes the folder: its items go to the bin and the folder row is removed (FolderRootResolver). */
    public final void deleteFolder() {
        O6.x.r(androidx.lifecycle.T_2.g(this), null, 0, new FolderRootResolver(this, null), 3);
    }
}
