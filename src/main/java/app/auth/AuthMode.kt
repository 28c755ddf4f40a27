package app.auth

/** How the lock screen is being unlocked: a typed PIN, or a biometric prompt's outcome. */
enum class AuthMode {
    PIN,
    BIOMETRICS,
}
