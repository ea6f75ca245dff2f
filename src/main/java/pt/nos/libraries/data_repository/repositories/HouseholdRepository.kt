/*
 * Serves the household device list from a local cache or from the remote source, and forwards PIN,
 * rename and sync requests to the remote source. getHouseholdDevices checks the time stored in the
 * last-request store against LIMIT. While that time is fresh it returns the DAO's rows as Saved;
 * otherwise it fetches the list remotely. A successful fetch first stamps the request time, then
 * writes the converted list to the DAO and returns that list as Success. Device-list and rename
 * errors come back as RepoResult.Error, while the PIN and sync calls return the ApiResult
 * unchanged.
 */
package pt.nos.libraries.data_repository.repositories

import logging.Logger
import java.util.HashMap
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.HouseholdRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.household.HouseholdDeviceDto
import pt.nos.libraries.data_repository.api.dto.household.SyncResponseDto
import pt.nos.libraries.data_repository.api.dto.household.toHouseholdDeviceEntity
import pt.nos.libraries.data_repository.localsource.dao.HouseholdDao
import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice
import pt.nos.libraries.data_repository.repositories.lastrequests.HouseholdDeviceLastRequestStore

class HouseholdRepository(
    private val householdRemoteDataSource: HouseholdRemoteDataSource,
    private val householdDeviceLastRequestStore: HouseholdDeviceLastRequestStore,
    private val householdDao: HouseholdDao
) {

    /**
     * True while the time stored under HOUSEHOLD_DEVICES_LAST_REQUEST is newer than LIMIT; the
     * store decides the exact expiry rule.
     */
    private suspend fun isHouseholdDevicesListValid(): Boolean {
        return !householdDeviceLastRequestStore.isRequestExpired(
            entityId = HOUSEHOLD_DEVICES_LAST_REQUEST,
            validity = LIMIT
        )
    }

    private suspend fun saveHouseholdDevices(list: List<HouseholdDeviceDto>) {
        // The timestamp is set before the rows are written, so getHouseholdDevices treats the
        // cache as fresh from this call on.
        householdDeviceLastRequestStore.updateLastRequest(entityId = HOUSEHOLD_DEVICES_LAST_REQUEST)
        updateHouseholdDevices(list.toHouseholdDeviceEntity())
    }

    // region Devices
    suspend fun getHouseholdDevicesRemote(): RepoResult<List<HouseholdDevice>> {
        return when (val response = householdRemoteDataSource.getDevices("me")) {
            is ApiResult.Success -> {
                // Only a successful fetch touches the cache. An error leaves the rows and
                // timestamp as they were, so the next getHouseholdDevices call tries the remote
                // source again.
                saveHouseholdDevices(list = response.data)
                RepoResult.Success(data = response.data.toHouseholdDeviceEntity())
            }
            is ApiResult.Error -> {
                return RepoResult.Error(exception = response.exception, noserror = response.noserror)
            }
        }
    }

    suspend fun getHouseholdDevices(): RepoResult<List<HouseholdDevice>> {
        // Callers can tell cached data (Saved) from freshly fetched data (Success) by the result
        // type.
        return if(isHouseholdDevicesListValid()) {
            RepoResult.Saved(data = householdDao.getHouseholdDevices())
        } else {
            getHouseholdDevicesRemote()
        }
    }


    /**
     * Neither the local cache nor its timestamp changes here: a cached list keeps the old name
     * until LIMIT expires or getHouseholdDevicesRemote reads the list again.
     */
    suspend fun updateHouseholdDeviceFriendlyName(device: HouseholdDevice, friendlyName: String): RepoResult<Void?> {
        return when (val response = householdRemoteDataSource.updateHouseholdDeviceFriendlyName("me", device, friendlyName)) {
            is ApiResult.Success -> RepoResult.Success(data = response.data)
            is ApiResult.Error -> RepoResult.Error(exception = response.exception, noserror = response.noserror)
        }

    }

    suspend fun syncHouseholdDevicesRemote(): ApiResult<SyncResponseDto> {
        // The result is returned as is: success is only logged, and nothing is cached.
        return householdRemoteDataSource.sync("me", "DEVICE ID HERE").apply {
            if(this is ApiResult.Success){
                Logger.d("Moreira", "Syn request was successful")
            }
        }
    }
    // endregion

    // region Generic Pin
    suspend fun validatePinRemote(type: String, pinValues: HashMap<String, String>): ApiResult<Void?> {
        // type selects the PIN kind, as "purchase" does in the two methods below; pinValues is
        // sent unchanged.
        return householdRemoteDataSource.validatePin(type, pinValues)
    }
    // endregion

    // region Purchase Pin
    suspend fun changePurchasePinRemote(code: String, newCode: String): ApiResult<Void?> {
        // The old and new PIN go under the keys "Code" and "NewCode".
        return householdRemoteDataSource.changePin("purchase", hashMap = hashMapOf(
            "Code" to code,
            "NewCode" to newCode
        ))
    }

    suspend fun validatePurchasePinRemote(code: String): ApiResult<Void?> {
        return householdRemoteDataSource.validatePin("purchase", hashMap = hashMapOf("Code" to code))
    }
    // endregion

    private fun updateHouseholdDevices(list: List<HouseholdDevice>) {
        // Called only from saveHouseholdDevices, after the timestamp has been updated.
        householdDao.updateHouseholdDevices(list)
    }

    companion object {
        const val HOUSEHOLD_DEVICES_LAST_REQUEST = 0L
        /**
         * Twenty-four hours in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
         */
        const val LIMIT = 24L * 60L * 60L * 1000L
    }
}
