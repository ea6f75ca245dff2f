package pt.nos.libraries.data_repository.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.core.OnBoardingPreferencesStore
import app.util.AppUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.runBlocking
import pt.nos.libraries.data_repository.datastore.migrations.OnBoardingV0Migration
import pt.nos.libraries.data_repository.datastore.model.onboarding.OnBoardingPreference
import pt.nos.libraries.data_repository.datastore.serializers.OnBoardingPreferencesSerializer

class DataStoreModule {

    fun provideDataStore(context: Context) : DataStore<Preferences> {
        // An unreadable file is replaced with empty preferences, so stored values are lost rather
        // than failing reads.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            ),
            produceFile = {
                context.preferencesDataStoreFile("nostv_user_preferences")
            }
        )
    }

    fun provideOnBoardingDataStore(context: Context, cryptoManager: OnBoardingPreferencesStore, gson: Gson): DataStore<OnBoardingPreference> {
        // Blocks the caller until the file is prepared, because the factory below needs it first;
        // only one DataStore may be active per file.
        return runBlocking(Dispatchers.IO) {
            val onBoardingPreferencesSerializer = OnBoardingPreferencesSerializer(gson)
            val file = cryptoManager.saveOnBoardingPreferences(onBoardingPreferencesSerializer)
            // Runs before the store is created, so the DataStore never reads the file during this
            // update.
            if (cryptoManager.getPreferencesFlow()) {
                cryptoManager.updateOnBoardingPreferences(
                    onBoardingPreferencesFileName = file,
                    serializer = onBoardingPreferencesSerializer,
                    true
                )
            }
            // DataStore runs these before its first read is delivered.
            val dataStoreMigrations = listOf(
                OnBoardingV0Migration(context = context)
            )
            DataStoreFactory.create(
                storage = file,
                corruptionHandler = ReplaceFileCorruptionHandler(
                    produceNewData = { OnBoardingPreference() }
                ),
                migrations = dataStoreMigrations,
                scope = AppUtils.createScope(Dispatchers.IO + SupervisorJob() + CoroutineName("onboarding_datastore"))
            )
        }
    }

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
