/*
 * Converts tray item responses from the data source into NodeItem lists, either once or as a
 * polling flow. The one-shot call maps a success to the converted list and an error to null. The
 * polling call runs a channelFlow on the given dispatcher that requests, emits the converted list
 * and then waits, for as long as the coroutineContext argument stays active. The server can only
 * lengthen the wait, and a missing delay value or an error cancels that context's job.
 */
package pt.nos.libraries.data_repository.repositories

import logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.TrayItemsDataSource
import pt.nos.libraries.data_repository.api.datasource.exceptions.NosErrorException
import pt.nos.libraries.data_repository.api.dto.catalog.toNodeItemEntityList
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

class TrayItemsRepository(private val trayItemsDataSource: TrayItemsDataSource) {

    /**
     * Errors come back only as null; the error details from the data source are dropped here.
     */
    suspend fun getTrayItems(id: String?, startTimeStamp: Int?, endTimeStamp: Int?): List<NodeItem>? =
        trayItemsDataSource.getTrayItems(id, startTimeStamp, endTimeStamp).let {
            when (it) {
                is ApiResult.Success -> {
                    it.data.toNodeItemEntityList()
                }
                is ApiResult.Error -> {
                    null
                }
            }
        }

    // Polls the tray items while the given context stays active, waiting at least delayTime ms between requests.
    fun getTrayItemsContinuously(
        dispatcher: CoroutineDispatcher,
        coroutineContext: CoroutineContext,
        url: String,
        ccurStartTime: Int?,
        ccurEndTime: Int?
    ): Flow<List<NodeItem>> {
        // Shared by every request in this flow and only ever raised: a response delay of 10000
        // leaves it at 15000, a delay of 30000 makes it 30000, and a later 20000 keeps it at
        // 30000.
        var delayTime = 15000L
        return channelFlow {
            // Refers to the coroutineContext parameter, not the flow's own context, because a
            // parameter takes precedence over the producer scope's member.
            if (coroutineContext.isActive) {
                trayItemsDataSource.getTrayItemsContinuously(url, ccurStartTime, ccurEndTime).let {
                    when (it) {
                        is ApiResult.Success -> {
                            // A response without a delay value cancels the caller's job, which
                            // ends the do-while loop at its next check; send is still reached for
                            // this response.
                            it.getDelayForNextRequest()?.toLong()?.let {
                                delayTime = max(it, delayTime)
                            } ?: coroutineContext.job.cancel()
                            Logger.d("jdoe", "smartnews getDelayForNextRequest $delayTime")
                            send(it.data.toNodeItemEntityList())
                        }
                        is ApiResult.Error -> {
                            // Cancelling the job before throwing also stops the caller's context,
                            // and the thrown NosErrorException ends the flow for its collector.
                            coroutineContext.job.cancel()
                            throw NosErrorException(it.noserror)
                        }
                    }
                    // The wait comes after the emission, so the first loop request starts at least
                    // delayTime after the first request.
                    delay(delayTime)
                }
                // Repeats the request steps above; the inner check skips a request if the
                // coroutineContext argument became inactive during the last delay.
                do {
                    if (coroutineContext.isActive) {
                        (trayItemsDataSource.getTrayItemsContinuously(url, ccurStartTime, ccurEndTime).let {
                            when (it) {
                                is ApiResult.Success -> {
                                    it.getDelayForNextRequest()?.toLong()?.let {
                                        delayTime = max(it, delayTime)
                                    } ?: coroutineContext.job.cancel()
                                    Logger.d("jdoe", "smartnews getDelayForNextRequest $delayTime")
                                    send(it.data.toNodeItemEntityList())
                                }
                                is ApiResult.Error -> {
                                    coroutineContext.job.cancel()
                                    throw NosErrorException(it.noserror)
                                }
                            }
                        })
                        delay(delayTime)
                    }
                } while (coroutineContext.isActive)
            }
        }.flowOn(dispatcher)
    }
}
