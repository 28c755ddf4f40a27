package app.feedback2;

/** The feedback was sent; the send button stays disabled. */
public final class ShoppingListState implements SyncReport {
    public static final ShoppingListState INSTANCE = new ShoppingListState();

    private ShoppingListState() {
    }

    @Override
    public String toString() {
        return "ShoppingListState";
    }
}
