/*
 * Sends a device sign-in request to the remote device management service and returns the outcome
 * wrapped in ApiResult. Each call to signInDevice builds a new ApiPerformer from the context and
 * the dictionary error use case. It then passes performSafeCall two lambdas: one turns SIGN_IN
 * into a URL, and the other builds headers and queries, calls the service with the request body
 * and hands the response to the builder's getResult.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.devicemanagement.DeviceManagementInfoRequestDto
import pt.nos.libraries.data_repository.api.dto.devicemanagement.DeviceManagementInfoResponseDto
import pt.nos.libraries.data_repository.api.services.DeviceManagementService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class DeviceManagementRemoteDataSource(
    private val context: Context,
    private val service: DeviceManagementService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase
) : BaseRemoteDataSource(apiRequestUseCase) {

    /**
     * The device type, subtype, brand, model, name and user agent are sent only as headers through
     * buildCustomHeadersForDeviceSignIn; the request DTO is forwarded to the service unchanged.
     */
    suspend fun signInDevice(
        deviceManagementInfoRequestDto: DeviceManagementInfoRequestDto,
        deviceType: String,
        deviceSubType: String,
        deviceBrandId: String,
        deviceModelId: String,
        deviceName: String,
        userAgent: String,
    ): ApiResult<DeviceManagementInfoResponseDto> = ApiPerformer<DeviceManagementInfoResponseDto>(
        context,
        getAppDictionaryErrorUseCase
    ).performSafeCall(
        {
            buildUrl(SIGN_IN)
        },
        { builder, url ->
            val headers = buildCustomHeadersForDeviceSignIn(
                deviceType,
                deviceSubType,
                deviceBrandId,
                deviceModelId,
                deviceName,
                userAgent
            )
            val queries = buildCustomQueries()
            builder.getResult(
                service.signInDevice(
                    url,
                    deviceManagementInfoRequestDto,
                    headers,
                    queries
                )
            )
        }
    )

    companion object {
        // This is a relative path that buildUrl resolves into the url argument passed to
        // service.signInDevice.
        const val SIGN_IN = "devices/signin"
    }
}
