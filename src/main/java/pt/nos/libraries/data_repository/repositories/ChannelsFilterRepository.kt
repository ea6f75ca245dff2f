/*
 * Stores channel-filter choices as string preferences in a DataStore and keeps a local cache of
 * channel categories fetched from a remote source. Before each fetch, updateChannelFiltersList
 * checks a last-request record under id 2; it fetches only when that record is expired or
 * invalidated, then marks the request and writes the mapped list through the DAO. Reads come from
 * the DAO, either once or as a flow. Each preference flow emits an empty string when its key is
 * unset.
 */
package pt.nos.libraries.data_repository.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.exceptions.NosErrorException
import pt.nos.libraries.data_repository.api.dto.channels.toChannelsCategoryEntity
import pt.nos.libraries.data_repository.localsource.dao.ChannelsDao
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore

class ChannelsFilterRepository(
    private val dataStore: DataStore<Preferences>,
    private val channelsDao: ChannelsDao,
    private val channelsRemoteDataSource: ChannelsRemoteDataSource,
    private val channelsCategoryLastRequestStore: ChannelsCategoryLastRequestStore
) {

	/**
	 * Emits again on every DataStore change, including changes to unrelated keys.
	 */
	val filteredChannelPreferenceFlow: Flow<String> = dataStore.data.map {
		it[PreferencesKeys.LAST_FILTERED_CHANNEL_LIST] ?: ""
	}

	val filteredCategoryPreferenceFlow: Flow<String> = dataStore.data.map {
		it[PreferencesKeys.LAST_FILTERED_CATEGORY_LIST] ?: ""
	}

	val lastChannelServiceIdPreferenceFlow: Flow<String> = dataStore.data.map {
		it[PreferencesKeys.LAST_CHANNEL_LIST] ?: ""
	}

    /**
     * Valid while the store does not report id 2 expired against the 43200_000 limit. The id is
     * the same for every menuId, so a fresh fetch for one menu also blocks a refetch for another.
     */
    private suspend fun isChannelsCategoryListValid(): Boolean {
        return !channelsCategoryLastRequestStore.isRequestExpired(
            2, 43200_000
        )
    }

    /**
     * Marks the request before replacing the DAO rows, so a later validity check sees this fetch.
     */
    private suspend fun saveChannelsCategoryList(list: List<ChannelsCategory>) {
        channelsCategoryLastRequestStore.updateLastRequest(2)
        channelsDao.updateChannelsCategory(list)
    }

    /**
     * The key name is the base key's string form, an underscore and the menu id, matching
     * updateFilteredCategoryIdForMenu.
     */
    fun getFilteredCategoryPreferenceFlowForMenu(menuId: String): Flow<String> {
        return dataStore.data.map {
            it[stringPreferencesKey("${PreferencesKeys.LAST_FILTERED_CATEGORY_LIST}_$menuId")] ?: ""
        }
    }

    /**
     * Makes the next updateChannelFiltersList call fetch from the remote source regardless of age.
     */
    suspend fun invalidateChannelsCategories() {
        channelsCategoryLastRequestStore.invalidateLastRequest(2)
    }

    /**
     * An Error result is rethrown as NosErrorException. Any other non-Success result leaves the
     * cache and timestamp untouched.
     */
    suspend fun updateChannelFiltersList(menuId: String? = null) {
        if (!isChannelsCategoryListValid()) {
            when (val result = channelsRemoteDataSource.getChannelCategories(menuId)) {
                is ApiResult.Success -> {
                    val resultsMapped = result.data.toChannelsCategoryEntity(menuId)
                    saveChannelsCategoryList(resultsMapped)
                }

                is ApiResult.Error -> throw NosErrorException(result.noserror)
                else -> {}
            }
        }
    }

    /**
     * A null menuId is interpolated as the text "null", so it gets its own key ending in "_null".
     */
    suspend fun updateFilteredCategoryIdForMenu(lastFilteredChannelId: String, menuId: String?) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey("${PreferencesKeys.LAST_FILTERED_CATEGORY_LIST}_$menuId")] =
                lastFilteredChannelId
        }
    }

    suspend fun updateFilteredChannelId(lastFilteredChannelId: String) {
        dataStore.edit { preferences ->
            preferences[PreferencesKeys.LAST_FILTERED_CHANNEL_LIST] = lastFilteredChannelId
        }
    }

	suspend fun updateLastGuideChannelServiceId(lastGuideChannelServiceId: String) {
		dataStore.edit { preferences ->
			preferences[PreferencesKeys.LAST_CHANNEL_LIST] = lastGuideChannelServiceId
		}
	}

    fun getChannelFiltersList(menuId: String? = null): List<ChannelsCategory> {
		return channelsDao.getChannelsCategoryList(menuId)
    }

    /**
     * The DAO flow is cast without a runtime check, so an element of the wrong type would fail
     * only when it is used.
     */
    fun getChannelFiltersListStream(menuId: String? = null): Flow<List<ChannelsCategory>> {
        @Suppress("UNCHECKED_CAST")
        return channelsDao.getChannelsCategoryListFlow(menuId) as Flow<List<ChannelsCategory>>
    }

	val dataStoreFlow: Flow<Preferences>
		get() = dataStore.data

	object PreferencesKeys {
        val LAST_FILTERED_CHANNEL_LIST = stringPreferencesKey("last_filtered_channel_list")
        val LAST_FILTERED_CATEGORY_LIST = stringPreferencesKey("last_filtered_category_list")
		val LAST_CHANNEL_LIST = stringPreferencesKey("last_channel_list")
	}
}
