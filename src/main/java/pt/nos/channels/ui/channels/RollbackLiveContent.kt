/*
 * Reloads one channel's live content on the IO dispatcher and writes it into the matching
 * liveContents entry. Only when the content end time really changed does it signal a filter
 * update. In that case it also patches the profile's cached banner, if that banner shows the same
 * channel. A non-success result or an unknown channel leaves everything unchanged.
 */
package pt.nos.channels.ui.channels

import app.channels.navigation.ChannelFilterUpdated
import app.channels.navigation.ToolbarVisibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.BannerChannel
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.repositories.RepoResult

/**
 * Reloads the live content of [channel] and, when the end time of its content changed,
 * refreshes the channel list and the cached banner channel.
 */
internal suspend fun ChannelsViewModel.getSingleChannelLiveContentRollback(channel: Channel) {
    withContext(Dispatchers.IO) {
        when (val result = getChannelsRelatedInfoUseCase.getSingleChannelLiveContent(channel)) {
            is RepoResult.Success -> {
                // A channel with no entry in liveContents ends the work here, and the fetched data
                // is dropped.
                val channelLiveContent = liveContents.find {
                    it.serviceId == channel.serviceId
                } ?: return@withContext

                val previousContentEnd = channelLiveContent.content?.utcDateTimeEnd
                // The entry is replaced in place even when the end times turn out equal.
                channelLiveContent.content = result.data.content
                val newContentEnd = result.data.content?.utcDateTimeEnd

                // A null on either side skips the refresh. An end time moving from 20:00 to 20:30
                // triggers it; 20:00 to 20:00 does not.
                if (
                    previousContentEnd != null
                    && newContentEnd != null
                    && previousContentEnd != newContentEnd
                ) {
                    emitUiEvent(
                        ChannelFilterUpdated(
                            channel = channel,
                            filterOrigin = getActiveFilter()
                        )
                    )

                    // lastFilterName defaults to the profile id and keys the banner lookup.
                    if (lastFilterName == null) {
                        lastFilterName = authRepository.getProfileId()
                    }
                    val cachedBanner = dataSource.getBannerChannel(lastFilterName)
                        ?.channelLiveContent
                        ?: return@withContext

                    // Only refresh the banner when it shows the same channel.
                    if (cachedBanner.serviceId != channelLiveContent.serviceId) {
                        // A banner showing another channel is left as is.
                        return@withContext
                    }

                    cachedBanner.content = result.data.content
                    // The patched banner is saved under the same key it was read with.
                    dataSource.updateBannerChannel(
                        BannerChannel(profileId = lastFilterName!!, cachedBanner)
                    )
                    emitUiEvent(ToolbarVisibility)
                }
            }

            else -> Unit
        }

    }
}
