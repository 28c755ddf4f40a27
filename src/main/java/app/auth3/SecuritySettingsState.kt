package app.auth3

/**
 * What the security settings screen shows: the premium promo and the state of each switch. The
 * premium-only options (erase PIN, anti-thief, shopping list) show as on only while premium is
 * bought.
 */
class SecuritySettingsState(
    @JvmField val promoVisible: Boolean = false,
    /** The erase PIN is set. */
    @JvmField val pinEnabled: Boolean = false,
    @JvmField val fakePinEnabled: Boolean = false,
    @JvmField val eraseDataEnabled: Boolean = false,
    /** Anti-thief: a photo of whoever types a wrong PIN. */
    @JvmField val intruderEnabled: Boolean = false,
    @JvmField val biometricsEnabled: Boolean = false,
    @JvmField val shoppingEnabled: Boolean = false,
) {
    val pinEraseEnabled: Boolean get() = pinEnabled
    val lockEnabled: Boolean get() = intruderEnabled
    val shoppingListEnabled: Boolean get() = shoppingEnabled
}
