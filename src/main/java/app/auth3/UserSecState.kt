package app.auth3

/**
 * The stored security settings combined with the premium status (ShoppingFlowCollector kind 5): which
 * PINs are set, which protections are switched on, and whether the app runs as the free version.
 */
data class UserSecState(
    val isFreeVersion: Boolean,
    val isStandardPinSet: Boolean,
    val isEraseDataEnabled: Boolean,
    val isErasePinSet: Boolean,
    val isFakeVaultPinSet: Boolean,
    val isShoppingListEnabled: Boolean,
    val isAntiThiefEnabled: Boolean,
    val isBiometryEnabled: Boolean,
)
