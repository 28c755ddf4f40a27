package app.shopping;

/** Hilt injector of AddEntryFragment (the add-item sheet); the fragment component (app.di.ActivityCImpl) implements it. */
public interface AddEntryFragmentInjector {
}
