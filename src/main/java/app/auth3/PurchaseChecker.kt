package app.auth3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.crash.storage.PurchaseManager
import app.security.SubscriptionStore
import app.security.checkAntiThiefEnabled
import app.security.enterpriseFlow
import app.security.hasErasePin
import app.security.isShoppingListAllowed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * View model of the security settings screen. [settingsFlow] renders the switches from the stored
 * security settings and the premium status; [stateFlow] carries one-off events (navigation).
 */
class PurchaseChecker(
    @JvmField val securitySettings: SubscriptionStore,
    @JvmField val billing: PurchaseManager,
    @JvmField val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    @JvmField
    val stateFlow = MutableStateFlow<SecurityEvent>(NoEvent)

    /** Whether premium is bought; the premium-only options are gated on it. */
    private val premiumFlow: Flow<Boolean> = billing.enterpriseFlow

    @JvmField
    val settingsFlow: StateFlow<SecuritySettingsState> =
        combine(securitySettings.dataStore.data, premiumFlow) { settings, premium ->
            SecuritySettingsState(
                promoVisible = !premium,
                pinEnabled = hasErasePin(securitySettings),
                fakePinEnabled = settings.fakeVaultPin != null,
                eraseDataEnabled = settings.isEraseDataEnabled,
                intruderEnabled = checkAntiThiefEnabled(securitySettings),
                biometricsEnabled = settings.isBiometryEnabled,
                shoppingEnabled = isShoppingListAllowed(securitySettings),
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, SecuritySettingsState())

    // Names under which the switch actions read the view model.
    val stateHolder: PurchaseChecker get() = this
    val uiState: StateFlow<SecuritySettingsState> get() = settingsFlow
    val security: SubscriptionStore get() = securitySettings
    val events: MutableStateFlow<SecurityEvent> get() = stateFlow
    val constraints: PurchaseChecker get() = this
    val enabled: Flow<Boolean> get() = premiumFlow
}

typealias ShoppingListState = PurchaseChecker
