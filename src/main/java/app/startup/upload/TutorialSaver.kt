/*
 * Saves the buffered PIN on the IO dispatcher, then marks onboarding complete in app settings and
 * publishes SubscriptionConstants to the PIN state.
 */
package app.startup.upload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Save PIN and complete onboarding
suspend fun savePin(owner: PinSetupModel) {
    val tutorialSaver = object {
        suspend fun save() {
            val pin = owner.pinBuffer.toString()
            withContext(Dispatchers.IO) {
                owner.securitySettings.setStandardPin(pin)
            }
            // Runs only after the PIN write has returned.
            owner.appSettings.updateData { settings -> settings.copy(onboardingComplete = true) }
            owner.pinState.value = SubscriptionConstants
        }
    }
    tutorialSaver.save()
}
