package app.pin

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.security.SubscriptionStore
import app.ui.callbacks.CoroutineBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * View model of the PIN creation screen, for the standard, the fake-vault and the erase PIN
 * ([pinType]). The PIN is typed, checked against the other stored PINs, typed again to confirm and
 * then stored.
 */
class PinViewModel(
    @JvmField val securitySettings: SubscriptionStore,
    @JvmField val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    @JvmField
    var pinType: String = "pin_type_std"

    @JvmField
    val pinBuffer = StringBuilder()

    @JvmField
    val confirmBuffer = StringBuilder()

    @JvmField
    val stateFlow = R6.j0_2<PinEvent>(EnteringNewPin(0, false))

    @JvmField
    val state = stateFlow

    @JvmField
    val resultFlow = R6.j0_2(PinCheckResult.NONE)

    @JvmField
    val checkResult = resultFlow

    @JvmField
    val result = resultFlow

    /** Republishes the phase being typed with its length; submit needs at least 4 digits. */
    fun updateState() {
        if (stateFlow.value is EnteringNewPin) {
            stateFlow.value = EnteringNewPin(pinBuffer.length, pinBuffer.length >= 4)
        } else {
            stateFlow.value = EnteringConfirmationPin(confirmBuffer.length, confirmBuffer.length >= 4)
        }
    }

    /** Whether [pin] is already one of the other stored PINs (a PIN must open only one vault). */
    suspend fun containsPin(pin: String): Boolean {
        val settings = securitySettings.dataStore.data.first()
        val others = when (pinType) {
            "pin_type_fake" -> listOf(settings.standardPin, settings.erasePin)
            "pin_type_erase" -> listOf(settings.standardPin, settings.fakeVaultPin)
            else -> listOf(settings.fakeVaultPin, settings.erasePin)
        }
        return pin in others
    }

    /** The first entry was submitted: refuse a PIN that is already in use, else ask to confirm. */
    internal suspend fun checkConflict() {
        if (containsPin(pinBuffer.toString())) {
            pinBuffer.clear()
            // Entry starts again from empty once the conflict dialog is closed (TaskRunner kind 15).
            stateFlow.value = PinResetAction
            resultFlow.value = PinCheckResult.PINS_CONFLICT
        } else {
            stateFlow.value = EnteringConfirmationPin(0, false)
        }
    }

    /** Both entries match: store the PIN under its type and close the screen. */
    internal suspend fun applyPin() {
        val pin = pinBuffer.toString()
        withContext(Dispatchers.IO) {
            when (pinType) {
                "pin_type_fake" -> securitySettings.setFakeVaultPin(pin)
                "pin_type_erase" -> securitySettings.setErasePin(pin)
                else -> securitySettings.setStandardPin(pin)
            }
        }
        stateFlow.value = PinFinishAction
    }

    companion object {
        @JvmStatic
        suspend fun containsPin(viewModel: PinViewModel, pin: String?): Boolean =
            viewModel.containsPin(pin ?: viewModel.pinBuffer.toString())
    }
}

class PinConflictCheckLambda(viewModel: PinViewModel, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.checkConflict() })

class PinTypeApplyLambda(viewModel: PinViewModel, completion: Continuation<*>?) :
    CoroutineBlock({ viewModel.applyPin() })
