package app.auth3

/** Nothing to do; the collector puts this back after handling an event. */
object NoEvent : SecurityEvent

/** Open the intruder-photo setup screen (anti-thief switch turned on with premium). */
object OpenSecurityLog : SecurityEvent

/** Open the shopping-list disguise setup screen (shopping switch turned on with premium). */
object OpenSettingsDetails : SecurityEvent

typealias ShowPinEntry = OpenSecurityLog

typealias ShowBiometricEntry = OpenSettingsDetails
