package app.folder;

/**
 * One-shot event of the folder screen (SyncManager.fileSelection): BrokerCallback (nothing to do),
 * NoSelection (leave the folder), OpenSelectFolderDialog (pick a folder to move items into),
 * SaveToDownloadsResult and SyncReport (results of saving items out of the vault).
 */
public interface FolderEvent {
}
