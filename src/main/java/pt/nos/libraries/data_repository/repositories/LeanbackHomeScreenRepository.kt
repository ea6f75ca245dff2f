/*
 * Fetches leanback home-screen channels and per-channel programs from a remote data source and
 * records when each request last succeeded. Channel lists are also written to a local DAO,
 * replacing what was there, while programs are only returned. Callers use the expiry checks to
 * decide whether to fetch again.
 */
package pt.nos.libraries.data_repository.repositories

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.LeanbackHomeScreenRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.leanbackhomescreen.LeanbackHomeScreenChannelDto
import pt.nos.libraries.data_repository.api.dto.leanbackhomescreen.LeanbackHomeScreenProgramDto
import pt.nos.libraries.data_repository.api.dto.leanbackhomescreen.toEntity
import pt.nos.libraries.data_repository.localsource.dao.LeanbackHomeScreenDao
import pt.nos.libraries.data_repository.localsource.entities.leanbackhomescreen.LeanbackHomeScreenChannel
import pt.nos.libraries.data_repository.repositories.lastrequests.dynamic.DynamicLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.leanback.LeanbackHomeScreenChannelsLastRequestStore

class LeanbackHomeScreenRepository(
    private val leanbackHomeScreenRemoteDataSource: LeanbackHomeScreenRemoteDataSource,
    private val leanbackHomeScreenDao: LeanbackHomeScreenDao,
    private val leanbackHomeScreenChannelsLastRequestStore: LeanbackHomeScreenChannelsLastRequestStore,
    private val dynamicLastRequestStore: DynamicLastRequestStore
) {

    companion object {
        /**
         * Single fixed key for the channel-list request time, because there is one channel list
         * rather than one per channel.
         */
        const val HOME_SCREEN_CHANNELS_LAST_REQUEST_ID = 0L
    }

    /**
     * Replaces the stored channels wholesale: deleting first stops channels missing from the new
     * response from lingering, and an empty response leaves the table empty.
     */
    private fun saveHomeScreenChannels(channels: List<LeanbackHomeScreenChannelDto>) {
        leanbackHomeScreenDao.deleteLeanbackHomeScreenChannels()
        leanbackHomeScreenDao.insertLeanbackHomeScreenChannels(channels.toEntity())
    }

    suspend fun getLeanbackHomeScreenChannelList(): RepoResult<List<LeanbackHomeScreenChannel>> {
        return when (val result = leanbackHomeScreenRemoteDataSource.getLeanbackHomeScreenChannels()) {
            is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
            is ApiResult.Success -> {
                // Saving happens before the timestamp update, so the request is marked fresh only
                // once the data is stored; on an error neither step runs and the previous channels
                // and timestamp remain.
                saveHomeScreenChannels(result.data)
                leanbackHomeScreenChannelsLastRequestStore.updateLastRequest(HOME_SCREEN_CHANNELS_LAST_REQUEST_ID)
                RepoResult.Success(result.data.toEntity())
            }
        }
    }

    /**
     * Programs are fetched by channelId, but their freshness is tracked under internalChannelId,
     * so isLastProgramsRequestValid must be called with that same internal id; programs are not
     * stored locally.
     */
    suspend fun getLeanbackHomeScreenProgramListByChannel(channelId: String, internalChannelId: String): RepoResult<List<LeanbackHomeScreenProgramDto>> {
        return when (val result = leanbackHomeScreenRemoteDataSource.getLeanbackHomeScreenPrograms(channelId)) {
            is ApiResult.Error -> RepoResult.Error(result.exception, result.noserror)
            is ApiResult.Success -> {
                dynamicLastRequestStore.updateLastRequest(internalChannelId)
                RepoResult.Success(result.data)
            }
        }
    }

    fun isLastProgramsRequestValid(internalChannelId: String, maxAge: Long): Boolean {
        // Valid means not expired; maxAge is passed through as given.
        return dynamicLastRequestStore.isLastRequestExpired(internalChannelId, maxAge).not()
    }

    suspend fun getLocalHomeScreenChannelByChannelId(channelId: String): LeanbackHomeScreenChannel {
        return leanbackHomeScreenDao.getLeanbackHomeScreenChannelByChannelId(channelId)
    }

    fun getLocalHomeScreenChannels(): List<LeanbackHomeScreenChannel> {
        return leanbackHomeScreenDao.getLeanbackHomeScreenChannels()
    }

    suspend fun isLastChannelsRequestExpired(maxAgeSeconds: Long): Boolean {
        // Multiplies by 1000 before the check, so maxAgeSeconds 60 is passed on as 60000.
        return leanbackHomeScreenChannelsLastRequestStore.isRequestExpired(
            HOME_SCREEN_CHANNELS_LAST_REQUEST_ID,
            1000 * maxAgeSeconds
        )
    }
}
