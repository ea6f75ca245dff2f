/*
 * Fetches tray item lists from a remote service using the shared remote data source helpers. Each
 * method builds the default queries, adds a category time window when one is given, and runs URL
 * building and the request through ApiPerformer's performSafeCall. The response is converted with
 * getResult. The continuous variant also copies a request-again value from the response onto a
 * successful result.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto
import pt.nos.libraries.data_repository.api.services.TrayItemsService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class TrayItemsDataSource(
    private val context: Context,
    private val service: TrayItemsService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase,
) : BaseRemoteDataSource(apiRequestUseCase) {


    suspend fun getTrayItems(
        url: String?,
        cStart: Int?, cEnd: Int?
    ): ApiResult<List<NodeItemDto>> {

        // Define custom queries required for the API call.
        var customQueries: Map<String, String> = buildCustomQueries()
        // The window is added only when both bounds are present, so a single bound is dropped; for
        // example, 100 and 200 add ccur_st=100 and ccur_et=200, replacing any same-named defaults.
        if (cStart != null && cEnd != null) {
            customQueries =
                customQueries + ("ccur_st" to cStart.toString()) + ("ccur_et" to cEnd.toString())
        }
        val apiPerformer = ApiPerformer<List<NodeItemDto>>(context, getAppDictionaryErrorUseCase)

        // buildUrl runs inside performSafeCall, and its output reaches the request lambda as
        // builtUrl.
        return apiPerformer.performSafeCall({ buildUrl(url) }) { builtUrl ->
            val response =
                service.getTrayItems(
                    builtUrl,
                    buildCustomHeaderWithTimeZoneOffset(),
                    customQueries
                )
            getResult(response)
        }
    }

    suspend fun getTrayItemsContinuously(
        url: String?,
        categoryStartTs: Int?, categoryEndTs: Int?
    ): ApiResult<List<NodeItemDto>> {

        // Define custom queries required for the API call.
        var customQueries: Map<String, String> = buildCustomQueries()
        if (categoryStartTs != null && categoryEndTs != null) {
            customQueries =
                customQueries + ("ccur_st" to categoryStartTs.toString()) + ("ccur_et" to categoryEndTs.toString())
        }
        val apiPerformer = ApiPerformer<List<NodeItemDto>>(context, getAppDictionaryErrorUseCase)

        return apiPerformer.performSafeCall({ buildUrl(url) }) { builtUrl ->
            val response =
                service.getTrayItems(
                    builtUrl,
                    buildCustomHeaderWithTimeZoneOffset(),
                    customQueries
                )
            var requestAgainAt: String? = null;
            // The callback stores only non-null values, so requestAgainAt stays null unless
            // getResult supplies one.
            var result = getResult(response) { if (it != null) requestAgainAt = it }
            // Only a Success result carries the value; any other result is returned unchanged.
            if (result is ApiResult.Success) {
                result.requestAgainAt = requestAgainAt;
            }
            result

        }
    }
}
