package app.security

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.SecurityPreferences
import app.shopping.StateCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The biometric row of the security settings: [uiState] follows the stored settings, each value
 * paired with the device's current biometric availability (StateCollector kind 17).
 */
class SecuritySettingsViewModel(
    securitySettings: SubscriptionStore,
    @JvmField val deviceSettings: DeviceBiometrics,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(SecuritySettingsState())

    init {
        viewModelScope.launch {
            securitySettings.dataStore.data
                .map { SecurityPreferences(it) }
                .collect(StateCollector(17, this@SecuritySettingsViewModel))
        }
    }
}
