/*
 * Sends a list of download items to the remote service through two endpoints: one syncs the items
 * and one reports status updates. Both return a list of DownloadInfoDto wrapped in ApiResult. Each
 * method builds a new ApiPerformer per call and gives it two lambdas: one turns a path constant
 * into a URL, and the other adds the generic custom headers and queries, calls the matching
 * service method and passes the response to getResult. The class is internal, so only its own
 * module can create it.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.downloaditems.DownloadInfoDto
import pt.nos.libraries.data_repository.api.dto.downloaditems.DownloadItemsRequestItem
import pt.nos.libraries.data_repository.api.services.DownloadItemsService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

internal class DownloadItemsRemoteDataSource(
    private val context: Context,
    private val service: DownloadItemsService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase
) : BaseRemoteDataSource(apiRequestUseCase) {

    suspend fun syncDownload(
        downloadItemsRequestItemList: List<DownloadItemsRequestItem>
    ): ApiResult<List<DownloadInfoDto>> = ApiPerformer<List<DownloadInfoDto>>(
        context,
        getAppDictionaryErrorUseCase
    ).performSafeCall(
        {
            buildUrl(SYNC_DOWNLOAD)
        },
        { builder, url ->
            val headers = buildCustomHeaders()
            val queries = buildCustomQueries()
            builder.getResult(
                service.syncDownload(
                    url,
                    downloadItemsRequestItemList,
                    headers,
                    queries
                )
            )
        }
    )

    /**
     * This method takes the same argument and returns the same type as syncDownload. Only the path
     * constant and the service method differ, so a change to how headers or queries are built must
     * be made in both methods.
     */
    suspend fun updateStatus(
        downloadItemsRequestItemList: List<DownloadItemsRequestItem>
    ): ApiResult<List<DownloadInfoDto>> = ApiPerformer<List<DownloadInfoDto>>(
        context,
        getAppDictionaryErrorUseCase
    ).performSafeCall(
        {
            buildUrl(UPDATE_STATUS)
        },
        { builder, url ->
            val headers = buildCustomHeaders()
            val queries = buildCustomQueries()
            builder.getResult(
                service.updateStatus(
                    url,
                    downloadItemsRequestItemList,
                    headers,
                    queries
                )
            )
        }
    )

    companion object {
        const val SYNC_DOWNLOAD = "downloadItems/sync"
        const val UPDATE_STATUS = "downloadItems/statusUpdate"
    }
}
