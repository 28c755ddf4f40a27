package files;

/**
 * Hilt injector of FilePickerFragment (its generated _GeneratedInjector): the fragment casts its component to this type
 * once, on first attach. Only ThumbnailLoader is injected, read from the singleton component. The fragment component (app.di.ActivityCImpl) implements it.
 */
public interface FilePickerFragmentEntryPoint {
}
