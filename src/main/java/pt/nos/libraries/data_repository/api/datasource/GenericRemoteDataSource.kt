/*
 * Sends a POST to a URL the caller supplies, through GenericService, and reports the outcome as an
 * ApiResult with no body. Each call builds a new ApiPerformer, and its performSafeCall runs the
 * request and wraps the response with getResult.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.catalog.ParameterDto
import pt.nos.libraries.data_repository.api.services.GenericService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class GenericRemoteDataSource(
    private val context: Context,
    internal val service: GenericService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase
) : BaseRemoteDataSource(apiRequestUseCase) {

    /**
     * A null list selects the service overload that sends no parameter body; otherwise the list is
     * sent. The url is returned as given, not passed through buildUrl, and the request lambda
     * ignores the url it receives.
     */
    suspend fun genericPOST(url:String,list:List<ParameterDto>?): ApiResult<Void> {
        return ApiPerformer<Void>(context, getAppDictionaryErrorUseCase).performSafeCall({ url },
            { apiPerformer, _ ->
                apiPerformer.getResult(if (list == null) service.genericPOST(url,buildCustomHeaders(),buildCustomQueries()) else service.genericPOST(url,list,buildCustomHeaders(),buildCustomQueries()))
            })
    }

}
