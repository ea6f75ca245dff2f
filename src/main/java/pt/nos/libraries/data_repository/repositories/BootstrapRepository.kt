/*
 * Keeps one remotely fetched bootstrap configuration in local DAO tables and serves it to callers.
 * The private network call builds the request from a device id and the configured version code,
 * and on success it records the request time and writes every section through the DAO. Most public
 * getters first call isBootstrapValid, which compares that recorded time with an expiry read from
 * the stored data, and trigger a refresh when it has lapsed. Others read the DAO directly with no
 * expiry check. Every stored row and the last-request entry share the single key BOOTSTRAP_FIX_ID.
 */
package pt.nos.libraries.data_repository.repositories

import logging.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.bootstrap.BootstrapDto
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapAnalyticsEntity
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapAuthInfo
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapAuthInfoWithClientId
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapCustomSettingList
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapMageEntity
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapMageProfilesEntity
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapMenuItemList
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapMultiCamera
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapNba
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapRoot
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapSearchEntity
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapServiceList
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapSettingItemsList
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapSmartBookmarksEntity
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapStreaming
import pt.nos.libraries.data_repository.api.dto.bootstrap.toBootstrapVideoThumbnailsEntity
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.api.manager.RetrofitManager
import pt.nos.libraries.data_repository.domain.models.BootstrapAuthInfoWithClientId
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig
import pt.nos.libraries.data_repository.localsource.dao.BootstrapDao
import pt.nos.libraries.data_repository.localsource.dao.DeviceManagementDao
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAnalytics
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMageProfile
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMenuItem
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapMultiCamera
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapNba
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSearch
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSettingItem
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapSmartBookmarks
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapStreaming
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore

@Suppress("TooManyFunctions")
class BootstrapRepository(
    var dataSource: BootstrapRemoteDataSource,
    var bootstrapDao: BootstrapDao,
    var bootstrapLastRequestStore: BootstrapLastRequestStore,
    var retrofitManager: RetrofitManager,
    var bootstrapConfig: BootstrapConfig,
    var deviceManagementDao: DeviceManagementDao,
    var deviceManager: DeviceManager,
) {
    /**
     * Fetches the bootstrap and, on success, persists it, so every caller of this method also
     * refreshes the local tables as a side effect; errors are returned untouched and nothing is
     * written.
     */
    private suspend fun getNetworkBootstrap(): ApiResult<BootstrapDto> {
        Logger.d("etido", "inside getNetworkBootstrap")

        // Prefers the device-management id, with an empty string treated like null; otherwise it
        // falls back to the device manager's id, and to an empty string if that is null as well.
        // For example, a stored "" with a device id "abc" sends "abc".
        val managementDeviceId = deviceManagementDao.getDeviceManagementDeviceId()?.ifEmpty { null }
            ?: deviceManager.getDeviceId(null).orEmpty()

        val versionCode = bootstrapConfig.versionCode.toString()

        // The version code is sent as its decimal string: a config versionCode of 120 is sent as
        // "120".
        val response = dataSource.getBootstrap(bootstrapConfig.bootstrapUrl, versionCode, managementDeviceId)

        return when (response) {
            is ApiResult.Error -> return response
            is ApiResult.Success -> {
            // Marks the fixed id as freshly requested, which is what isBootstrapValid later
            // measures against the stored expire time.
            bootstrapLastRequestStore.updateLastRequest(BOOTSTRAP_FIX_ID)
            // Rows are inserted on top of whatever is already stored; no tables are cleared on
            // this path.
            saveBootstrap(response.data, bootstrapConfig.versionCode)
            response
            }
        }
    }

    /**
     * On success the auth info is read back from the DAO rather than mapped from the DTO, so the
     * result reflects what was just saved.
     */
    private suspend fun getRemoteBootstrap(): RepoResult<BootstrapAuthInfoWithClientId> {
        return when (val bootstrapNetwork = getNetworkBootstrap()) {
            is ApiResult.Error -> RepoResult.Error(
                bootstrapNetwork.exception,
                bootstrapNetwork.noserror
            )

            is ApiResult.Success -> RepoResult.Saved(
                bootstrapDao.getBootstrapAuthInfoWithClientId(
                    BOOTSTRAP_FIX_ID
                )
            )
        }
    }

    /**
     * Writes the root row, tagged with the given version code, and then each section through its
     * mapper. Multi-camera and NBA data go through the DAO's generic insert.
     */
    private fun saveBootstrap(bootstrapDto: BootstrapDto, versionCode: Int) {
        bootstrapDao.insertBootstrapRoot(bootstrapDto.toBootstrapRoot(versionCode))
        bootstrapDao.insertBootstrapAuthInfo(bootstrapDto.toBootstrapAuthInfo())
        bootstrapDao.insertBootstrapServices(bootstrapDto.toBootstrapServiceList())
        bootstrapDao.insertBootstrapStreaming(bootstrapDto.toBootstrapStreaming())
        bootstrapDao.insertBootstrapCustomSettings(bootstrapDto.toBootstrapCustomSettingList())
        bootstrapDao.insertBootstrapMenuItems(bootstrapDto.toBootstrapMenuItemList())
        bootstrapDao.insertBootstrapSettingItems(bootstrapDto.toBootstrapSettingItemsList())
        bootstrapDao.insertBootstrapSearch(bootstrapDto.toBootstrapSearchEntity())
        bootstrapDao.insertBootstrapMage(bootstrapDto.toBootstrapMageEntity())
        bootstrapDao.insertBootstrapMageProfiles(bootstrapDto.toBootstrapMageProfilesEntity())
        bootstrapDao.insertBootstrapAnalytics(bootstrapDto.toBootstrapAnalyticsEntity())
        bootstrapDao.insertBootstrapSmartBookmarks(bootstrapDto.toBootstrapSmartBookmarksEntity())
        bootstrapDao.insertBootstrapVideoThumbnails(bootstrapDto.toBootstrapVideoThumbnailsEntity())
        bootstrapDao.insert(bootstrapDto.toBootstrapMultiCamera())
        bootstrapDao.insert(bootstrapDto.toBootstrapNba())
    }

    /**
     * Deletes the stored sections one table at a time; when called on its own, outside
     * getBootstrap's transaction, readers can observe partially emptied tables.
     */
    fun cleanBootstrap() {
        bootstrapDao.deleteAllBootstrapRoot()
        bootstrapDao.deleteAllBootstrapAuthInfo()
        bootstrapDao.deleteAllBootstrapServices()
        bootstrapDao.deleteAllBootstrapStreaming()
        bootstrapDao.deleteAllBootstrapCustomSettings()
        bootstrapDao.deleteAllBootstrapMenuItems()
        bootstrapDao.deleteAllBootstrapSettingItems()
        bootstrapDao.deleteBootstrapSearch()
        bootstrapDao.deleteBootstrapMage()
        bootstrapDao.deleteBootstrapMageProfiles()
        bootstrapDao.deleteBootstrapAnalytics()
        bootstrapDao.deleteBootstrapSmartBookmarks()
        bootstrapDao.deleteBootstrapVideoThumbnails()
        bootstrapDao.deleteBootstrapNba()

    }

    /**
     * Returns the stored URL of the BOOTSTRAP_FE_SERVICE_NAME service. If it is null or empty, one
     * network fetch (which saves) is made and the URL is read again. Returns null when that fetch
     * fails, and no expiry check is done here.
     */
    suspend fun getApiBaseUrl(): String? {
        val service = bootstrapDao.getServiceUrlByName(BOOTSTRAP_FE_SERVICE_NAME)
        return when {
            !service.isNullOrEmpty() -> service
            getNetworkBootstrap() is ApiResult.Error -> null
            else -> bootstrapDao.getServiceUrlByName(BOOTSTRAP_FE_SERVICE_NAME)
        }
    }

    /**
     * If the data is still valid, the answer comes from the DAO; otherwise it is mapped straight
     * from the fresh DTO, which getNetworkBootstrap has also saved. Returns null when the fetch
     * fails.
     */
    suspend fun getAuthInfo(): BootstrapAuthInfoWithClientId? {
        if (isBootstrapValid()) {
            Logger.d("etido", "token check inside getAuthInfo() isBootstrapValid")
            return bootstrapDao.getBootstrapAuthInfoWithClientId(BOOTSTRAP_FIX_ID)
        } else {
            val bootstrapNetwork = getNetworkBootstrap()
            if (bootstrapNetwork is ApiResult.Success)
                return bootstrapNetwork.data.toBootstrapAuthInfoWithClientId()
        }
        return null
    }

    /**
     * Unlike getAuthInfo, a valid-but-missing row also triggers a remote fetch, and failures carry
     * the error instead of null.
     */
    suspend fun getAuthInfoWithResult(): RepoResult<BootstrapAuthInfoWithClientId> {
        return if (isBootstrapValid()) {
            bootstrapDao.getBootstrapAuthInfoWithClientIdNullable(BOOTSTRAP_FIX_ID)?.let {
                RepoResult.Saved(it)
            } ?: getRemoteBootstrap()
        } else {
            getRemoteBootstrap()
        }
    }

    /**
     * Returns true only when the fetch succeeded. getNetworkBootstrap has already inserted the
     * response, and the tables are then cleared and written again inside the transaction below.
     */
    suspend fun getBootstrap(): Boolean {
        return when (val bootstrapNetwork = getNetworkBootstrap()) {
            is ApiResult.Error -> false
            is ApiResult.Success -> {
                bootstrapLastRequestStore.updateLastRequest(BOOTSTRAP_FIX_ID)
                Logger.d("etido", "token check before cleanBootstrap")
                // In one transaction: a request reading the client id or a service URL meanwhile
                // sees the old rows or the new ones, never empty tables.
                bootstrapDao.runInTransaction {
                    cleanBootstrap()
                    Logger.d("etido", "token check after cleanBootstrap")
                    saveBootstrap(bootstrapNetwork.data, bootstrapConfig.versionCode)
                }
                Logger.d("etido", "token check after saveBootstrap")
                true
            }
        }
    }

    /**
     * Refreshes when expired but ignores whether the refresh succeeded, so on failure the
     * previously stored row is read. The same pattern is used by the other getters that call
     * getBootstrap before reading.
     */
    suspend fun getBootstrapAnalytics(): BootstrapAnalytics {
        if (!isBootstrapValid()) getBootstrap()
        return bootstrapDao.getBootstrapAnalytics()
    }

    fun getBootstrapMenuItemByMenuId(menuId: String): BootstrapMenuItem? {
        return bootstrapDao.getBootstrapMenuItemByMenuId(menuId)
    }

    /**
     * Any exception, including the non-null assertions below, is turned into RepoResult.Error with
     * a default NosError.
     */
    suspend fun getBootstrapMenuItemByMenuIdWithResult(menuId: String?): RepoResult<BootstrapMenuItem> {
        return try {
            // Fetches when the data has expired or when the requested menu id is not stored; a
            // null menuId is passed to the DAO as is.
            if (!(isBootstrapValid() && bootstrapDao.getBootstrapMenuItemByMenuId(menuId) != null)) {
                when (val bootstrapNetwork = getNetworkBootstrap()) {
                    is ApiResult.Error -> return RepoResult.Error(bootstrapNetwork.exception, NosError())
                    is ApiResult.Success -> {
                        bootstrapLastRequestStore.updateLastRequest(BOOTSTRAP_FIX_ID)
                        saveBootstrap(bootstrapNetwork.data, bootstrapConfig.versionCode)
                    }
                }
            }

            if (bootstrapDao.getBootstrapMenuItemByMenuId(menuId) == null) {
                // An unknown menu id falls back to the first stored menu item. A null or empty
                // list throws, and the catch below reports it as an error.
                RepoResult.Saved(bootstrapDao.getBootstrapMenuItems()?.first()!!)
            } else {
                RepoResult.Saved(bootstrapDao.getBootstrapMenuItemByMenuId(menuId)!!)
            }

        } catch (e: Exception) {
            RepoResult.Error(e, NosError())
        }
    }

    /**
     * Refreshes only when expired. A null list from the DAO makes the non-null assertion throw out
     * of this method, because there is no catch here.
     */
    suspend fun getBootstrapMenuItemList(): RepoResult<List<BootstrapMenuItem>> {
        if (!isBootstrapValid()) {
            when (val bootstrapNetwork = getNetworkBootstrap()) {
                is ApiResult.Error -> return RepoResult.Error(bootstrapNetwork.exception, NosError())
                is ApiResult.Success -> {
                    bootstrapLastRequestStore.updateLastRequest(BOOTSTRAP_FIX_ID)
                    saveBootstrap(bootstrapNetwork.data, bootstrapConfig.versionCode)
                }
            }
        }

        return RepoResult.Saved(bootstrapDao.getBootstrapMenuItems()!!)
    }

    /**
     * Same flow as getBootstrapMenuItemList, applied to the setting items.
     */
    suspend fun getBootstrapSettingItemList(): RepoResult<List<BootstrapSettingItem>> {
        if (!isBootstrapValid()) {
            when (val bootstrapNetwork = getNetworkBootstrap()) {
                is ApiResult.Error -> return RepoResult.Error(bootstrapNetwork.exception, NosError())
                is ApiResult.Success -> {
                    bootstrapLastRequestStore.updateLastRequest(BOOTSTRAP_FIX_ID)
                    saveBootstrap(bootstrapNetwork.data, bootstrapConfig.versionCode)
                }
            }
        }

        return RepoResult.Saved(bootstrapDao.getBootstrapSettingItems()!!)
    }

    suspend fun getBootstrapSmartBookmarks(): BootstrapSmartBookmarks {
        if (!isBootstrapValid()) getBootstrap()
        return bootstrapDao.getBootstrapSmartBookmarks()
    }

    suspend fun getBootstrapStreaming(): BootstrapStreaming {
        if (!isBootstrapValid()) getBootstrap()
        return bootstrapDao.getBootstrapStreaming()
    }

    suspend fun getBootstrapVideoThumbnails(): BootstrapVideoThumbnails {
        if (!isBootstrapValid()) getBootstrap()
        return bootstrapDao.getBootstrapVideoThumbnails()
    }

    /**
     * Returns the stored client id after an expiry-driven refresh attempt whose outcome is
     * ignored.
     */
    suspend fun getClientIdWithValidation(): String {
        if (!isBootstrapValid()) getBootstrap()
        return bootstrapDao.getAppClientId(BOOTSTRAP_FIX_ID)
    }

    fun getCustomSettingByName(settingName: String): String? {
        return bootstrapDao.getCustomSettingByName(settingName)
    }

    /**
     * The custom setting is read by its stored name. Only a value equal to "true", ignoring case,
     * yields true; null or any other text yields false.
     */
    suspend fun getHasLiveStreamDashWithValidation(): Boolean {
        if (!isBootstrapValid()) getBootstrap()
        return bootstrapDao.getCustomSettingByName("lsd").toBoolean()
    }

    /**
     * Any exception during the refresh or the read produces an empty string instead of
     * propagating.
     */
    suspend fun getMageUrlWithValidation(): String {
        return try {
            if (!isBootstrapValid()) {
                getBootstrap()
            }
            bootstrapDao.getMageUrl()
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * Unlike the other getters, the validity check, the refresh and the read all run on the IO
     * dispatcher.
     */
    suspend fun getMultiCamera(): BootstrapMultiCamera {

        return withContext(Dispatchers.IO) {
            if (!isBootstrapValid()) getBootstrap()
            bootstrapDao.getBootstrapMultiCamera()
        }

    }

    suspend fun getNba(): BootstrapNba {
        if (!isBootstrapValid()) getBootstrap()
        return bootstrapDao.getBootstrapNba()

    }

    /**
     * Reads the per-menu flag directly, with no expiry check or refresh.
     */
    fun getShouldShowBookmark(menuId: String): Boolean {
        return bootstrapDao.getShouldShowBookmark(menuId)
    }

    fun getShouldShowPriceTag(menuId: String): Boolean {
        return bootstrapDao.getShouldShowPriceTag(menuId)
    }

    suspend fun getStreamingAesPathTransformationFind(): String {
        if (!isBootstrapValid()) getBootstrap()
        return bootstrapDao.getStreamingAesPathTransformationFind()
    }

    suspend fun getStreamingAesPathTransformationReplace(): String {
        if (!isBootstrapValid()) getBootstrap()
        return bootstrapDao.getStreamingAesPathTransformationReplace()
    }

    /**
     * Valid means the last request for the fixed id has not expired against the expire time stored
     * in the bootstrap data. A NullPointerException while reading either one counts as invalid, so
     * callers refetch.
     */
    suspend fun isBootstrapValid(): Boolean {
        return try {
            bootstrapLastRequestStore.isRequestExpired(
                BOOTSTRAP_FIX_ID,
                getBootstrapExpireTime()
            ).not()
        } catch (e: NullPointerException) {
            false
        }
    }

    /**
     * Returns null when the DAO has no value for this menu id.
     */
    fun isDisplayTitle(menuId: String): Boolean? {
        return bootstrapDao.isDisplayTitle(menuId)
    }

    private suspend fun getBootstrapExpireTime(): Long {
        return bootstrapDao.getBootstrapExpireTime()
    }

    /**
     * The one-line getters below read the DAO directly and never check expiry or fetch.
     */
    fun getBootstrapSearch(): BootstrapSearch = bootstrapDao.getBootstrapSearch()

    fun getClientId(): String = bootstrapDao.getAppClientId(BOOTSTRAP_FIX_ID)

    /**
     * Uses the stored custom setting when present and falls back to a fixed default when it is
     * null.
     */
    suspend fun getCurrentIpUrl(): String = bootstrapDao.getCustomSettingByName("my_current_ip_url") ?: "https://icanhazip.com/"

    fun getMageProfiles(): List<BootstrapMageProfile> = bootstrapDao.getMageProfiles()

    fun getMageUrl(): String = bootstrapDao.getMageUrl()

    fun getMinimumChars(): Int = bootstrapDao.getMinimumChars()

    /**
     * Returns a constant and reads no bootstrap data.
     */
    fun getRailHighlightMaxSize(): Int = 5

    fun getRecentSearchLimit(): Int = bootstrapDao.getRecentSearchLimit()

    fun getSearchDelay(): Long = bootstrapDao.getSearchDelay()

    fun getSearchNoResultsMessage(): String = bootstrapDao.getSearchNoResultsMessage()

    fun getSearchNoResultsTitle(): String = bootstrapDao.getSearchNoResultsTitle()

    fun getSearchUrl(): String = bootstrapDao.getSearchUrl()

    fun getShouldShowBookmarkSearch(): Boolean = bootstrapDao.getShouldShowBookmarkSearch()

    fun getShouldShowPriceTagSearch(): Boolean = bootstrapDao.getShouldShowPriceTagSearch()

    fun getShouldShowTitle(): Boolean = bootstrapDao.getShouldShowTitle()

    fun getXCoreAppVersion(): Int = bootstrapDao.getXCoreAppVersion()

    companion object {
        // Service name looked up by getApiBaseUrl to find the stored base URL.
        const val BOOTSTRAP_FE_SERVICE_NAME = "ottnextgen"
        // Single key shared by the last-request store and the DAO queries, so only one bootstrap
        // is stored at a time.
        const val BOOTSTRAP_FIX_ID = 0L
    }
}
