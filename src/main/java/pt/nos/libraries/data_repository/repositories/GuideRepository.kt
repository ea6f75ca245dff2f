/*
 * Caches TV guide schedules for each channel and day in a local DAO, and refreshes them from a
 * remote schedule source. A single-channel read serves a past day straight from the cache. For a
 * current or future day it uses the cache only while a shared last-request stamp is younger than
 * the three-hour TTL. A bulk live-content lookup first scans today's cached schedules for live
 * events and sends one combined request only for channels that have none. Server results are
 * written back per channel by deleting that channel's day and then inserting it again, and a
 * cleanup pass keeps only schedules from the last seven days.
 */
package pt.nos.libraries.data_repository.repositories

import app.util.AppUtils

import logging.Logger

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.catalog.toContentEntityList
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.localsource.dao.GuideDao
import pt.nos.libraries.data_repository.localsource.entities.GuideSelectorChannel
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelGuideSchedule
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.repositories.lastrequests.ScheduleLastRequestStore

/**
 * Reads and writes guide schedules keyed by a channel's serviceId plus a start-of-day date string;
 * the fromDate a caller passes is used as that key.
 */
class GuideRepository(
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource,
    private val guideDao: GuideDao,
    private val scheduleLastRequestStore: ScheduleLastRequestStore

) {

    /**
     * Returns Saved when the cached schedule is used and Success after a server fetch. An empty
     * server list becomes an Error carrying a new Exception and NosError, and nothing is cached
     * for it.
     */
    suspend fun getScheduleWithRange(
        channel: Channel,
        date: Calendar,
        fromDate: String,
        untilDate: String
    ): RepoResult<List<Content>> {

        var guideSchedule: ChannelGuideSchedule?
        val now = Calendar.getInstance()
        now.time = Date()

        // Throws if the channel has no serviceId, before any cache or network access.
        val serviceId = channel.serviceId!!

        // Any instant earlier than now is treated as past, and that can include earlier today.
        // Such a request reads only the cache, and a cache miss still falls through to the server
        // below.
        if (date.time.before(now.time)) {
            // Don't need to update past schedules
            guideSchedule = guideDao.getChannelGuideSchedule(serviceId, fromDate)

        } else {
            // The stamp checked here has id 0, the same value as SCHEDULE_LAST_REQUEST_ID, which
            // is refreshed only by the single-channel save. So one expiry, 3 h or 10,800,000 ms
            // after the last such save, drops this channel's cached day and forces a fetch.
            if (scheduleLastRequestStore.isRequestExpired(0L, SCHEDULE_TTL)) {
                guideDao.deleteChannelGuideScheduleByServiceIdAndDate(serviceId, fromDate)
                guideSchedule = null

            } else {
                guideSchedule = guideDao.getChannelGuideSchedule(serviceId, fromDate)
            }
        }

        if (guideSchedule != null) {
            Logger.d("Schedule", "Updated ${channel.serviceId} from cache")
            return RepoResult.Saved(guideSchedule.contents)
        }

        when (
            val result =
                scheduleRemoteDataSource.getScheduleWithRange(serviceId, fromDate, untilDate, true)
        ) {
            is ApiResult.Success -> {
                if (result.data.isNotEmpty()) {
                    val contentList = result.data.toContentEntityList()

                    // Saving also refreshes the shared last-request stamp, so later calls for any
                    // channel read the cache until the TTL passes.
                    saveChannelGuideSchedule(channel, fromDate, contentList)
                    Logger.d("Schedule", "Updated ${channel.serviceId} from server")

                    return RepoResult.Success(result.data.toContentEntityList())

                } else {
                    return RepoResult.Error(Exception(), NosError())
                }
            }
            is ApiResult.Error -> {
                return RepoResult.Error(result.exception, result.noserror)
            }
        }
    }

    fun updateGuideSelectorChannel(guideSelectorChannel: GuideSelectorChannel) {
        guideDao.updateGuideSelectorChannel(guideSelectorChannel)
    }

    fun getGuideSelectorChannel(): GuideSelectorChannel? {
        return guideDao.getGuideSelectorChannel()
    }

    /**
     * Returns a map from serviceId to that channel's live content for today. If every id already
     * has a live event cached, it returns Saved without a network call. Otherwise it returns
     * Success merging server results with the cached hits, or Error if the request fails.
     */
    suspend fun updateMultipleChannelsLiveContent(
        serviceIds: List<String>
    ): RepoResult<HashMap<String, ChannelLiveContent>> {

        val finalServiceIds = mutableListOf<String>()

        val liveContents = mutableListOf<ChannelLiveContent>()

        val fromDate = AppUtils.startOfDayIso(Calendar.getInstance())
        val untilDate = AppUtils.endOfDay(Calendar.getInstance())

        Logger.d("Schedule", "GuideRepository serviceIds: $serviceIds")
        // Only the first live event of each cached schedule is taken. Ids with no cached schedule,
        // or whose cache has no live event, go on to the server request.
        serviceIds.forEach { id ->
            val channel = guideDao.getChannelGuideSchedule(id, fromDate)
            if (channel?.contents?.any { it.isLiveEvent() } == true) {
                liveContents.add(
                    ChannelLiveContent(
                        channel.contents?.find { it.isLiveEvent() }!!.airingChannel!!,
                        channel.contents?.find { it.isLiveEvent() }!!
                    )
                )
            } else {
                finalServiceIds.add(id)
            }
        }

        if (finalServiceIds.isNotEmpty()) {
            Logger.d("Schedule", "GuideRepository finalServicesIds is NOT empty: $finalServiceIds")
            // If there are channels without live events cached, checks server
        } else {
            Logger.d("Schedule", "GuideRepository finalServicesIds is empty")
            val hashMapLiveContents = HashMap<String, ChannelLiveContent>()
            liveContents.forEach { item -> hashMapLiveContents[item.serviceId] = item }
            // Returns cached channels guides
            return RepoResult.Saved(hashMapLiveContents)
        }

        // The ids without a cached live event are sent as one comma-joined string in a single
        // request, so ["a","b"] becomes "a,b".
        val finalServiceIdsString = StringBuilder(finalServiceIds.joinToString(","))
        when (
            val result =
                scheduleRemoteDataSource.getScheduleWithRange(
                    finalServiceIdsString.toString(),
                    fromDate,
                    untilDate,
                    true
                )
        ) {
            is ApiResult.Success -> {

                val contentList = getLiveContentsForUI(result.data.toContentEntityList())
                // Cached entries are written after the server ones, so on a shared key the cached
                // entry wins.
                liveContents.forEach { contentList[it.serviceId] = it }

                // The write runs on an unscoped IO coroutine, so this method returns before the
                // database is updated. Unlike the single-channel save, it does not touch the
                // last-request stamp.
                CoroutineScope(Dispatchers.IO).launch {
                    Logger.d("Schedule", "Updating ${finalServiceIds.size} channels in the database")
                    saveChannelGuideSchedule(fromDate, result.data.toContentEntityList())
                    Logger.d("Schedule", "Updated $finalServiceIds live event from server")
                }

                return RepoResult.Success(contentList)
            }
            is ApiResult.Error -> {
                Logger.d("Schedule", "GuideRepository error updating $finalServiceIds from server")
                return RepoResult.Error(result.exception, result.noserror)
            }
        }
    }

    /**
     * Keys each live item by its airing channel's serviceId and skips all other items. A later
     * live item for the same channel replaces an earlier one. It throws if a live item has no
     * airing channel.
     */
    private fun getLiveContentsForUI(contentList: List<Content>): HashMap<String, ChannelLiveContent> {
        val liveContents = HashMap<String, ChannelLiveContent>()
        Logger.d("Schedule", "organizing live contents for ui")
        contentList.forEach { item ->
            if (item.isLiveEvent()) {
                liveContents[item.airingChannel?.serviceId!!] = ChannelLiveContent(
                    item.airingChannel!!,
                    item
                )
            }
        }
        Logger.d("Schedule", "finished organizing live contents for ui")
        return liveContents
    }

    /**
     * Writes a mixed-channel list as one ChannelGuideSchedule per run of consecutive items from
     * the same airing channel. For example, three items all airing on channel A never trigger a
     * flush inside the loop, so the final block saves all three under A.
     */
    @Suppress("NestedBlockDepth")
    private fun saveChannelGuideSchedule(
        fromDate: String,
        contentList: List<Content>
    ) {

        // An empty contentList saves nothing, since last() would throw on it. Grouping
        // assumes each channel's contents sit next to each other. If a channel shows up again
        // later in the list, its later group replaces the earlier one, because each flush deletes
        // before it inserts.
        if (contentList.isEmpty()) return
        var currChannelId = contentList.last().airingChannel?.serviceId
        var currChannel = contentList.last().airingChannel
        val contents: MutableList<Content> = mutableListOf()

        Logger.d("Schedule", "Updating ${contentList.size} contents in the database")

        contentList.forEach { content ->
            if (currChannelId != content.airingChannel?.serviceId) {
                guideDao.deleteChannelGuideScheduleByServiceIdAndDate(currChannelId!!, fromDate)
                guideDao.insertChannelGuideSchedule(
                    ChannelGuideSchedule(
                        currChannel!!,
                        fromDate,
                        contents.toList(),
                        SCHEDULE_TTL
                    )
                )
                currChannelId = content.airingChannel?.serviceId
                currChannel = content.airingChannel
                contents.clear()
            }

            contents.add(content)
        }

        // Stores the contents of the last channel in the list
        val lastChannelId = currChannelId
        val lastChannel = currChannel
        // After the loop, the collected items belong to the last run's channel. They are saved
        // only when that channel and its serviceId are non-null.
        if (lastChannelId != null && lastChannel != null && contents.isNotEmpty()) {
            guideDao.deleteChannelGuideScheduleByServiceIdAndDate(lastChannelId, fromDate)
            guideDao.insertChannelGuideSchedule(
                ChannelGuideSchedule(lastChannel, fromDate, contents.toList(), SCHEDULE_TTL)
            )
        }

        Logger.d("Schedule", "Finished updating contents in the database")

    }

    /**
     * Deletes before inserting, so the channel ends up with exactly one schedule for fromDate even
     * if one already exists.
     */
    private suspend fun saveChannelGuideSchedule(
        channel: Channel,
        fromDate: String,
        contentList: List<Content>
    ) {

        guideDao.deleteChannelGuideScheduleByServiceIdAndDate(channel.serviceId!!, fromDate)

        guideDao.insertChannelGuideSchedule(
            ChannelGuideSchedule(
                channel,
                fromDate,
                contentList,
                SCHEDULE_TTL
            )
        )

        scheduleLastRequestStore.updateLastRequest(SCHEDULE_LAST_REQUEST_ID)
    }

    fun deleteAllGuideSchedule() {
        guideDao.deleteAllGuideSchedules()
    }

    fun deleteGuideSelectorChannel() {
        guideDao.deleteGuideSelectorChannel()
    }

    /**
     * Passes only schedules from the last seven days to updateGuideSchedules. An empty table
     * returns early without calling the DAO.
     */
    fun clearOldGuideSchedules() {
        val allSchedules = guideDao.getAllGuideSchedules()
        if (allSchedules.isEmpty()) {
            return
        }
        val schedules = mutableListOf<ChannelGuideSchedule>()

        allSchedules.forEach { schedule ->
            if (!isGuideScheduleOld(schedule)) {
                schedules.add(schedule)
            }
        }

        guideDao.updateGuideSchedules(schedules)
    }

    /**
     * A schedule is old when its start-of-day date falls more than seven days before the current
     * moment. A date that fails to parse counts as not old, so it is kept.
     */
    private fun isGuideScheduleOld(schedule: ChannelGuideSchedule): Boolean {
        val startDate = AppUtils.parseDate(schedule.startOfDayDate)
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, -7)
        return startDate?.before(cal.time) ?: false
    }

    companion object {
        const val SCHEDULE_LAST_REQUEST_ID: Long = 0
        /**
         * Three hours in milliseconds: 3 × 60 × 60 × 1000 = 10,800,000. It is used both as the
         * expiry for the shared request stamp and as the value stored with each saved schedule.
         */
        const val SCHEDULE_TTL: Long = 3 * 60 * 60 * 1000L
    }
}
