package pt.nos.channels.ui.channels

import app.channels.navigation.ChannelChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.BannerChannel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

/**
 * Updates the banner channel for the selected channel and notifies the UI.
 *
 * Persists [liveContent] under the current profile, then emits [ChannelChanged] when a channel exists.
 */
internal suspend fun ChannelsViewModel.saveBannerChannel(
    liveContent: ChannelLiveContent,
) {
    withContext(Dispatchers.IO) {
        val bannerChannel = BannerChannel(
            profileId = authRepository.getProfileId(),
            channelLiveContent = liveContent
        )
        // The inner switch targets the same dispatcher as the outer one.
        withContext(Dispatchers.IO) {
            applyBannerChannel(bannerChannel = bannerChannel)
        }
    }
}

/**
 * The banner is persisted and selectedChannelContent is set before the check for a channel. A
 * banner without a channel is still stored, but no ChannelChanged is emitted.
 */
private suspend fun ChannelsViewModel.applyBannerChannel(bannerChannel: BannerChannel) {
    dataSource.updateBannerChannel(bannerChannel)
    selectedChannelContent = bannerChannel.channelLiveContent
    emitUiEvent(
        ChannelChanged(
            channel = bannerChannel.channelLiveContent?.channel ?: return
        )
    )
}
