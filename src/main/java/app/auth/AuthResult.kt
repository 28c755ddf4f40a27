package app.auth

/** Which stored PIN a typed PIN matched: none, the standard (master) PIN, or the fake-vault PIN. */
enum class AuthResult {
    FAILED,
    MASTER,
    FAKE,
}
