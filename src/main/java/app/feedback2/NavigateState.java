package app.feedback2;

/** Restoring from the bin needs premium: the bin opens the purchase screen (source "Bin"). */
public final class NavigateState implements SelectorState {
    public static final NavigateState INSTANCE = new NavigateState();

    private NavigateState() {
    }

    @Override
    public String toString() {
        return "NavigateToPurchase";
    }
}
