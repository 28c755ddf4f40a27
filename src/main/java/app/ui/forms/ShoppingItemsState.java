package app.ui.forms;

/**
 * State of the shopping lists' view model; it starts as Initial, before the lists are loaded.
 */
public interface ShoppingItemsState {
    ShoppingItemsState Initial = new ShoppingItemsState() {
        @Override
        public String toString() {
            return "Initial";
        }
    };
}
