/*
 * Records per-permission state in a Preferences DataStore under a boolean key named by the
 * permission string: no key means never requested, and a stored value records whether it was
 * granted. Writes edit a mutable copy and commit it on the IO dispatcher, while reads are flows
 * that emit again on every stored change.
 */
package pt.nos.libraries.data_repository.repositories.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import pt.nos.libraries.data_repository.repositories.PermissionRepository

class PermissionRepositoryImpl(private val dataSource: DataStore<Preferences>) : PermissionRepository {

    /**
     * updateData commits the edited copy as the new stored value.
     */
    private suspend fun mUpdate(block: MutablePreferences.() -> Unit) {
        withContext(Dispatchers.IO) {
            dataSource.updateData {
                it.toMutablePreferences().apply {
                    block()
                }
            }
        }
    }

    override suspend fun cleanPermissionRequest(permission: String) = mUpdate {
        val key = booleanPreferencesKey(permission)
        this.remove(key)
    }


    /**
     * Emits null while no value is stored, so callers can tell unrecorded from denied.
     */
    override fun isPermissionGranted(permission: String): Flow<Boolean?> = dataSource.data
        .flowOn(Dispatchers.IO)
        .map { it[booleanPreferencesKey(permission)] }
        .flowOn(Dispatchers.Default)


    /**
     * True after setPermissionRequested stores either value, and false again after
     * cleanPermissionRequest.
     */
    override fun isPermissionRequested(permission: String): Flow<Boolean> = dataSource.data
        .map { it.contains(booleanPreferencesKey(permission)) }
        .flowOn(Dispatchers.Default)


    override suspend fun setPermissionRequested(permission: String, granted: Boolean) = mUpdate {
        this[booleanPreferencesKey(permission)] = granted
    }


}
