package app.folder;

import app.vault.entity.FolderIcon;

/**
 * State of the edit-folder screen (FolderSyncer.stateFlow): Idle while the folder loads, Initial
 * once loaded (name and icon), Editing while the name is edited (whether it may be saved), Success
 * when saved or deleted (whether to go back to the dashboard). The screen's collector reads them
 * as Loading, Loaded, Editing and Finished, which those classes are.
 */
public interface FolderEditState {
    /** The folder is loading: Idle. */
    FolderEditState Loading = Idle.INSTANCE;

    /** The folder is loaded: Initial. */
    interface Loaded extends FolderEditState {
        String getName();

        FolderIcon getIcon();
    }

    /** The name is being edited: Editing. */
    interface Editing extends FolderEditState {
        boolean isSaveEnabled();
    }

    /** Saved or deleted: Success; isDeleted tells whether the screen goes back to the dashboard. */
    interface Finished extends FolderEditState {
        boolean isDeleted();
    }
}
