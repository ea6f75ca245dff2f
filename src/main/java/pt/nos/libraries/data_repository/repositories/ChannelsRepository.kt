/*
 * Keeps channel lists, channel categories, per-profile favourite channels and live or scheduled
 * content in local DAOs, and goes to the remote data sources when a stored request time is too old
 * or the local table is empty. Reads check the last-request store and the DAO first and return
 * RepoResult.Saved on a hit. A remote success updates the timestamp, replaces the stored rows and
 * returns RepoResult.Success, while ApiResult.Error becomes RepoResult.Error. The three
 * last-request stores, keyed by the companion IDs, are the state that every validity check shares.
 * Cameras, actions and setFavourites pass remote results through without caching, and schedule
 * paging is handed to a Pager.
 */
package pt.nos.libraries.data_repository.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import logging.Logger
import scope.createScope
import util.endOfDay
import util.formatIso8601Utc
import util.startOfDayIso
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.SchedulePagingSource
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.exceptions.NosErrorException
import pt.nos.libraries.data_repository.api.dto.catalog.ContentDto
import pt.nos.libraries.data_repository.api.dto.catalog.toContentEntity
import pt.nos.libraries.data_repository.api.dto.catalog.toContentEntityList
import pt.nos.libraries.data_repository.api.dto.catalog.toActionEntity
import pt.nos.libraries.data_repository.api.dto.catalog.toActionEntityList
import pt.nos.libraries.data_repository.api.dto.channels.ChannelDto
import pt.nos.libraries.data_repository.api.dto.channels.ChannelsCategoryDto
import pt.nos.libraries.data_repository.api.dto.channels.UpdateFavouritesDto
import pt.nos.libraries.data_repository.api.dto.channels.toChannelEntity
import pt.nos.libraries.data_repository.api.dto.channels.toChannelSmallEntity
import pt.nos.libraries.data_repository.api.dto.channels.toChannelsCategoryEntity
import pt.nos.libraries.data_repository.api.dto.multicam.toChannelCamerasEntity
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao
import pt.nos.libraries.data_repository.localsource.dao.FavouriteChannelsDao
import pt.nos.libraries.data_repository.localsource.dao.GuideDao
import pt.nos.libraries.data_repository.localsource.entities.BannerChannel
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelGuideSchedule
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelSmall
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.localsource.entities.favouritechannels.FavouriteChannel
import pt.nos.libraries.data_repository.localsource.entities.multicam.ChannelCameras
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore

/**
 * The remote data sources supply DTOs, and the DAOs store the converted entities. The last-request
 * stores hold the time of each kind of successful fetch, which decides whether the stored rows can
 * be reused.
 */
class ChannelsRepository(
    private val apiRequestUseCase: ApiRequestUseCase,
    private val channelsRemoteDataSource: ChannelsRemoteDataSource,
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource,
    private val channelListLastRequestStore: ChannelListLastRequestStore,
    private val favoriteChannelsLastRequestStore: FavoriteChannelsLastRequestStore,
    private val channelsCategoryLastRequestStore: ChannelsCategoryLastRequestStore,
    private val channelsDao: ChannelsDao,
    private val favouriteChannelsDao: FavouriteChannelsDao,
    private val guideDao: GuideDao
) {
    companion object {
        /**
         * These are the keys for records in the last-request stores. A read and the write that
         * refreshes it must use the same key, or the validity check never sees the refresh.
         */
        const val CHANNEL_LIST_LAST_REQUEST_ID = 0L
        const val FAVORITE_CHANNELS_LAST_REQUEST_ID = 1L
        const val CHANNELS_CATEGORY_REQUEST_ID = 2L
        /**
         * The TTLs are in milliseconds: 60 * 60 * 1000 = 3,600,000 is one hour, the category TTL
         * is 43,200,000 and the schedule TTL is 10,800,000.
         */
        const val FAVORITE_CHANNELS_LIMIT = 60 * 60 * 1000L // 1 hour
        const val CHANNELS_LIMIT = 60 * 60 * 1000L // 1 hour
        const val CHANNELS_CATEGORY_TTL = 12 * 60 * 60 * 1000L // 12 Hours
        const val SCHEDULE_TTL = 3 * 60 * 60 * 1000L // 3 hours
        /**
         * updateLastChannelsRequest uses this value to backdate the channel-list timestamp.
         */
        const val NUM_OF_DAYS_BEFORE_TODAY = 7
    }

    /******   CHANNELS   ******/

    suspend fun getChannels(): RepoResult<List<Channel>> {
        // areChannelsValid deletes the channels table when the timestamp has expired, so an
        // expired cache always ends in a remote fetch.
        return if (areChannelsValid()) {
            val channels = channelsDao.getChannels()
            // An empty table with a fresh timestamp also goes remote, which happens for example
            // after deleteChannels, because that method leaves the timestamp alone.
            if (!channels.isNullOrEmpty()) {
                RepoResult.Saved(channelsDao.getChannels())
            } else {
                getChannelsForcingRemote()
            }
        } else {
            getChannelsForcingRemote()
        }
    }
    /**
     * The remote call also rewrites both channel tables on success, so the returned list and the
     * DAO contents come from the same response.
     */
    suspend fun getChannelsForcingRemote(): RepoResult<List<Channel>> {
        return when (val response = getChannelsRemote()) {
            is ApiResult.Success -> RepoResult.Success(response.data.map {
                it.toChannelEntity()
            })
            is ApiResult.Error -> RepoResult.Error(response.exception, response.noserror)
        }
    }
    /**
     * A null ttl falls back to CHANNELS_LIMIT. Stale-while-revalidate: a usable cache is returned
     * at once, and a background refresh starts when isRequestRecentAndValid reports false for half
     * the limit and the full limit. For example, a null ttl passes 1,800,000 and 3,600,000.
     */
    suspend fun getChannels(ttl: Long?): RepoResult<List<Channel>> {
        val timeLimit = ttl ?: CHANNELS_LIMIT
        return if (areChannelsValid(timeLimit)) {
            val channels = channelsDao.getChannels()
            if (!channels.isNullOrEmpty()) {
                // check if is necessary call remote request to update channels
                val valid = channelListLastRequestStore.isRequestRecentAndValid(
                    CHANNEL_LIST_LAST_REQUEST_ID, timeLimit / 2, timeLimit)
                Logger.d("jdoe", "getChannelsWithTTL isRequestRecentAndValid ${valid}")
                if (!valid) {
                    // Invalid list, so force remote and update channels
                    createScope(Dispatchers.IO).launch {
                        getChannelsRemote()
                    }
                }
                Logger.d("jdoe", "getChannelsWithTTL | returning RepoResult.Saved ")
                // return channels even if update failed
                RepoResult.Saved(channelsDao.getChannels())
            } else {
                Logger.d("jdoe", "getChannelsWithTTL getChannelsForcingRemote() ")
                getChannelsForcingRemote()
            }
        } else {
            Logger.d("jdoe", "getChannelsWithTTL getChannelsForcingRemote() ")
            getChannelsForcingRemote()
        }
    }
    fun getChannelsFlow() = channelsDao.getChannelsFlow()
    private fun saveChannels(channels: List<Channel>) = channelsDao.insertChannels(channels)
    private fun saveChannelsList(channels: List<ChannelSmall>) = channelsDao.insertChannelList(channels)
    /**
     * Only a success changes state. The timestamp is updated first, then both tables are cleared,
     * then the small and full entity lists from the same DTOs are inserted. An error leaves the
     * cache and the timestamp as they were.
     */
    internal suspend fun getChannelsRemote(): ApiResult<List<ChannelDto>> {
        val result = channelsRemoteDataSource.getChannels()
        if (result is ApiResult.Success) {
            channelListLastRequestStore.updateLastRequest(CHANNEL_LIST_LAST_REQUEST_ID)
            // Clean old channels, before insert/update
            cleanChannelsList()
            cleanChannels()

            // Save channels
            saveChannelsList(result.data.map {
                it.toChannelSmallEntity()
            })
            saveChannels(result.data.map {
                it.toChannelEntity()
            })
        }
        return result
    }
    /**
     * This check has a side effect: when the timestamp is expired it deletes the channels table,
     * but not the small channel list.
     */
    private suspend fun areChannelsValid(ttl: Long = CHANNELS_LIMIT): Boolean {
        return if (channelListLastRequestStore.isRequestExpired(CHANNEL_LIST_LAST_REQUEST_ID, ttl)) {
            cleanChannels()
            false
        } else {
            true
        }
    }
    /**
     * A cache miss for one serviceId refetches the whole channel list, which also rewrites the
     * cache, and then takes the first DTO with a matching serviceId.
     */
    suspend fun getChannel(serviceId: String): RepoResult<Channel> {
        return if (areChannelsValid()) {
            val saved = channelsDao.getChannel(serviceId)
            if (saved != null) {
                RepoResult.Saved(saved)
            } else {
                when (val response = getChannelsRemote()) {
                    is ApiResult.Success -> {
                        val filter = response.data.firstOrNull { it.serviceId == serviceId }
                        if (filter != null) {
                            RepoResult.Success(filter.toChannelEntity())
                        } else {
                            // An id that is missing from the remote list is reported as an Error
                            // with a NullPointerException and a default NosError. Nothing is
                            // thrown.
                            RepoResult.Error(NullPointerException(), NosError())
                        }
                    }

                    is ApiResult.Error -> RepoResult.Error(response.exception, response.noserror)
                }
            }
        } else {
            when (val response = getChannelsRemote()) {
                is ApiResult.Success -> {
                    val filter = response.data.firstOrNull { it.serviceId == serviceId }
                    if (filter != null) {
                        RepoResult.Success(filter.toChannelEntity())
                    } else {
                        RepoResult.Error(NullPointerException(), NosError())
                    }
                }

                is ApiResult.Error -> RepoResult.Error(response.exception, response.noserror)
            }
        }
    }
    /**
     * The cameras request is not cached and runs on Dispatchers.IO.
     */
    suspend fun getChannelCameras(url: String): RepoResult<ChannelCameras> {
        return withContext(Dispatchers.IO) {
            when (val response = channelsRemoteDataSource.getChannelCameras(url)) {
                is ApiResult.Success -> RepoResult.Success(response.data.toChannelCamerasEntity())
                is ApiResult.Error -> RepoResult.Error(response.exception, response.noserror)
            }
        }
    }

    /******   CHANNELS CATEGORY   ******/

    private suspend fun isChannelsCategoryListValid(): Boolean {
        // Validity depends only on the category store and the 12-hour TTL. It must use the same
        // key as saveChannelsCategoryList to see that method's updates.
        return !channelsCategoryLastRequestStore.isRequestExpired(
            CHANNEL_LIST_LAST_REQUEST_ID, CHANNELS_CATEGORY_TTL
        )
    }
    private suspend fun getChannelsCategoryRemote(): ApiResult<List<ChannelsCategoryDto>> {
        val result = channelsRemoteDataSource.getChannelCategories()
        if (result is ApiResult.Success) {
            saveChannelsCategoryList(result.data.toChannelsCategoryEntity())
        }

        return result
    }
    /**
     * The timestamp is updated before the old list is replaced, and the old rows are deleted so
     * that categories removed remotely do not survive.
     */
    private suspend fun saveChannelsCategoryList(newChannelsCategoryList: List<ChannelsCategory>) {
        channelsCategoryLastRequestStore.updateLastRequest(CHANNEL_LIST_LAST_REQUEST_ID)
        // Channels category list is refreshed every 12 hours
        deleteChannelsCategoryList()
        channelsDao.insertChannelsCategory(newChannelsCategoryList)
    }
    suspend fun getChannelsCategory(): RepoResult<List<ChannelsCategory>> {
        val channelsCategoryList = channelsDao.getChannelsCategory()
        // The cache is used only when it is both fresh and non-empty. Anything else fetches
        // remotely, and a successful fetch replaces the stored list.
        return if (isChannelsCategoryListValid() && !channelsCategoryList.isNullOrEmpty()) {
            RepoResult.Saved(channelsDao.getChannelsCategory())
        } else {
            when (val response = getChannelsCategoryRemote()) {
                is ApiResult.Success -> RepoResult.Success(response.data.toChannelsCategoryEntity())
                is ApiResult.Error -> RepoResult.Error(
                    response.exception,
                    response.noserror
                )
            }
        }
    }

    /******   FAVOURITES   ******/

    suspend fun cleanFavouriteChannels(profileId: String) {
        // This deduplicates the stored favourites. It deletes every row for the profile, using an
        // empty id for null serviceIds, and then writes back one row per serviceId plus profileId.
        val favorites = favouriteChannelsDao.getFavouriteChannels(profileId)
        favouriteChannelsDao.deleteFavouriteChannels(favorites.map { it.serviceId.orEmpty() }, profileId)

        // filter repeated channels among favourites
        val seen = hashSetOf<String>()
        val unique = ArrayList<FavouriteChannel>()
        for (item in favorites) {
            // Example: entries for A, A and B on the same profile keep the first A and B. Order
            // follows the stored list.
            val key = item.serviceId + item.profileId
            if (seen.add(key)) {  // add returns false if key already exists
                unique.add(item)
            }
        }
        favouriteChannelsDao.updateFavouriteChannels(unique)
    }
    /**
     * Each remote serviceId becomes a FavouriteChannel bound to the given profile.
     */
    private fun List<String>.toFavouriteChannelsEntity(profileId: String) =
        this.map {
            FavouriteChannel(
                serviceId = it,
                profileId = profileId
            )
        }
    fun getFavourites(profileId: String): List<FavouriteChannel> = favouriteChannelsDao.getFavouriteChannels(profileId)
    fun getFavouritesFlow(profileId: String) = favouriteChannelsDao.getFavouriteChannelsStream(profileId)
    /**
     * Only the timestamp is updated on success. The ids are returned without being written to the
     * DAO, so storing them is left to updateFavouriteChannels.
     */
    suspend fun getFavouritesRemote(profileId: String): RepoResult<List<String>> {
        return when (val result = channelsRemoteDataSource.getFavourites(profileId)) {
            is ApiResult.Success -> {
                favoriteChannelsLastRequestStore.updateLastRequest(FAVORITE_CHANNELS_LAST_REQUEST_ID)
                RepoResult.Success(result.data)
            }

            is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
        }
    }

    @Throws(NosErrorException::class)
    suspend fun updateFavouriteChannels(
        profileId: String,
        ttl: Long,
        forceRemote: Boolean = false,
    ) {
        // Nothing happens unless the call is forced or the favourites timestamp is older than ttl.
        if (forceRemote || !isFavoriteChannelsValid(ttl)) {
            // retry the request one more time if the first one fails
            val result = getFavouritesRemote(profileId).let {
                // The second call is made only after a non-Success result, so at most two requests
                // are sent.
                if (it is RepoResult.Success) it else getFavouritesRemote(profileId)
            }
            when (result) {
                is RepoResult.Success -> {
                    val newList = result.data.toFavouriteChannelsEntity(profileId)
                    val oldList = favouriteChannelsDao.getFavouriteChannels(profileId)
                    // The local rows whose serviceId is absent from the new list are removed, and
                    // the new list is then written. Example: stored A, B, C and remote B, D delete
                    // A and C and write B and D.
                    val deleteList = oldList.filter { oldChannel ->
                        newList.none { it.serviceId == oldChannel.serviceId }
                    }.map { it.serviceId.orEmpty() }

                    favouriteChannelsDao.deleteFavouriteChannels(deleteList, profileId)
                    favouriteChannelsDao.updateFavouriteChannels(newList)
                }

                else -> {
                    // the retry failed as well
                    if (result is RepoResult.Error) {
                        // getFavouritesRemote returns only Success or Error, so reaching this
                        // branch means both attempts failed. The remote NosError is raised as an
                        // exception.
                        throw NosErrorException(result.noserror)
                    }
                }
            }
        }
    }

    /**
     * The ttl comes from the caller instead of FAVORITE_CHANNELS_LIMIT.
     */
    private suspend fun isFavoriteChannelsValid(ttl: Long): Boolean {
        return !favoriteChannelsLastRequestStore.isRequestExpired(FAVORITE_CHANNELS_LAST_REQUEST_ID, ttl)
    }
    /**
     * Only the remote call is made here. The local favourites and their timestamp are not changed.
     */
    suspend fun setFavourites(updateElement: List<UpdateFavouritesDto>, profileId: String) :RepoResult<Void?>{
        return when (val result =
            channelsRemoteDataSource.setFavourites(updateElement, profileId)) {
            is ApiResult.Success -> RepoResult.Success(result.data)
            is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
        }
    }
    suspend fun invalidateFavoriteChannels() {
        // Clears the favourites timestamp record in its store.
        favoriteChannelsLastRequestStore.invalidateLastRequest(FAVORITE_CHANNELS_LAST_REQUEST_ID)
    }

    /******   GUIDE   ******/

    fun deleteAllChannelLiveContent() {
        channelsDao.deleteAllChannelLiveContent()
    }
    fun deleteChannelsCategoryList() =
        channelsDao.deleteChannelsCategory()
    /**
     * Both channel tables are emptied, but the timestamp is kept. The getChannels overloads then
     * see an empty table and fetch remotely.
     */
    fun deleteChannels() {
        cleanChannelsList()
        cleanChannels()
    }
    private fun cleanChannelsList() = channelsDao.deleteChannelList()
    private fun cleanChannels() = channelsDao.deleteChannels()
    fun getCategoryIdByName(name: String): String? = channelsDao.getCategoryIdByName(name)
    fun getBannerChannel(profileId: String): BannerChannel = channelsDao.getBannerChannelByProfileId(profileId)
    fun updateBannerChannel(bannerChannel: BannerChannel) {
        channelsDao.updateBannerChannel(bannerChannel)
    }
    private suspend fun getSingleChannelLiveContentRemote(channel: Channel): ApiResult<List<ContentDto>> {
        // Start and end are the same current UTC instant, so the request asks for what is airing
        // now.
        val date = Calendar.getInstance().formatIso8601Utc()
        val result = scheduleRemoteDataSource.getScheduleWithRange(channel.serviceId!!, date, date, true)
        if (result is ApiResult.Success) {
            // A successful but empty response is turned into an Error, so callers can index
            // data[0] after a Success.
            if (result.data.isNullOrEmpty()) {
                return ApiResult.Error(IOException(), NosError())
            }
            saveChannelLiveContent(channel, result.data[0].toContentEntity())
        }

        return result
    }
    /**
     * A non-null serviceId is required. The !! throws inside the try block, so a missing id
     * becomes RepoResult.Error.
     */
    suspend fun getSingleChannelLiveContent(channel: Channel): RepoResult<ChannelLiveContent> {
        return try {
            val current = channelsDao.getChannelLiveContent(channel.serviceId!!)
            // A stored entry is reused only when its content is a live event. Otherwise fresh data
            // is fetched, and a successful fetch overwrites the stored entry.
            if (current != null &&
                current.content != null && current.content!!.isLiveEvent()
            ) {
                RepoResult.Saved(current)
            } else {
                // If there is no current or is not a liveEvent.
                // Get liveContent info from remote
                when (val result = getSingleChannelLiveContentRemote(channel)) {
                    is ApiResult.Success -> {
                        RepoResult.Success(
                            ChannelLiveContent(channel, result.data[0].toContentEntity())
                        )
                    }

                    is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation is not turned into an Error
            // by the general catch below.
            throw e
        } catch (e: Exception) {
            RepoResult.Error(e, NosError())
        }
    }
    /**
     * The entry is written under the channel's serviceId, so each channel keeps a single
     * live-content row.
     */
    private fun saveChannelLiveContent(channel: Channel, newContent: Content) {
        channelsDao.updateChannelLiveContent(
            channel.serviceId!!,
            ChannelLiveContent(channel, newContent)
        )
    }
    private fun saveMultipleChannelsLiveContent(content: List<ContentDto>) {
        content.forEach {
            // Every item must carry airingChannel. A null value throws a NullPointerException, and
            // the items already saved stay saved.
            val channel = it.airingChannel!!
            saveChannelLiveContent(
                channel.toChannelEntity(),
                it.toContentEntity()
            )
        }
    }
    private suspend fun getSingleChannelFullScheduleRemote(channel: Channel): ApiResult<List<ContentDto>> {
        // The range covers the current day, from its start to its end. startDate also serves as
        // the day key for the stored schedule.
        val startDate = Calendar.getInstance().startOfDayIso()
        val endDate = Calendar.getInstance().endOfDay()
        val result = scheduleRemoteDataSource.getScheduleWithRange(channel.serviceId!!, startDate, endDate, true)
        if (result is ApiResult.Success) {
            if (result.data.isNullOrEmpty()) {
                return ApiResult.Error(IOException(), NosError())
            }
            // Save full Schedule
            saveChannelLiveContent(channel, result.data[0].toContentEntity())
            saveFullSchedule(channel, startDate, result.data.toContentEntityList())
        }

        return result
    }
    private fun saveFullSchedule(channel: Channel, startDate: String, schedule: List<Content>) {
        // Deleting before inserting leaves one schedule row per serviceId and day from this path.
        // The SCHEDULE_TTL of three hours is stored with the row.
        guideDao.deleteChannelGuideScheduleByServiceIdAndDate(channel.serviceId!!, startDate)
        guideDao.insertChannelGuideSchedule(
            ChannelGuideSchedule(
                channel, startDate,
                schedule, SCHEDULE_TTL
            )
        )
    }
    suspend fun getMultipleChannelsLiveContentRemote(serviceIds: List<String>): RepoResult<List<ChannelLiveContent>> {
        val date = Calendar.getInstance().formatIso8601Utc()
        // All ids go out in one request as a comma-separated list. For example, ids 1 and 2 become
        // "1,2".
        val result = scheduleRemoteDataSource.getScheduleWithRange(serviceIds.joinToString(","), date, date, true)
        // Each item is stored under its own airingChannel. The returned list pairs each content
        // item with that same channel.
        if (result is ApiResult.Success && !result.data.isNullOrEmpty()) {
            saveMultipleChannelsLiveContent(result.data)
            return RepoResult.Success(
                // return all channels live content
                result.data.map {
                    ChannelLiveContent(
                        it.toContentEntity().airingChannel!!,
                        it.toContentEntity(),
                    )
                }
            )
        }
        // Remote errors pass through, while a successful but empty response falls to the generic
        // IOException error below.
        if (result is ApiResult.Error) return RepoResult.Error(result.exception, result.noserror)

        return RepoResult.Error(IOException(), NosError())
    }

    /**
     * The Pager calls the factory lambda each time it needs a paging source, so every instance
     * gets the same callback. That callback casts errors to NosError, so the source must report
     * NosError values.
     */
    fun getSchedulePagingWithRange(
        serviceId: String,
        startPosition: Int,
        onErrorOccurred: (NosError) -> Unit,
    ) = Pager(
            config = PagingConfig(
                pageSize = 1, // Number of items fetched per request
                prefetchDistance = 1,
            ),
        ) {
            SchedulePagingSource(
                apiRequestUseCase, scheduleRemoteDataSource,
                serviceId, startPosition,
            ).apply {
                setOnScheduleErrorOccurred { onErrorOccurred(it as NosError) }
            }
        }.flow

    /******** LAST REQUESTS *********/

    suspend fun updateLastChannelsRequest() {
        // This sets the channel-list timestamp seven days back, which is older than every TTL in
        // this class, the largest being 12 hours.
        val lastWeek = Calendar.getInstance()
        lastWeek.add(Calendar.DAY_OF_MONTH, -NUM_OF_DAYS_BEFORE_TODAY)
        channelListLastRequestStore.updateLastRequest(CHANNEL_LIST_LAST_REQUEST_ID, lastWeek.time)
    }



    /******** ACTIONS *********/

    suspend fun getChannelStreamingActions(url: String): RepoResult<List<Action>> {
        // Streaming actions come from the given url, are not cached and are requested on
        // Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            when (val response = channelsRemoteDataSource.getActions(url)) {
                is ApiResult.Success -> RepoResult.Success(response.data.map { it.toActionEntity() })
                is ApiResult.Error -> RepoResult.Error(response.exception, response.noserror)
            }
        }
    }
    /**
     * Exceptions from the data source, other than cancellation, are turned into an Error with a
     * fixed message instead of being thrown.
     */
    suspend fun getChannelActions(serviceId: String): RepoResult<List<Action>> {
        try {
            // Unlike the url variant, this one does not switch dispatcher, so it runs on the
            // caller's context.
            return when (val response = channelsRemoteDataSource.getChannelActions(serviceId)) {
                is ApiResult.Success -> RepoResult.Success(response.data.toActionEntityList())
                is ApiResult.Error -> returnRepoError(response.exception, response.noserror)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return returnRepoError(e, NosError("", "", "Ocorreu um erro"))
        }
    }

    /**
     * Both error paths in getChannelActions build their result through this helper.
     */
    private fun returnRepoError(e: Exception, noserror: NosError) =
        RepoResult.Error(e, noserror)
}
