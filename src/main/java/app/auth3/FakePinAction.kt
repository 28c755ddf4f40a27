package app.auth3

import O6.G_2
import kotlinx.coroutines.withContext

/**
 * Action: toggle the fake-PIN option.
 *
 * When it is on, the fake PIN is cleared; otherwise PIN setup is requested.
 * There is no constraint check for this control.
 */
internal suspend fun ShoppingListState.fakePinAction() {
    // Turning off clears the fake PIN with null; turning on only publishes a setup request.
    if (stateHolder.uiState.value.fakePinEnabled) withContext(G_2.b) { security.setFakeVaultPin(null) }
    else events.value = PinSetupRequired("pin_type_fake")
}
