package app.ui.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body that Java code hands to a coroutine builder (`new X(receiver, null)` as the
 * block of `launch`). It runs [body], a call of one of the Kotlin suspend functions, in the
 * coroutine the builder starts; the scope argument is not needed by those functions.
 */
open class CoroutineBlock(private val body: suspend () -> Any?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        body.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * A class whose suspend [run] is the body of the coroutine Java code starts with it
 * (`new X(args, null)` as the block of `launch`).
 */
abstract class CoroutineTask : (Any?, Continuation<Any?>) -> Any? {
    abstract suspend fun run()

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)
}
