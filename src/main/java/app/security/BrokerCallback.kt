package app.security

import app.ui.callbacks.CoroutineBlock
import kotlin.coroutines.Continuation

/** The session's expiry job, started when the app goes to the background: see [awaitExpiry]. */
class BrokerCallback(manager: SubscriptionManager, completion: Continuation<*>?) :
    CoroutineBlock({ awaitExpiry(manager) })
