/*
 * Resumption frame for ChannelsViewModel.getChannelCategories: on resume the result is stored in
 * thirdResult and state gets its sign bit set. getChannelCategories is then called again through
 * callSuspend with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pt.nos.channels.ui.channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetChannelCategoriesContinuation(
    val viewModel: ChannelsViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var unusedResult: Any? = null
    var firstResult: Any? = null
    var secondResult: Any? = null
    var thirdResult: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.thirdResult = `$result`
        this.state = state or Int.MIN_VALUE
        return callSuspend(this) { viewModel.getChannelCategories() }
    }
}
