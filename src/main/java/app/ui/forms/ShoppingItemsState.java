package app.ui.forms;

/**
 * State of the shopping lists' view model; it starts as Initial, before the lists are loaded. Initial is one of the
 * lists screen's states (ListsState), which its collector (StateCollector kind 2) leaves as it is.
 */
public interface ShoppingItemsState extends ListsState {
    ShoppingItemsState Initial = new ShoppingItemsState() {
        @Override
        public String toString() {
            return "Initial";
        }
    };
}
