package app.vault;

/**
 * Hilt entry point checked by the rename-file sheet when it is injected; nothing is injected
 * through it. The fragment component implements it.
 */
public interface FolderRenameHiltEntryPoint {
}
