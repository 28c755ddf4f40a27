/*
 * Suspends for SubscriptionManager.timeout, then marks the state EXPIRED; cancellation during the
 * delay skips this.
 */
package app.security

import kotlinx.coroutines.delay

suspend fun awaitExpiry(mgr: SubscriptionManager) {
    delay(SubscriptionManager.timeout)
    mgr.state = SubscriptionState.EXPIRED
}
