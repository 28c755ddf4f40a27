package app.folder;

/**
 * Hilt injector of EditFolderFragment, implemented by the activity component (app.di.ActivityCImpl).
 * The fragment has no injected fields: its view model comes from the view-model factory.
 */
public interface FolderEntryPoint {
}
