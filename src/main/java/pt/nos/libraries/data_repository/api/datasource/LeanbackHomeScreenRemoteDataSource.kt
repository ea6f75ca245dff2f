/*
 * Fetches the leanback home-screen channel list and a program list from the remote API, and
 * returns each as an ApiResult of DTOs. Both methods follow one pattern. performSafeCall gets a
 * URL-building lambda and a request lambda, and the request lambda receives a new ApiPerformer and
 * a url. That lambda calls the service with the same channel header builder and the common
 * queries, then wraps the response through getResult.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.leanbackhomescreen.LeanbackHomeScreenChannelDto
import pt.nos.libraries.data_repository.api.dto.leanbackhomescreen.LeanbackHomeScreenProgramDto
import pt.nos.libraries.data_repository.api.services.LeanbackHomeScreenService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class LeanbackHomeScreenRemoteDataSource(
    private val context: Context,
    private val service: LeanbackHomeScreenService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase
) : BaseRemoteDataSource(apiRequestUseCase) {

    /**
     * The fixed relative path GET_LEANBACK_HOME_SCREEN_CHANNELS is turned into the request URL by
     * buildUrl.
     */
    suspend fun getLeanbackHomeScreenChannels(): ApiResult<List<LeanbackHomeScreenChannelDto>> {
        return ApiPerformer<List<LeanbackHomeScreenChannelDto>>(context, getAppDictionaryErrorUseCase).performSafeCall({
            buildUrl(
                GET_LEANBACK_HOME_SCREEN_CHANNELS
            )
        },
            { apiPerformer, url ->
                apiPerformer.getResult(
                    service.getLeanbackHomeScreenChannels(
                        url,
                        buildCustomHeaderForLeanbackHomeScreenChannels(),
                        buildCustomQueries()
                    )
                )
            })
    }

    /**
     * The url argument also goes through buildUrl. The request lambda's own url parameter shadows
     * it, so the service gets the value performSafeCall passes in, not the raw argument. The
     * channel header builder is reused for programs.
     */
    suspend fun getLeanbackHomeScreenPrograms(url: String): ApiResult<List<LeanbackHomeScreenProgramDto>> {
        return ApiPerformer<List<LeanbackHomeScreenProgramDto>>(context, getAppDictionaryErrorUseCase).performSafeCall({
            buildUrl(
                url
            )
        },
            { apiPerformer, url ->
                apiPerformer.getResult(
                    service.getLeanbackHomeScreenPrograms(
                        url,
                        buildCustomHeaderForLeanbackHomeScreenChannels(),
                        buildCustomQueries()
                    )
                )
            })
    }


    companion object {

        /**
         * This is a relative path, so it is always passed through buildUrl before use.
         */
        const val GET_LEANBACK_HOME_SCREEN_CHANNELS = "homescreen/channels"
    }

}
