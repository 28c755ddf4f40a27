package app.auth3

import O6.G_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Action: toggle the PIN requirement.
 *
 * Turning the lock off needs no check. Turning it on first reads the
 * constraint flow: when it allows it, PIN entry is shown, otherwise
 * PurchasePremium is published.
 */
internal suspend fun ShoppingListState.verifyPinAction() {
    // Turning off skips the constraint check; otherwise first() suspends until the constraint flow
    // emits once.
    if (stateHolder.uiState.value.lockEnabled) withContext(G_2.b) { security.setLockEnabled(false) }
    else if (constraints.enabled.first()) events.value = ShowPinEntry
    else events.value = PurchasePremium.INSTANCE
}
