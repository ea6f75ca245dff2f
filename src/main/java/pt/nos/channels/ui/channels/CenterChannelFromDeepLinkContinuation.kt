/*
 * Resumption frame for ChannelsViewModel.centerChannelFromDeepLink: when resumed it stores the
 * result and sets the sign bit of state. It then calls the method again with null as the deeplink
 * argument and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pt.nos.channels.ui.channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import pt.nos.libraries.data_repository.domain.models.deeplink.ZalveLixDeeplink

internal class CenterChannelFromDeepLinkContinuation(
    val viewModel: ChannelsViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var unusedResult: Any? = null
    var deeplink: ZalveLixDeeplink? = null
    var result: Result<Any?> = Result.success(null)
    var state: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        this.state = state or Int.MIN_VALUE
        return viewModel.centerChannelFromDeepLink(null, this)
    }
}
