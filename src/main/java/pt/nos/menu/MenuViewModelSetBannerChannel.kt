/*
 * Saves the node's airing channel and content as the profile's banner channel, then re-checks
 * whether a new banner channel is needed.
 */
package pt.nos.menu

import kotlinx.coroutines.delay
import pt.nos.core.domain.BannerChannelRelatedUseCase
import pt.nos.libraries.data_repository.localsource.entities.BannerChannel
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

/**
 * set banner channel
 * @see BannerChannelRelatedUseCase
 */
suspend fun MenuViewModel.setBannerChannelBody(nodeItem: NodeItem) {
    // The profile id is fetched only when not yet cached, and the later !! assumes this lookup
    // returned non-null.
    if (profileId == null) {
        profileId = authDataRepository.getProfileId()
    }
    bannerChannelRelatedUseCase.updateBannerChannel(
        BannerChannel(
            profileId!!,
            ChannelLiveContent(
                channel = nodeItem.content!!.airingChannel!!,
                content = nodeItem.content!!
            )
        )
    )

    // Suspends the coroutine for 50 ms without blocking the thread before the follow-up check.
    delay(50L)
    checkIfNeedNewBannerChannel()
}
