package app.vault;

/**
 * Hilt injector of the rename-file sheet (FileEditFragment, which checks it as
 * FolderRenameHiltEntryPoint), implemented by the fragment component (app.di.ActivityCImpl).
 */
public interface FileFragmentEntryPoint extends FolderRenameHiltEntryPoint {
}
