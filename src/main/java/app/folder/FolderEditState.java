package app.folder;

/**
 * State of the edit-folder screen (FolderSyncer.stateFlow): Idle while the folder loads, Initial
 * once loaded (name and icon), Editing while the name is edited (whether it may be saved), Success
 * when saved or deleted (whether to go back to the dashboard).
 */
public interface FolderEditState {
}
