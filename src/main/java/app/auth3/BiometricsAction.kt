package app.auth3

import O6.G_2
import kotlinx.coroutines.withContext

/**
 * Action: toggle the system biometric-authentication option, and track the
 * event when the option ends up on. There is no constraint check here.
 */
internal suspend fun ShoppingListState.biometricsAction() {
    val enabled = !stateHolder.uiState.value.biometricsEnabled
    withContext(G_2.b) { security.setBiometricsEnabled(enabled) }
    // This second read comes after the write; tracking fires only if it shows off.
    if (!stateHolder.uiState.value.biometricsEnabled) analyticsTracker.track("biometrics")
}
