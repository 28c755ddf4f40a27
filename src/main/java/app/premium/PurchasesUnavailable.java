package app.premium;

/** The purchase could not complete now (pending or not available). */
public final class PurchasesUnavailable implements PurchaseEvent {
    public static final PurchasesUnavailable INSTANCE = new PurchasesUnavailable();

    private PurchasesUnavailable() {
    }

    @Override
    public String toString() {
        return "PurchasesUnavailable";
    }
}
