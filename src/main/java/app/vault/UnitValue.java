package app.vault;

/**
 * Hilt injector of CreateFolderBottomSheet, checked when the sheet is attached; nothing is injected
 * through it (the sheet's view model comes from the view-model factory). The fragment component
 * implements it through VaultEntryPoint.
 */
public interface UnitValue {
}
