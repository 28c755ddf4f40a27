package app.pin

/** The new PIN was refused (it equals another stored PIN): entry starts again from empty. */
object PinResetAction : PinEvent

/** The confirmation did not match: the confirmation is cleared and entered again. */
object PinClearAction : PinEvent

/** The PIN is stored: the screen closes. */
object PinFinishAction : PinEvent

/** Leave the screen without storing a PIN. */
object AppComponent : PinEvent
