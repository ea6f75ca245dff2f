/*
 * Resumption frame for ChannelsViewModel.buildMage: when resumed it saves the delivered result and
 * calls buildMage again through callSuspend with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pt.nos.channels.ui.channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BuildMageContinuation(
    val viewModel: ChannelsViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var unusedResult: Any? = null
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // ORing in Int.MIN_VALUE sets only the sign bit, so a state of 2 becomes -2147483646 while
        // its low 31 bits still read 2.
        this.state = state or Int.MIN_VALUE
        return callSuspend(this) { viewModel.buildMage() }
    }
}
