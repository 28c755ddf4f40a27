package app.security

import kotlinx.coroutines.Job

/**
 * Names under which the activity reads the session manager's fields: the pending expiry job and the
 * one-shot "stay unlocked on the next resume" flag.
 */
abstract class SessionAccess {
    private val manager: SubscriptionManager get() = this as SubscriptionManager

    var timeoutJob: Job?
        get() = manager.refreshJob
        set(value) { manager.refreshJob = value }

    var activateOnResume: Boolean
        get() = manager.isRefreshing
        set(value) { manager.isRefreshing = value }
}
