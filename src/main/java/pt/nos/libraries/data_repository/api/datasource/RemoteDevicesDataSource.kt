/*
 * Loads the list of remote devices from the fixed remote/devices path through RemoteDevicesService
 * and returns it as an ApiResult. It follows the same steps as NbaDataSource: a new ApiPerformer
 * per call, one lambda to build the URL and one to send the request with the base class's headers
 * and queries.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.content.Context

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.dto.remotedevices.RemoteDeviceDto
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.services.RemoteDevicesService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase

class RemoteDevicesDataSource(
    private val context: Context,
    private val service: RemoteDevicesService,
    private val getAppDictionaryErrorUseCase: AppDictionaryErrorUseCase,
    apiRequestUseCase: ApiRequestUseCase,
) : BaseRemoteDataSource(apiRequestUseCase) {
    suspend fun getRemoteDevices(): ApiResult<List<RemoteDeviceDto>> {
        return try {
            val apiPerformer = ApiPerformer<List<RemoteDeviceDto>>(context, getAppDictionaryErrorUseCase)
            apiPerformer.performSafeCall(
                { buildUrl(GET_REMOTE_DEVICES.format()) }
            ) { result, url ->
                result.getResult(service.getRemoteDevices(url, buildCustomHeaders(), buildCustomQueries()))
            }
        } catch (e: Exception) {
            // Unlike NbaDataSource, this attaches a bare NosError, so the result holds no request
            // details beyond the exception itself.
            ApiResult.Error(e, NosError())
        }
    }

    companion object {
        const val GET_REMOTE_DEVICES = "remote/devices"
    }

}
