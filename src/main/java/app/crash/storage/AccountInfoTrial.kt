package app.crash.storage

import app.filecopy.AccountInfo
import java.util.concurrent.TimeUnit

/** How long the welcome (limited) offer runs after the purchase screen first asks for it. */
private val WELCOME_OFFER_WINDOW_MS = TimeUnit.HOURS.toMillis(72)

/** The end of the welcome-offer window in epoch millis, 0 while it has not started. */
internal val AccountInfo.expiry: Long
    get() = welcomeOfferValidUntil

/** This account with the welcome-offer window started now (every other field kept). */
internal fun AccountInfo.withTrialStarted(): AccountInfo =
    AccountInfo.copy(this, null, false, null, null, null, System.currentTimeMillis() + WELCOME_OFFER_WINDOW_MS, 1 or 2 or 4 or 8 or 16)
