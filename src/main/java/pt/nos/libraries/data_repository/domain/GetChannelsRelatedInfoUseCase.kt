/*
 * Groups channel, category, live-content and action lookups in one use case, and most calls pass
 * straight to the channels repository. Live-content updates go to the guide repository instead.
 * getChannelsWithTTL first reads the TIER_2 request update rate through the bootstrap rate use
 * case.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.ChannelsRepository
import pt.nos.libraries.data_repository.repositories.GuideRepository

class GetChannelsRelatedInfoUseCase(
    private val bootstrapRepository: BootstrapRepository,
    private val channelsRepository: ChannelsRepository,
    private val guideRepository: GuideRepository,
    private val requestUpdateRateUseCase: GetBootstrapRequestUpdateRateUseCase
) {
    companion object {
        /**
         * Two hours in seconds: 2 * 60 * 60 = 7200.
         */
        const val CHANNELS_TLL_DEFAULT_VALUE = 2 * 60 * 60L
    }

    fun getCategoryIdByName(name: String) =
        channelsRepository.getCategoryIdByName(name)

    /**
     * The TIER_2 rate is multiplied by 1000 before it reaches the repository, so a rate of 7200 is
     * passed as 7200000.
     */
    suspend fun getChannelsWithTTL() =
        channelsRepository.getChannels(
            requestUpdateRateUseCase.getRequestUpdateRate(
                GetBootstrapRequestUpdateRateUseCase.RequestUpdateRate.TIER_2
            ) * 1000
        )

    /**
     * Makes the same remote repository call as getMultipleChannelsLiveContent below.
     */
    suspend fun getAllChannelsLiveContent(serviceIds: List<String>) =
        channelsRepository.getMultipleChannelsLiveContentRemote(serviceIds)

    suspend fun getBy(query: String) = channelsRepository.getChannel(query)

    suspend fun getChannelActions(url: String) = channelsRepository.getChannelActions(url)

    suspend fun getChannels() = channelsRepository.getChannels()

    suspend fun getChannelsCategory() = channelsRepository.getChannelsCategory()

    suspend fun getChannelsForcingRemote() = channelsRepository.getChannelsForcingRemote()

    suspend fun getMultipleChannelsLiveContent(serviceIds: List<String>) =
        channelsRepository.getMultipleChannelsLiveContentRemote(serviceIds)

    suspend fun getSingleChannelLiveContent(channel: Channel) =
        channelsRepository.getSingleChannelLiveContent(channel)

    /**
     * Goes through the guide repository, unlike the live-content reads above.
     */
    suspend fun updateMultipleChannelsLiveContent(serviceIds: List<String>) =
        guideRepository.updateMultipleChannelsLiveContent(serviceIds)
}
