/*
 * Loads the app dictionary from the remote settings source and persists each successful copy
 * through the DAO. When the remote call fails and nothing is stored yet, it tries to seed the
 * store from a bundled JSON asset, but it still reports the failure. Terms-and-conditions reads
 * and acceptance are passed through to the same remote source. Callers that need a dictionary
 * after an error should read it back with getAppDictionaryDb.
 */
package pt.nos.libraries.data_repository.repositories

import android.app.Activity
import android.content.res.AssetManager
import logging.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource
import pt.nos.libraries.data_repository.api.dto.appdictionary.AppDictionaryDto
import pt.nos.libraries.data_repository.api.dto.appdictionary.toAppDictionaryEntity
import pt.nos.libraries.data_repository.api.dto.temsandconditions.AcceptTermsDto
import pt.nos.libraries.data_repository.api.dto.toDeviceSettingsFtuEntity
import pt.nos.libraries.data_repository.localsource.dao.AppDictionaryDao
import pt.nos.libraries.data_repository.localsource.entities.DeviceFtuSettings
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary

class SettingsRepository(
    private val appDictionaryDao: AppDictionaryDao,
    private val settingsRemoteDataSource: SettingsRemoteDataSource
) {

    /**
     * The activity is only used to reach its assets, so with a null activity no bundled file is
     * read.
     */
    suspend fun getAppDictionaryRemote(
        activity: Activity?
    ): RepoResult<AppDictionary> {
        when (val result = settingsRemoteDataSource.getAppDictionary()) {
            is ApiResult.Success -> {
                val entity = result.data.toAppDictionaryEntity()
                // Stored before returning, so a later getAppDictionaryDb call sees the fresh copy
                // rather than an older or bundled one.
                saveAppDictionary(entity)
                return RepoResult.Success(entity)
            }

            is ApiResult.Error -> {
                // Fall back to the bundled dictionary when nothing is stored locally yet
                if (getAppDictionaryDb() == null) {
                    val appDictionaryFile = activity?.assets?.readAssetsFile("appDictionary.json")
                    try {
                        // Any parse or conversion failure is caught below and only logged, so the
                        // store simply stays empty.
                        val dto = Gson().fromJson<AppDictionaryDto>(
                            appDictionaryFile,
                            object : TypeToken<AppDictionaryDto>() {}.type
                        )
                        saveAppDictionary(dto.toAppDictionaryEntity())
                    } catch (ex: Exception) {
                        Logger.d("Ravenmoor", "Error parsing AppDictionary from assets")
                    }
                }
                // Returned even when asset seeding worked, so the caller learns of the failure and
                // must read the seeded copy from the database itself.
                return RepoResult.Error(result.exception, result.noserror)
            }
        }
    }

    suspend fun getTermsAndConditions(): RepoResult<DeviceFtuSettings> {
        when (val result = settingsRemoteDataSource.getTermsAndConditions()) {
            is ApiResult.Success -> return RepoResult.Success(result.data.toDeviceSettingsFtuEntity())
            is ApiResult.Error -> return RepoResult.Error(result.exception, result.noserror)
        }
    }

    /**
     * Returns the raw ApiResult without mapping it to a RepoResult, unlike the other methods.
     */
    suspend fun setTermsAndConditions(isAccepted: Boolean): ApiResult<Void> {
        return settingsRemoteDataSource.acceptTermsAndConditions(AcceptTermsDto(isAccepted))
    }

    /**
     * Reads the whole asset into one String, and use closes the reader even when reading throws.
     */
    private fun AssetManager.readAssetsFile(fileName: String): String =
        open(fileName).bufferedReader().use { it.readText() }

    private fun saveAppDictionary(dictionary: AppDictionary) {
        appDictionaryDao.updateAppDictionary(dictionary)
    }

    /**
     * Null means nothing is stored yet, which is the condition that triggers the asset fallback.
     */
    fun getAppDictionaryDb(): AppDictionary? {
        return appDictionaryDao.getAppDictionary()
    }

}
