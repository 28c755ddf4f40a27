package app.pinsetup

import app.startup.upload.PinInputState

/**
 * Onboarding PIN setup: the PIN setup is over and the screen closes, back to where it was opened
 * from (StateCollector kind 20). The onboarding flow itself moves on through SubscriptionConstants.
 */
object SetupDone : PinInputState {
    override fun toString() = "Done"
}
