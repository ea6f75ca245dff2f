/*
 * Use case that combines the channel, favourite and channel-filter repositories to serve channel
 * lists, categories and the user's filter preferences. Update methods may throw NosErrorException;
 * the plain getters read from the repositories, and the stream getters expose their flows. The
 * profile id from AuthDataRepository scopes every favourite read and update.
 * getChannelsCategoriesForNowAndNext is the method that chains calls: it refreshes categories,
 * refreshes and cleans favourites, then reads the favourites to decide how the favourites category
 * is shown.
 */
package pt.nos.libraries.data_repository.domain.favouritechannels

import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import pt.nos.libraries.data_repository.api.datasource.exceptions.NosErrorException
import pt.nos.libraries.data_repository.domain.GetBootstrapRequestUpdateRateUseCase
import pt.nos.libraries.data_repository.enums.ChannelCategoryType
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.localsource.entities.favouritechannels.FavouriteChannel
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.ChannelsFilterRepository
import pt.nos.libraries.data_repository.repositories.ChannelsRepository

class ChannelsFilterUseCase(
        private val channelsFilterRepository: ChannelsFilterRepository,
        private val channelsRepository: ChannelsRepository,
        private val authDataRepository: AuthDataRepository,
        private val requestUpdateRateUseCase: GetBootstrapRequestUpdateRateUseCase) {

    fun getChannelsStream() = channelsRepository.getChannelsFlow()

    @Throws(NosErrorException::class)
    suspend fun updateFavouriteChannels(isTest: Boolean) {
        // The TIER_2 rate is multiplied by 1000 before being passed as ttl; for example, a rate of
        // 300 gives a ttl of 300000.
        channelsRepository.updateFavouriteChannels(
                profileId = authDataRepository.getProfileId(),
                ttl = requestUpdateRateUseCase.getRequestUpdateRate(GetBootstrapRequestUpdateRateUseCase.RequestUpdateRate.TIER_2) * 1000)
    }

    suspend fun updateChannels() {
        channelsRepository.getChannels()
    }

    /**
     * The value string is what gets passed to the filter repository as the context; a null context
     * is forwarded as null.
     */
    enum class AppContext(val value: String) {
        MOBILE("mobile"),
        OTT_BIG_SCREENS("ottbigscreens")
    }

    // === Channels ===
    @Throws(NosErrorException::class)
    suspend fun getChannelsCategoriesForNowAndNext(ctx: AppContext? = null): List<ChannelsCategory> {
        // Order matters here: the local favourites read below must see the refreshed and cleaned
        // data. An exception from either refresh propagates and skips the remaining steps.
        updateChannelCategories(ctx)
        updateFavouriteChannels(isTest = false)
        channelsRepository.cleanFavouriteChannels(authDataRepository.getProfileId())

        val favouriteChannels = getFavouriteChannels()
        // When favourites exist, each FAVOURITES category has its channels replaced in place by
        // the favourites' service ids, with a null id becoming an empty string. When there are
        // none, that category is removed from the result.
        return if(favouriteChannels.isNotEmpty()) {
            getChannelCategories(ctx).onEach { category ->
                if(category.type == ChannelCategoryType.FAVOURITES) {
                    category.channels = null
                    category.channels = favouriteChannels.map { it.serviceId ?: "" }
                }
            }
        } else {
            getChannelCategories(ctx).filterNot { it.type == ChannelCategoryType.FAVOURITES }
        }
    }

    fun getChannelCategoriesStream(ctx: AppContext? = null): Flow<List<ChannelsCategory>?> {
        return channelsFilterRepository.getChannelFiltersListStream(ctx?.value)
    }

    @Throws(NosErrorException::class)
    suspend fun updateChannelCategories(ctx: AppContext? = null) {
        channelsFilterRepository.updateChannelFiltersList(ctx?.value)
    }

    fun getChannelCategories(ctx: AppContext? = null) =
            channelsFilterRepository.getChannelFiltersList(ctx?.value)


    fun getDataStoreFlow() = channelsFilterRepository.dataStoreFlow
    fun getActiveChannelFilterStream() = channelsFilterRepository.filteredChannelPreferenceFlow
    fun getActiveCategoryFilterStreamForMenu(menuId: String) =
        channelsFilterRepository.getFilteredCategoryPreferenceFlowForMenu(menuId)

    /**
     * A null id is ignored and the stored preference stays unchanged; the two setters below follow
     * the same rule.
     */
    suspend fun changeActiveChannelFilter(filteredChannelId: String?) {
        filteredChannelId?.let {
            channelsFilterRepository.updateFilteredChannelId(filteredChannelId)
        }
    }

    suspend fun changeActiveCategoryFilterForMenu(filteredCategoryId: String?, menuId: String?) {
        filteredCategoryId?.let {
            channelsFilterRepository.updateFilteredCategoryIdForMenu(filteredCategoryId, menuId)
        }
    }

    suspend fun changeLastGuideChannelServiceId(lastGuideChannelServiceId: String?) {
        lastGuideChannelServiceId?.let {
            channelsFilterRepository.updateLastGuideChannelServiceId(lastGuideChannelServiceId)
        }
    }

    fun getLastChannelServiceIdStream() = channelsFilterRepository.lastChannelServiceIdPreferenceFlow

    /**
     * The profile id is read when collection starts. Each list from the repository is logged and
     * re-emitted with an unchecked cast, and upstream work runs on Dispatchers.IO.
     */
    fun getFavouriteChannelsStream(): Flow<List<FavouriteChannel>> = flow {
        channelsRepository.getFavouritesFlow(
            profileId = authDataRepository.getProfileId(),
        ).collect {
            Logger.d("devtag", "getFavouriteChannelsStream $it")
            @Suppress("UNCHECKED_CAST")
            emit(it as List<FavouriteChannel>)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Blocking read for the current profile, used after the refreshes in
     * getChannelsCategoriesForNowAndNext.
     */
    fun getFavouriteChannels(): List<FavouriteChannel> =
            channelsRepository.getFavourites(authDataRepository.getProfileId())
}
