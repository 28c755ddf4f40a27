package app.pin.check

import app.filecopy.OtherSettings
import app.security.enterpriseFlow
import app.ui.callbacks.CoroutineBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** One-off event of the other-settings screen. */
interface Action

/** Nothing to do. */
object UnitValue : Action

/** The bin auto-cleaner needs premium: offer the purchase. */
object AppComponent : Action

/** Keeps the screen's state current: the bin auto-cleaner switch and the premium promo. */
internal suspend fun SettingsViewModel.loadSettings() {
    combine(dataStore.data, billing.enterpriseFlow) { settings, premium ->
        UiState(premium, settings.binAutoCleanerEnabled)
    }.collect { uiStateFlow.i(null, it) }
}

/**
 * The bin auto-cleaner switch was set to [enabled]. Turning it on needs premium: without it the
 * switch goes back off and the purchase is offered. Turning it off needs nothing.
 */
internal suspend fun SettingsViewModel.setBinAutoCleaner(enabled: Boolean) {
    if (enabled && !billing.enterpriseFlow.first()) {
        val current = uiStateFlow.value as UiState
        uiStateFlow.i(null, UiState(current.premiumBannerVisible, false))
        actionFlow.i(null, AppComponent)
        return
    }
    withContext(Dispatchers.IO) {
        dataStore.updateData { OtherSettings.withBinAutoCleanerEnabled(it, enabled) }
    }
}

class PinSettingsLoadLambda(viewModel: SettingsViewModel, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.loadSettings() })

class PinSettingsCheckLambda(enabled: Boolean, viewModel: SettingsViewModel, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.setBinAutoCleaner(enabled) })
