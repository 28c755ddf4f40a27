package app.ui.forms;

/**
 * State of the shopping lists screen: no list yet, or FilledList.
 */
public interface ListsState {
}
