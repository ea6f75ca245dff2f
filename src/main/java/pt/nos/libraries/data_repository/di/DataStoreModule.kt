/*
 * Builds the DataStore instances for the data repository: two key-value Preferences stores and one
 * typed store for OnBoardingPreference. Each store is tied to its own file name under the app's
 * files directory. On a corrupted file, each store replaces the contents with empty or default
 * data instead of throwing on every read. The onboarding store also runs OnBoardingV0Migration
 * before its first data is served, and it encodes its contents through
 * OnBoardingPreferencesSerializer.
 */
package pt.nos.libraries.data_repository.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.CoroutineScope
import com.google.gson.Gson
import crypto.CryptoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.runBlocking
import pt.nos.libraries.data_repository.datastore.migrations.OnBoardingV0Migration
import pt.nos.libraries.data_repository.datastore.model.onboarding.OnBoardingPreference
import pt.nos.libraries.data_repository.datastore.serializers.OnBoardingPreferencesSerializer

class DataStoreModule {

    fun provideDataStore(context: Context) : DataStore<Preferences> {
        // With no scope given, the factory uses its own default IO scope for reads and writes.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            ),
            produceFile = {
                context.preferencesDataStoreFile("nostv_user_preferences")
            }
        )
    }

    fun provideOnBoardingDataStore(context: Context, cryptoManager: CryptoManager, gson: Gson): DataStore<OnBoardingPreference> {
        // runBlocking blocks the calling thread until the factory returns. Creating the store only
        // builds it; file reads and migrations happen later, in the store's own scope.
        return runBlocking(Dispatchers.IO) {
            val onBoardingPreferencesSerializer = OnBoardingPreferencesSerializer(gson)
            val dataStoreMigrations = listOf(
                OnBoardingV0Migration(context = context)
            )
            // The served datastore (1.0.0) opens a store from its file: the crypto manager's
            // plain storage, the "onboarding" data store file.
            DataStoreFactory.create(
                serializer = onBoardingPreferencesSerializer,
                corruptionHandler = ReplaceFileCorruptionHandler(
                    produceNewData = { OnBoardingPreference() }
                ),
                migrations = dataStoreMigrations,
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName("onboarding_datastore")),
                produceFile = { context.dataStoreFile("onboarding") }
            )
        }
    }

    /**
     * Each provider builds a new store, so calling one twice puts two active DataStores on one
     * file, and DataStore rejects that when the file is accessed.
     */
    fun providePermissionDataStore(context: Context) : DataStore<Preferences> {
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            ),
            produceFile = {
                context.preferencesDataStoreFile("permission")
            }
        )
    }

}
