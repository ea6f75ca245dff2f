/*
 * Fetches an NBA payload from a link the caller supplies, through NbaService, and returns it as an
 * ApiResult. Each call builds a new ApiPerformer and gives it two lambdas: one turns the link into
 * a URL, and the other runs the request with the base class's headers and queries.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.nba.NbaDto
import pt.nos.libraries.data_repository.api.error.nosError
import pt.nos.libraries.data_repository.api.services.NbaService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class NbaDataSource(
    private val context: Context,
    private val service: NbaService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase,
) : BaseRemoteDataSource(apiRequestUseCase) {

    suspend fun get(
        nbaLink: String?,
    ): ApiResult<NbaDto> {
        return try {
            val apiPerformer = ApiPerformer<NbaDto>(context, getAppDictionaryErrorUseCase)
            apiPerformer.performSafeCall(
                { buildUrl(nbaLink) }
            ) { result, url ->
                result.getResult(service.get(url, buildCustomHeaders(), buildCustomQueries()))
            }
        } catch (e: Exception) {
            // Any exception becomes a returned Error rather than being thrown, including one
            // raised while building the performer. The Error carries the method signature and the
            // link.
            ApiResult.Error(e, e.nosError(
                "NbaDataSource.get(nbaLink = $nbaLink)",
                nbaLink
            ))
        }
    }

}
