/*
 * Stores a new standard PIN in the persisted settings and logs the change without the PIN.
 */
package app.security

import com.google.firebase.crashlytics.FirebaseCrashlytics as Crashlytics

class SetStandardPinAction(
    private val repository: SubscriptionStore,
    private val pin: String
) {
    suspend operator fun invoke() = run {
        Crashlytics.getInstance().log("Set new standard PIN")
        // copy replaces only standardPin, keeping every other setting.
        repository.dataStore.updateData { settings -> settings.copy(standardPin = pin) }
    }
}
