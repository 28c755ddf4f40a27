package database;

/**
 * Hilt module of the two Room databases (storage.db, shopping.db) and their DAOs. Its providers are
 * written out in app.di.SwitchingProvider, so it keeps no state.
 */
public final class DatabaseModule {
}
