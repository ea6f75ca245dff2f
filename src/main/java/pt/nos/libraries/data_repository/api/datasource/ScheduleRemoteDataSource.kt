/*
 * Fetches the schedule contents of one or more channels over a date range and returns them as an
 * ApiResult list. Both methods hand ApiPerformer.performSafeCall a lambda that yields the URL and
 * a lambda that takes a url, calls ScheduleService and passes its response to getResult. The first
 * method builds the URL, headers and queries with the BaseRemoteDataSource helpers. The V2 method
 * builds them all from the interceptor info of an ApiRequestUseCase given by the caller, and runs
 * on the IO dispatcher.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.catalog.ContentDto
import pt.nos.libraries.data_repository.api.services.ScheduleService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class ScheduleRemoteDataSource(
    private val context: Context,
    internal val service: ScheduleService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase
) :
    BaseRemoteDataSource(apiRequestUseCase) {

    /**
     * The channel ids go as one string in the "channels" query value. Map.plus returns a new map,
     * so the base queries stay unchanged, and any same-named key from buildCustomQueries is
     * overwritten by these pairs.
     */
    suspend fun getScheduleWithRange(
        serviceIds: String,
        minDate: String,
        maxDate: String,
        isDateInclusive: Boolean
    ): ApiResult<List<ContentDto>> {
        // A new ApiPerformer is created for each call, so no state is shared between requests.
        return ApiPerformer<List<ContentDto>>(context, getAppDictionaryErrorUseCase).performSafeCall(
            {
                buildUrl(GET_SCHEDULE_WITH_RANGE)
            },
            { url ->
                getResult(
                    service.getScheduleWithRange(
                        url,
                        buildCustomHeaders(),
                        buildCustomQueries()
                            .plus(Pair("channels", serviceIds))
                            .plus(Pair("minDate", minDate))
                            .plus(Pair("maxDate", maxDate))
                            .plus(Pair("isDateInclusive", isDateInclusive.toString()))
                    )
                )
            }
        )
    }

    /**
     * This method uses its own apiRequestUseCase parameter, not the one passed to the base class,
     * so the two can point at different sessions.
     */
    suspend fun getScheduleWithRangeV2(
        serviceIds: String,
        minDate: String,
        maxDate: String,
        isDateInclusive: Boolean,
        apiRequestUseCase: ApiRequestUseCase
    ): ApiResult<List<ContentDto>> {
        val apiPerformer = ApiPerformer<List<ContentDto>>(context, getAppDictionaryErrorUseCase)
        // The whole safe call, including URL and header building, runs on Dispatchers.IO.
        return withContext(Dispatchers.IO) {
                apiPerformer.performSafeCall(
                    {
                        "${apiRequestUseCase.getInterceptorInfo().apiBaseUrl}$GET_SCHEDULE_WITH_RANGE"
                    },
                    { url ->
                        val interceptorInfo = apiRequestUseCase.getInterceptorInfo()
                        // The id from device sign-in is preferred. The plain deviceId is used only
                        // when that one is null.
                        val deviceId =
                            interceptorInfo.deviceIdFromDeviceSignIn ?: interceptorInfo.deviceId

                        // Headers are built here from the request info instead of buildCustomHeaders()
                        val headers = hashMapOf<String, String>().apply {
                            put("x-apikey", apiRequestUseCase.getInterceptorInfo().appClientId)
                            put("Authorization", apiRequestUseCase.getInterceptorInfo().bearerAccessToken)
                            put("X-Core-DeviceId", deviceId)
                            put("X-Core-ProfileId", apiRequestUseCase.getInterceptorInfo().profileId)
                            put("X-Core-AppVersion", apiRequestUseCase.getInterceptorInfo().xCoreAppVersion)
                            put(
                                "X-Core-ContentRatingLimit",
                                apiRequestUseCase.getInterceptorInfo().contentRatingLimit
                            )
                            // These headers come from the platform's Build fields, not from the
                            // interceptor info.
                            put("X-Core-DeviceBrandId", Build.BRAND)
                            put("X-Core-DeviceModelId", Build.MODEL)
                        }

                        // The values are typed String?, so the access token may be null here.
                        val queries = hashMapOf<String, String?>().apply {
                            put("client_id", apiRequestUseCase.getInterceptorInfo().appClientId)
                            put("access_token", apiRequestUseCase.getInterceptorInfo().accessToken)
                        }
                        // isDateInclusive is sent as text, for example true becomes "true".
                        getResult(
                            service.getScheduleWithRange(
                                url,
                                headers,
                                queries
                                    .plus(Pair("channels", serviceIds))
                                    .plus(Pair("minDate", minDate))
                                    .plus(Pair("maxDate", maxDate))
                                    .plus(Pair("isDateInclusive", isDateInclusive.toString()))
                            )
                        )
                    }
                )

        }
    }

    companion object {
        /**
         * In V2 this path is joined straight after apiBaseUrl with no separator added, so the base
         * URL must end with a slash.
         */
        const val GET_SCHEDULE_WITH_RANGE = "schedule/range/contents"

    }
}
