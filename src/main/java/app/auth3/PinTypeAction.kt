package app.auth3

import O6.G_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Action: toggle the erase-PIN option.
 *
 * When it is on, the erase PIN is cleared. Otherwise PIN setup is requested
 * when the constraint flow allows it, or PurchasePremium is published.
 */
internal suspend fun ShoppingListState.pinTypeAction() {
    // Turning off clears the erase PIN with null; turning on needs the constraint flow's first
    // value.
    if (stateHolder.uiState.value.pinEraseEnabled) withContext(G_2.b) { security.setErasePin(null) }
    else if (constraints.enabled.first()) events.value = PinSetupRequired("pin_type_erase")
    else events.value = PurchasePremium.INSTANCE
}
