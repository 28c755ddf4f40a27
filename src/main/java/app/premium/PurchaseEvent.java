package app.premium;

/**
 * One event of the purchase screen: idle (IdleEvent), purchased (MediaEmitter), pending or
 * unavailable (PurchasesUnavailable), a purchase to launch (LaunchPurchase) or an error (PurchaseError).
 */
public interface PurchaseEvent {
}
