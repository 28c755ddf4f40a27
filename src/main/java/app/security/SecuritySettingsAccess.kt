package app.security

import app.crash.storage.PurchaseManager
import app.filecopy.UserSecSettings
import kotlinx.coroutines.flow.Flow

/**
 * The security-settings writes that callers make on a [SubscriptionStore]. Each one logs the change
 * (never a PIN value) and replaces one field of the stored settings.
 */
abstract class SecuritySettingsAccess {
    private val store: SubscriptionStore get() = this as SubscriptionStore

    suspend fun setStandardPin(pin: String): UserSecSettings = SetStandardPinAction(store, pin)()

    /** A null PIN turns the fake vault off. */
    suspend fun setFakeVaultPin(pin: String?): UserSecSettings =
        if (pin != null) SetFakeVaultPinAction(store, pin)()
        else store.dataStore.updateData { it.copy(fakeVaultPin = null) }

    /** A null PIN turns the erase PIN off. */
    suspend fun setErasePin(pin: String?): UserSecSettings =
        if (pin != null) SetErasePinAction(store, pin)()
        else store.dataStore.updateData { it.copy(erasePin = null) }

    /** The anti-thief (intruder photo) switch. */
    suspend fun setLockEnabled(enabled: Boolean): UserSecSettings = setAntiThiefEnabled(enabled, store)

    suspend fun setBiometricsEnabled(enabled: Boolean): UserSecSettings = setBiometryAuthEnabled(enabled, store)

    suspend fun setEraseDataEnabled(enabled: Boolean): UserSecSettings =
        app.security.setEraseDataEnabled(enabled, store)

    suspend fun setShoppingListEnabled(enabled: Boolean): UserSecSettings =
        SetShoppingListEnabledAction(enabled, store)()
}

/** Copies the settings with the named fields replaced. */
fun UserSecSettings.copy(
    standardPin: String? = this.standardPin,
    isEraseDataEnabled: Boolean = this.isEraseDataEnabled,
    erasePin: String? = this.erasePin,
    fakeVaultPin: String? = this.fakeVaultPin,
    isBiometryEnabled: Boolean = this.isBiometryEnabled,
    failedAuthAttempts: Int = this.failedAuthAttempts,
    blockingTimerLeft: Int? = this.blockingTimerLeft,
    isAntiThiefEnabled: Boolean = this.isAntiThiefEnabled,
    isShoppingListEnabled: Boolean = this.isShoppingListEnabled,
): UserSecSettings = UserSecSettings.copy(
    this, standardPin, isEraseDataEnabled, erasePin, fakeVaultPin, isBiometryEnabled,
    failedAuthAttempts, blockingTimerLeft, isAntiThiefEnabled, isShoppingListEnabled, 0,
)

/** Whether premium is bought: the account's isPremium flag, as the purchase manager keeps it. */
@Suppress("UNCHECKED_CAST")
val PurchaseManager.enterpriseFlow: Flow<Boolean>
    get() = accountFlow as Flow<Boolean>

/**
 * Called after a wrong PIN, once the failure has been counted. A photo of the intruder is taken
 * when the anti-thief option is on (premium only).
 */
suspend fun updateAuthSettings(securitySettings: SubscriptionStore): Boolean =
    checkAntiThiefEnabled(securitySettings)
