package app.vault;

/**
 * Hilt injector of the create-folder sheet (the sheet checks it as UnitValue), implemented by the
 * fragment component (app.di.ActivityCImpl).
 */
public interface VaultEntryPoint extends UnitValue {
}
