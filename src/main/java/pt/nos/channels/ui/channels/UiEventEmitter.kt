/*
 * Posts one ChannelsAction to the view model's mutableUiEvents as a two-argument coroutine block
 * taking a scope and a continuation. setValue is the body's only work, so the block ends without
 * suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pt.nos.channels.ui.channels

import app.channels.navigation.ChannelsAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

internal class UiEventEmitter(
    val viewModel: ChannelsViewModel,
    val uiEvent: ChannelsAction,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Override
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows an incoming failure first, so mutableUiEvents receives the event only on
        // success.
        result.getOrThrow()
        viewModel.mutableUiEvents.setValue(uiEvent)
        return Unit
    }

    /**
     * The scope passed as value is not kept; each new copy carries the same view model and event
     * and the given completion.
     */
    @Override
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UiEventEmitter(viewModel, uiEvent, completion as Continuation<Any?>)
    }

    /**
     * A fresh copy runs its body at once with a success result and bypasses resumeWith, so the
     * completion passed in is never resumed from here.
     */
    @Override
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as UiEventEmitter).invokeSuspend(Result.success(Unit))
        // Callers always get Unit; what invokeSuspend returned is ignored.
        return Unit
    }
}
