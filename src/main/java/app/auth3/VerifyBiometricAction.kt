package app.auth3

import O6.G_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Action: toggle the biometric requirement.
 *
 * Turning it off needs no check; turning it on shows biometric entry when
 * the constraint flow allows it, otherwise PurchasePremium is published.
 */
internal suspend fun ShoppingListState.verifyBiometricAction() {
    // This toggle is keyed on shoppingListEnabled; turning off writes false without any constraint
    // check.
    if (stateHolder.uiState.value.shoppingListEnabled) withContext(G_2.b) { security.setShoppingListEnabled(false) }
    else if (constraints.enabled.first()) events.value = ShowBiometricEntry
    else events.value = PurchasePremium.INSTANCE
}
