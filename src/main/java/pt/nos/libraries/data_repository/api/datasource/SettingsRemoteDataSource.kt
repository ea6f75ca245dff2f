/*
 * Reads and accepts a device's first-time-use terms settings and fetches an app dictionary through
 * a settings service, returning each outcome as an ApiResult. Each method makes a fresh
 * ApiPerformer, gives performSafeCall a lambda that builds the URL, and then calls the service and
 * converts the response with getResult. The device calls take the device id from the custom
 * headers map and put it into the endpoint path.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.DeviceFtuSettingsDto
import pt.nos.libraries.data_repository.api.dto.appdictionary.AppDictionaryDto
import pt.nos.libraries.data_repository.api.dto.temsandconditions.AcceptTermsDto
import pt.nos.libraries.data_repository.api.services.SettingsService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class SettingsRemoteDataSource(
    private val context: Context,
    private val service: SettingsService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase
) : BaseRemoteDataSource(apiRequestUseCase) {

    companion object {
        /**
         * The %s takes the device id, so "abc" gives "v2/devices/abc/ftuSettings".
         */
        const val ENDPOINT = "v2/devices/%s/ftuSettings"
        const val POST_ACCEPT_ENDPOINT = "v2/devices/%s/ftuSettings/set"
        const val APP_DICTIONARY_ENDPOINT = "appDictionary"
    }

    suspend fun getTermsAndConditions(): ApiResult<DeviceFtuSettingsDto> {
        val performer = ApiPerformer<DeviceFtuSettingsDto>(context, getAppDictionaryErrorUseCase)
        // The headers are built once and used both for the path id and for the request, so the id
        // in the URL matches the one sent in the header; if the key is absent, the lookup yields
        // null and format writes "null" into the path.
        val headers = buildCustomHeaders()
        val deviceId = headers["X-Core-DeviceId"]
        // performSafeCall runs the URL lambda and hands its result to the request lambda as url.
        return performer.performSafeCall(
            {
                buildUrl(
                    ENDPOINT.format(deviceId)
                )
            }
        ) { apiPerformer, url ->
            val response = service.getTermsAndConditions(
                url,
                headers,
                buildCustomQueries()
            )
            apiPerformer.getResult(response)
        }
    }

    /**
     * A Void result means no response body is read into a value.
     */
    suspend fun acceptTermsAndConditions(acceptTermsDto: AcceptTermsDto): ApiResult<Void> {
        val performer = ApiPerformer<Void>(context, getAppDictionaryErrorUseCase)
        val headers = buildCustomHeaders()
        val deviceId = headers["X-Core-DeviceId"]
        return performer
            .performSafeCall(
                {
                    buildUrl(
                        POST_ACCEPT_ENDPOINT.format(deviceId)
                    )
                }
            ) { apiPerformer, _ ->
                // The request URL is built again here instead of using the one passed in.
                val response = service.acceptTermsAndConditions(
                    buildUrl(POST_ACCEPT_ENDPOINT.format(deviceId)),
                    headers,
                    buildCustomQueries(),
                    acceptTermsDto
                )
                apiPerformer.getResult(response)
            }
    }

    suspend fun getAppDictionary(): ApiResult<AppDictionaryDto> {
        // This call needs no device id and uses its own URL and header builders, with no custom
        // queries.
        return ApiPerformer<AppDictionaryDto>(context, getAppDictionaryErrorUseCase)
            .performSafeCall(
                {
                    buildAppDictionaryUrl(APP_DICTIONARY_ENDPOINT)
                }
            ) { apiPerformer, url ->
                val response = service.getAppDictionary(
                    url,
                    buildCustomHeadersForAppDictionary()
                )
                apiPerformer.getResult(response)
            }
    }
}
