package app.feedback2;

/** The bin's idle restore state: nothing to pick (BinStateCollector resets to it after each step). */
public final class AddShoppingItemBottomSheet implements SelectorState {
    public static final AddShoppingItemBottomSheet INSTANCE = new AddShoppingItemBottomSheet();

    private AddShoppingItemBottomSheet() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
