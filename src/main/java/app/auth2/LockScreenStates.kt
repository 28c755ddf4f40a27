package app.auth2

/** Nothing decided yet: the lock screen has not read the biometric setting. */
object Idle : ProtectionState

/** The biometric prompt should be shown. */
object BiometricRequested : ProtectionState
