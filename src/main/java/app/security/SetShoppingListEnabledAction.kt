/*
 * Turns the shopping list on or off in the persisted settings and logs the new flag value.
 */
package app.security

import com.google.firebase.crashlytics.FirebaseCrashlytics as Crashlytics

class SetShoppingListEnabledAction(
    private val enabled: Boolean,
    private val repository: SubscriptionStore
) {
    suspend operator fun invoke() = run {
        Crashlytics.getInstance().log("Set shopping list enabled: $enabled")
        // copy writes only isShoppingListEnabled, so the stored PINs and counters keep their
        // values.
        repository.dataStore.updateData { settings -> settings.copy(isShoppingListEnabled = enabled) }
    }
}
