/*
 * Handles device sign-in and the locally stored device-management records. signInDevice calls the
 * remote data source and converts a successful response to an entity. It then adds the device
 * fields passed to the call, saves the entity through the DAO and returns it. The other methods
 * read or delete the stored authentication data and device-management info directly through the
 * same DAO.
 */
package pt.nos.libraries.data_repository.repositories

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.devicemanagement.DeviceManagementInfoRequestDto
import pt.nos.libraries.data_repository.api.dto.devicemanagement.DeviceManagementInfoResponseDto
import pt.nos.libraries.data_repository.api.dto.devicemanagement.DeviceManagementInfoResponseDtoKt.toDeviceManagementInfoResponseEntity
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponseKt.addRemainingParameters

class DeviceManagementRepository(
    private val deviceManagementRemoteDataSource: DeviceManagementRemoteDataSource,
    private val deviceManagementDao: DeviceManagementDao
) {

    /**
     * Authentication data is stored only through this method, because signInDevice saves only the
     * device-management info.
     */
    fun saveAuthenticationData(authenticationData: AuthenticationData) {
        deviceManagementDao.saveAuthenticationData(authenticationData)
    }

    /**
     * On error nothing is stored, and the exception and noserror pass through unchanged in a
     * RepoResult.Error.
     */
    suspend fun signInDevice(
        deviceManagementInfoRequestDto: DeviceManagementInfoRequestDto,
        deviceId: String,
        deviceType: String,
        brand: String,
        model: String,
        osVersion: String,
        appVersion: String,
    ): RepoResult<DeviceManagementInfoResponse> =
        deviceManagementRemoteDataSource.signInDevice(
            deviceManagementInfoRequestDto,
            deviceId,
            deviceType,
            brand,
            model,
            osVersion,
            appVersion,
        ).let { signInResult ->
            when (signInResult) {
                is ApiResult.Success<DeviceManagementInfoResponseDto> -> {
                    // Merges the converted response with the device fields given to this call, so
                    // the saved entity holds both.
                    val deviceManagementEntity = addRemainingParameters(
                        toDeviceManagementInfoResponseEntity(signInResult.data),
                        deviceId,
                        deviceType,
                        brand,
                        model,
                        osVersion,
                        appVersion,
                    )
                    // The entity is saved before Success is returned, so getDeviceManagementInfo
                    // can read it as soon as this call completes.
                    saveDeviceManagementInfo(deviceManagementEntity)

                    RepoResult.Success(deviceManagementEntity)
                }
                is ApiResult.Error -> RepoResult.Error(
                    exception = signInResult.exception,
                    noserror = signInResult.noserror
                )
            }
        }

    private fun saveDeviceManagementInfo(deviceManagementInfo: DeviceManagementInfoResponse) {
        deviceManagementDao.saveDeviceManagementInfo(deviceManagementInfo)
    }

    /**
     * Deletes only the authentication data. The device-management info stays until
     * clearDeviceManagement is called.
     */
    fun clearAuthenticationData() {
        deviceManagementDao.deleteAuthenticationData()
    }

    fun clearDeviceManagement() {
        deviceManagementDao.deleteDeviceManagementInfo()
    }

    fun getAuthenticationData(): AuthenticationData {
        return deviceManagementDao.getAuthenticationData()
    }

    /**
     * Returns whatever the DAO holds, so it should be called after a successful sign-in has saved
     * a record.
     */
    fun getDeviceManagementInfo(): DeviceManagementInfoResponse {
        return deviceManagementDao.getDeviceManagementInfo()
    }

}
