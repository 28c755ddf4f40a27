package app.shopping;

/** The shopping-items screen before the list and its items are loaded. */
public final class Progress implements ShoppingListState {
    public static final Progress INSTANCE = new Progress();

    private Progress() {
    }

    @Override
    public String toString() {
        return "Progress";
    }
}
