/*
 * Fetches the bootstrap DTO from a caller-given URL, sending device and app identification
 * headers, and relies on the inherited ApiPerformer helpers to run the call and turn the response
 * into an ApiResult.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context
import android.os.Build
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.bootstrap.BootstrapDto
import pt.nos.libraries.data_repository.api.services.BootstrapService
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class BootstrapRemoteDataSource(
    private val service: BootstrapService,
    context: Context,
    getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase
) :
    ApiPerformer<BootstrapDto>(context, getAppDictionaryErrorUseCase) {
    private fun buildCustomHeadersForBootstrap(
        appVersion: String?,
        deviceId: String?
    ): Map<String, String?> {
        // Brand and model are read from the running device, not from arguments.
        val brand = Build.BRAND
        val model = Build.MODEL

        // Null deviceId or appVersion stay in the map as null values.
        return mapOf(
            "X-Core-DeviceId" to deviceId,
            "X-Core-AppVersion" to appVersion,
            "X-Core-DeviceBrandId" to brand,
            "X-Core-DeviceModelId" to model
        )
    }

    suspend fun getBootstrap(
        url: String?,
        versionCode: String?,
        deviceId: String?
    ): ApiResult<BootstrapDto> {
        return performSafeCall({ url }) {
            // versionCode is sent as the X-Core-AppVersion header.
            val customHeaders = buildCustomHeadersForBootstrap(versionCode, deviceId)
            val response = service.getBootstrap(url, customHeaders)
            getResult(response)
        }
    }
}
