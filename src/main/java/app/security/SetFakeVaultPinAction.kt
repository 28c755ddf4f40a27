/*
 * Saves a new fake vault PIN into the persisted settings and logs the change without the PIN.
 */
package app.security

import com.google.firebase.crashlytics.FirebaseCrashlytics as Crashlytics

class SetFakeVaultPinAction(
    private val repository: SubscriptionStore,
    private val fakePin: String
) {
    suspend operator fun invoke() = run {
        Crashlytics.getInstance().log("Set new fake vault PIN")
        // copy changes only fakeVaultPin, leaving the other PINs intact.
        repository.dataStore.updateData { settings -> settings.copy(fakeVaultPin = fakePin) }
    }
}
