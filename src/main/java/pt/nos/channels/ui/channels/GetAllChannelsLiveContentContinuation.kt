/*
 * Resumption frame for ChannelsViewModel.getAllChannelsLiveContent: when resumed it records the
 * result and sets the sign bit of state. It then calls getAllChannelsLiveContent again through
 * callSuspend with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pt.nos.channels.ui.channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetAllChannelsLiveContentContinuation(
    val viewModel: ChannelsViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var unusedResult: Any? = null
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        this.state = state or Int.MIN_VALUE
        return callSuspend(this) { viewModel.getAllChannelsLiveContent() }
    }
}
