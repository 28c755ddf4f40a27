package prefs;

/**
 * Hilt module instance the singleton component is built with. Its providers are written out in
 * the component itself (app.di), so the module keeps no state and declares nothing.
 */
public final class PreferencesModule {
}
