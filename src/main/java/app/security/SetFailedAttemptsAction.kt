/*
 * Saves the given failed-attempt count into the persisted settings and logs that count.
 */
package app.security

import com.google.firebase.crashlytics.FirebaseCrashlytics as Crashlytics

class SetFailedAttemptsAction(
    private val attempts: Int,
    private val repository: SubscriptionStore
) {
    suspend operator fun invoke() = run {
        Crashlytics.getInstance().log("Set failed attempts count: $attempts")
        // The count is written as given, not added to the stored value.
        repository.dataStore.updateData { settings -> settings.copy(failedAuthAttempts = attempts) }
    }
}
