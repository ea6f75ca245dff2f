/*
 * Builds the first channels screen state from the stored banner channel and sends it to the UI in
 * two suspendable emissions. The first run picks the selected channel content, sets the visible
 * channels for the active filter and starts the refresh timer, then emits NavigateToDetails. After
 * that, the content is packed into a ChannelsReady event and emitted, and the screen is then
 * marked visible. The label field records which emission is pending, and the three string fields
 * carry values across the first suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pt.nos.channels.ui.channels

import app.channels.navigation.ChannelsReady
import app.channels.navigation.NavigateToDetails
import app.resources4.isTabletDevice
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import pt.nos.libraries.data_repository.localsource.entities.BannerChannel
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

internal class BannerChannelLoader(val viewModel: ChannelsViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * These three fields hold the logo URLs and filter name computed before the first suspension,
     * so they are still there when the run resumes at label 1. They are cleared before the second
     * emission.
     */
    var contentLogoUrl: String? = null
    var channelLogoUrl: String? = null
    var lastFilterName: String? = null
    /**
     * 0 means the first run, 1 means NavigateToDetails was emitted and 2 means ChannelsReady was
     * emitted; any other value throws.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BannerChannelLoader(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each invoke builds a fresh instance through create, so a started run never shares its
        // label or fields with the receiver.
        return (create(p1, p2) as BannerChannelLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                if (viewModel.profileId == null) {
                    viewModel.profileId = viewModel.authRepository.getProfileId()
                }
                val bannerChannel: BannerChannel? =
                    viewModel.dataSource.getBannerChannel(viewModel.profileId)
                viewModel.selectedChannelContent = bannerChannel?.channelLiveContent
                var channelSid = viewModel.selectedChannelContent?.serviceId
                // If the banner has no live content, the first loaded channel's serviceId is used
                // instead.
                if (channelSid == null) {
                    channelSid = viewModel.channels?.get(0)?.serviceId
                }
                // With no live content at all, a ChannelLiveContent with null content is built for
                // the matching channel. If no channel has that serviceId, the run stops here with
                // nothing emitted.
                if (viewModel.liveContents.isEmpty()) {
                    val channel = viewModel.channels?.find { channel ->
                        channel.serviceId == channelSid
                    }
                    if (channel == null) return Unit
                    viewModel.selectedChannelContent = ChannelLiveContent(channel, null)
                } else {
                    // Every match overwrites the selection, so with two entries sharing a
                    // serviceId the later one wins. With no match, the banner's own content stays
                    // selected.
                    viewModel.liveContents.forEach { liveContent ->
                        if (liveContent.serviceId == channelSid) {
                            viewModel.selectedChannelContent = liveContent
                        }
                    }
                }

                val selectedChannelContent = viewModel.selectedChannelContent ?: return Unit

                val contentLogoUrl = viewModel.getContentImageUrl(selectedChannelContent.content)
                val channelLogoUrl = viewModel.getChannelLogoUrl(viewModel.selectedChannelContent!!.channel)
                val lastFilterName = viewModel.getActiveFilter()

                // If the active filter has no entry in channelsByCategory, the run stops before
                // isInitialized is set or any event is emitted.
                if (!viewModel.channelsByCategory.containsKey(lastFilterName)) return Unit
                viewModel.visibleChannels = viewModel.channelsByCategory[lastFilterName]!!

                viewModel.isInitialized = true

                viewModel.categoryItems = arrayOfNulls(viewModel.channels!!.size)

                viewModel.startRefreshTimer()
                this.contentLogoUrl = contentLogoUrl
                this.channelLogoUrl = channelLogoUrl
                this.lastFilterName = lastFilterName
                label = 1
                // If the emission suspends, the next resume enters at label 1, which falls through
                // to building ChannelsReady.
                if (callSuspend(this) { viewModel.emitUiEvent(NavigateToDetails.INSTANCE) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            2 -> {
                result.getOrThrow()
                viewModel.isScreenVisible = true
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val contentLogoUrl = this.contentLogoUrl
        val channelLogoUrl = this.channelLogoUrl
        val lastFilterName = this.lastFilterName
        val channels = viewModel.channels!!
        val visibleChannels = viewModel.visibleChannels!!
        val selectedChannelContent = viewModel.selectedChannelContent!!
        val nodeItem: NodeItem? = viewModel.createNodeItem(viewModel.selectedChannelContent!!.content)
        // Phones always scroll to position 0. Tablets scroll to the selected channel's position,
        // or to the first channel's if none is selected.
        val channelToScroll = if (isTabletDevice(viewModel.context)) {
            viewModel.getChannelPosition(
                viewModel.selectedChannelContent?.channel ?: viewModel.channels!![0]
            )
        } else 0
        val channelsReady = ChannelsReady(
            channels,
            visibleChannels,
            selectedChannelContent,
            contentLogoUrl,
            channelLogoUrl,
            lastFilterName,
            nodeItem,
            channelToScroll
        )
        this.contentLogoUrl = null
        this.channelLogoUrl = null
        this.lastFilterName = null
        label = 2
        if (callSuspend(this) { viewModel.emitUiEvent(channelsReady) } === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // This line is reached when the second emission completes without suspending; label 2
        // covers the resumed case.
        viewModel.isScreenVisible = true
        return Unit
    }
}
