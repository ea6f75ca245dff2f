/*
 * Serves the remote device list cache-first. Stored rows are read through the DAO and returned if
 * there are any, with no network call. Otherwise the data source is queried, and its response is
 * mapped to entities that replace the stored rows and are returned. Both public methods follow
 * this path: one wraps the outcome in RepoResult, and the other returns a bare list.
 */
package pt.nos.libraries.data_repository.repositories

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.RemoteDevicesDataSource
import pt.nos.libraries.data_repository.api.dto.remotedevices.toRemoteDeviceEntityList
import pt.nos.libraries.data_repository.localsource.dao.RemoteDevicesDao
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice

class RemoteDevicesRepository(
    private val remoteDevicesDataSource: RemoteDevicesDataSource,
    private val remoteDevicesDao: RemoteDevicesDao
) {

    private fun saveRemoteDevices(items: List<RemoteDevice>) {
        // Deleting first leaves the table holding exactly the fetched list, with no rows from
        // earlier fetches.
        remoteDevicesDao.deleteRemoteDevices()
        remoteDevicesDao.insertRemoteDevices(items)
    }

    suspend fun getRemoteDevices(): RepoResult<out List<RemoteDevice>> {
        val allRemoteDevices = remoteDevicesDao.getAllRemoteDevices()

        // Null and empty both count as a miss, so an empty stored table leads to a fetch on every
        // call.
        return if (!allRemoteDevices.isNullOrEmpty()) {
            // Saved marks data read from local storage, while Success marks data just fetched.
            RepoResult.Saved(allRemoteDevices)
        } else {
            when (val response = remoteDevicesDataSource.getRemoteDevices()) {
                is ApiResult.Success -> {
                    val remoteDeviceList = response.data
                    val remoteDeviceListEntity = remoteDeviceList.toRemoteDeviceEntityList()
                    // An empty fetched list clears the table, so the next call fetches again.
                    saveRemoteDevices(remoteDeviceListEntity)
                    RepoResult.Success(remoteDeviceListEntity)
                }

                is ApiResult.Error -> {
                    RepoResult.Error(response.exception, response.noserror)
                }
            }
        }
    }

    suspend fun getRemoteDevicesList(): List<RemoteDevice> {
        val allRemoteDevices = remoteDevicesDao.getAllRemoteDevices()

        return if (!allRemoteDevices.isNullOrEmpty()) {
            allRemoteDevices
        } else {
            when (val response = remoteDevicesDataSource.getRemoteDevices()) {
                is ApiResult.Success -> {
                    val remoteDeviceList = response.data
                    val remoteDeviceListEntity = remoteDeviceList.toRemoteDeviceEntityList()
                    saveRemoteDevices(remoteDeviceListEntity)
                    remoteDeviceListEntity
                }

                is ApiResult.Error -> {
                    // A failed fetch gives the same empty list as having no devices, so callers
                    // cannot tell the two apart.
                    emptyList()
                }
            }
        }
    }

}
