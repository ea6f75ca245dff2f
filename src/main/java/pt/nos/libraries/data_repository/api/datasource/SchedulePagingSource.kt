/*
 * Loads one day of a channel's schedule per page, where the page key is a day offset from today.
 * load turns the key into a calendar day and narrows the range to the current time on offsets 0
 * and -1. It then asks ScheduleRemoteDataSource for that range and maps the result to Content
 * pages, with the neighbouring offsets as keys. API errors are reported through a callback set
 * with setOnScheduleErrorOccurred and then returned as load errors, and getRefreshKey rebuilds a
 * page's own key from its neighbours.
 */
package pt.nos.libraries.data_repository.api.datasource

import util.endOfDay
import util.formatIso8601Utc
import util.startOfDayIso
import logging.Logger
import androidx.paging.PagingSource
import androidx.paging.PagingState
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.catalog.toContentEntityList
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import retrofit2.HttpException
import java.io.IOException
import java.util.Calendar

class SchedulePagingSource(
    private val apiRequestUseCase: ApiRequestUseCase,
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource,
    private val serviceId: String,
    private val startPosition: Int
) : PagingSource<Int, Content>() {

    /**
     * Stays null until setOnScheduleErrorOccurred is called, so errors from loads before that are
     * only returned, not reported.
     */
    private var onErrorOccurred: ((Any?) -> Unit)? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Content> {
        // The first load has no key and starts startPosition - 7 days from today; with
        // startPosition 7 that is offset 0, today.
        val position = params.key ?: (startPosition -  7)

        val datum: Calendar = Calendar.getInstance()
        datum.add(Calendar.DATE, position)
        val date = ChannelGuideDayOfWeek("","", datum, position)

        val minDate = date.dateInCalendarFormat.startOfDayIso()
        val maxDate = date.dateInCalendarFormat.endOfDay()

        // The first load is always inclusive; later pages are inclusive only when position and
        // startPosition differ in parity, e.g. startPosition 7 gives false for position 1 and true
        // for position 2.
        val isInclusive = params.key == null || (if (startPosition % 2 != 0) (position % 2 == 0) else (position % 2 != 0))

        // For today (offset 0) the range starts at the current time, and for yesterday (offset -1)
        // it ends there.
        val rangeStart = if (position == 0) {
            Calendar.getInstance().formatIso8601Utc()
        } else minDate

        val rangeEnd = if (position == -1) {
            Calendar.getInstance().formatIso8601Utc()
        } else maxDate

        Logger.d("etido", "params.key: ${params.key} startPosition: $startPosition position: $position minDate: $rangeStart maxDate: $rangeEnd isDateInclusive: $isInclusive")

        return try {
            val response = scheduleRemoteDataSource.getScheduleWithRangeV2(
                serviceId,
                rangeStart,
                rangeEnd,
                isInclusive,
                apiRequestUseCase
            )

            when (response) {
                is ApiResult.Success -> {
                    val data = response.data.toContentEntityList()

                    // Pages are day offsets from today, limited to -7..6
                    val prevKey = if (position == -7) null else position - 1
                    val nextKey = if (position == 6) null else position + 1

                    LoadResult.Page(data, prevKey, nextKey)
                }

                is ApiResult.Error -> {
                    onErrorOccurred?.invoke(response.noserror)

                    // The API error detail goes only to the callback; the returned error carries a
                    // bare Exception with no message.
                    LoadResult.Error(Exception())
                }
            }
        } catch (e: IOException) {
            // Only IOException and HttpException are turned into error results; any other
            // exception propagates out of load.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    fun setOnScheduleErrorOccurred(onErrorOccurred: (Any?) -> Unit) {
        this.onErrorOccurred = onErrorOccurred
    }

    override fun getRefreshKey(state: PagingState<Int, Content>): Int? {
        var prevKey: Int? = null
        var nextKey: Int? = null

        // A page's own key lies between its neighbours, so prevKey + 1 or nextKey - 1 rebuilds it;
        // e.g. the page at -7 has no prevKey and nextKey -6, giving -7. With no anchor position
        // the result is null.
        state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            if (closestPage?.prevKey != null) {
                prevKey = closestPage.prevKey!! + 1
            }
            if (closestPage?.nextKey != null) {
                nextKey = closestPage.nextKey!! - 1
            }
        }

        return prevKey ?: nextKey
    }
}
