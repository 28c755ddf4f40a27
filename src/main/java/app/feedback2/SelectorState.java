package app.feedback2;

/**
 * The bin's restore step: idle (AddShoppingItemBottomSheet), the folder picker (FolderSelector), or
 * the purchase screen for a user without premium (NavigateState).
 */
public interface SelectorState {
}
