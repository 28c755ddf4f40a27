package app.shopping;

/** What the shopping-items screen shows: Progress, EmptyListState or FilledListState. */
public interface ShoppingListState {
}
