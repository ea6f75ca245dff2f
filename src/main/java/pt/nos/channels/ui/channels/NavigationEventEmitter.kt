/*
 * A coroutine block taking a scope and a continuation that posts one navigation action to the view
 * model's mutableNavigationEvents. Its body never suspends, so one call runs it to the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pt.nos.channels.ui.channels

import app.channels.navigation.ChannelNavigationAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

internal class NavigationEventEmitter(
    val viewModel: ChannelsViewModel,
    val navigationEvent: ChannelNavigationAction,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Override
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown first, so the navigation event is passed on only when the
        // start succeeded.
        result.getOrThrow()
        viewModel.mutableNavigationEvents.setValue(navigationEvent)
        return Unit
    }

    /**
     * Ignores value, which is the scope, and copies the view model and action into a new instance
     * bound to completion.
     */
    @Override
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NavigationEventEmitter(viewModel, navigationEvent, completion as Continuation<Any?>)
    }

    /**
     * Calls invokeSuspend directly instead of resumeWith, so completion is not resumed here, and a
     * failure in the body reaches this caller.
     */
    @Override
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as NavigationEventEmitter).invokeSuspend(Result.success(Unit))
        return Unit
    }
}
