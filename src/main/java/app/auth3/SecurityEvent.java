package app.auth3;

/**
 * One-off event of the security settings screen, published on PurchaseChecker.stateFlow: NoEvent,
 * PurchasePremium, PinSetupRequired, OpenSecurityLog or OpenSettingsDetails.
 */
public interface SecurityEvent {
}
