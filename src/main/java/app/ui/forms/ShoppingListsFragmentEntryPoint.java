package app.ui.forms;

/**
 * Hilt injector of ShoppingListsFragment (its generated _GeneratedInjector): the fragment
 * casts its component to this type once, on first attach. Nothing is injected through it (the screen
 * gets everything from its view model). The fragment component (app.di.ActivityCImpl) implements it.
 */
public interface ShoppingListsFragmentEntryPoint {
}
