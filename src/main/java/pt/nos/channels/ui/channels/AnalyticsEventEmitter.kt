/*
 * A coroutine body that writes one AnalyticsEvent into the view model's mutableAnalyticsEvents
 * through setValue. create rebuilds the lambda with the same view model and event for a new
 * continuation. invoke runs that copy straight away with a success result. The body never
 * suspends, so it finishes within that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pt.nos.channels.ui.channels

import analytics.events.AnalyticsEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

internal class AnalyticsEventEmitter(
    val viewModel: ChannelsViewModel,
    val analyticsEvent: AnalyticsEvent,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Override
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in on resume before anything is emitted, so the analytics
        // event never goes out after an error.
        result.getOrThrow()
        viewModel.mutableAnalyticsEvents.setValue(analyticsEvent)
        return Unit
    }

    @Override
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnalyticsEventEmitter(viewModel, analyticsEvent, completion as Continuation<Any?>)
    }

    @Override
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as AnalyticsEventEmitter).invokeSuspend(Result.success(Unit))
        return Unit
    }
}
