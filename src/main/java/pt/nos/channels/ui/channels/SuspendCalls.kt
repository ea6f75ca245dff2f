package pt.nos.channels.ui.channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs [block] with [completion] as its continuation, the way the hand-written state machines in
 * this package call the view model's suspend functions: the result, or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> callSuspend(completion: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)
