package app.auth

/** Outcome of an unlock attempt as the lock screen sees it; the fake vault also counts as SUCCESS. */
enum class PinResult {
    SUCCESS,
    FAILED,
}
