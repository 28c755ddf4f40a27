package app.pin

/** The new PIN was refused (it equals another stored PIN): entry starts again from empty. */
object PinResetAction : PinConfirmed

/** The confirmation did not match: the confirmation is cleared and entered again. */
object PinClearAction : PinEntering

/** The PIN is stored: the screen closes. */
object PinFinishAction : PinEvent

/** Leave the screen without storing a PIN. */
object AppComponent : PinEvent
