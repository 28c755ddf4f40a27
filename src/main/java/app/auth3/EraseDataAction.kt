package app.auth3

import O6.G_2
import kotlinx.coroutines.withContext

/**
 * Action: toggle the "erase data" option, and track the event when the
 * option ends up on.
 */
internal suspend fun ShoppingListState.eraseDataAction() {
    // The new value is the negation of the snapshot read before the write.
    val enabled = !stateHolder.uiState.value.eraseDataEnabled
    withContext(G_2.b) { security.setEraseDataEnabled(enabled) }
    // This second read comes after the write; tracking fires only if it shows off.
    if (!stateHolder.uiState.value.eraseDataEnabled) analyticsTracker.track("erase_data")
}
