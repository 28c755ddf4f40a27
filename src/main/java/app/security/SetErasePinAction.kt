/*
 * Stores a new erase PIN in the persisted settings and logs the change without the PIN itself.
 */
package app.security

import com.google.firebase.crashlytics.FirebaseCrashlytics as Crashlytics

class SetErasePinAction(
    private val repository: SubscriptionStore,
    private val pin: String
) {
    suspend operator fun invoke() = run {
        Crashlytics.getInstance().log("Set new erase PIN")
        // copy replaces only erasePin and keeps every other setting.
        repository.dataStore.updateData { settings -> settings.copy(erasePin = pin) }
    }
}
