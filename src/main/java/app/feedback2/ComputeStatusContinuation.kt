package app.feedback2

import kotlinx.coroutines.flow.first

suspend fun SettingsViewModel.computeStatus() {
    val state = _uiState
    // Both flags come from isRestricted; each first() waits for that flow's first value.
    val isSecuritySettingsAvailable = !appSettings.isRestricted.first()
    val isBinAvailable = !appSettings.isRestricted.first()
    val isManageSubscriptionAvailable = preferences.isEnabled.first()
    state.value = UiState(isSecuritySettingsAvailable, isBinAvailable, isManageSubscriptionAvailable)
}
