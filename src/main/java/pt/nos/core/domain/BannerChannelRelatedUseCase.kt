/*
 * Passes banner-channel reads and writes to ChannelsRepository. getBannerChannel returns null
 * without querying the repository when it is given no profile id.
 */
package pt.nos.core.domain

import javax.inject.Inject

import pt.nos.libraries.data_repository.localsource.entities.BannerChannel
import pt.nos.libraries.data_repository.repositories.ChannelsRepository

class BannerChannelRelatedUseCase @Inject constructor(
    private val channelsRepository: ChannelsRepository
) {
    fun getBannerChannel(profileId: String?): BannerChannel? {
        return profileId?.let {
            channelsRepository.getBannerChannel(it)
        }
    }

    fun updateBannerChannel(bannerChannel: BannerChannel){
        channelsRepository.updateBannerChannel(bannerChannel)
    }

}
