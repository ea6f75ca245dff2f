/*
 * Implements CryptoManager without encryption: onboarding data sits in a plain DataStore file
 * named "onboarding", shared preferences come straight from Context in private mode, and databases
 * use the framework SQLite helper factory. The three migration checks always return false, while
 * migrateDatabase, migrateSharedPreference and clear do nothing.
 */
package pt.nos.libraries.commons_utils.impl.crypto_manager

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import crypto.CryptoManager
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.datastore.model.onboarding.OnBoardingPreference
import pt.nos.libraries.data_repository.datastore.serializers.OnBoardingPreferencesSerializer

class NoEncryptionCryptoManagerImpl constructor(private val context: Context): CryptoManager{

    // Copies the legacy onboarding file into the migration target and optionally deletes the file.
    suspend fun migrate(
        migration: () -> DataStore<OnBoardingPreference>,
        serializer: OnBoardingPreferencesSerializer,
        removeFile: Boolean
    ) {
        withContext(Dispatchers.IO){
            val file = context.dataStoreFile("onboarding")
            // No legacy file means there is nothing to copy, and migration() is never called.
            if(!file.exists()) return@withContext
            val dataStore = migration()
            // The whole legacy file is decoded before any write, and use closes the stream even
            // when readFrom throws.
            val data = FileInputStream(file).use { serializer.readFrom(it) }
            // Replaces whatever the target held with the legacy data; the file is deleted only
            // after this suspend call returns.
            dataStore.updateData { data }
            if(removeFile) file.delete()
        }
    }

    suspend fun getStorage(
        serializer: OnBoardingPreferencesSerializer
    ) = withContext(Dispatchers.IO){
            // Reads the same "onboarding" file that migrate copies from; DataStore rejects two
            // active instances on one file, so the result should be created once and shared.
            DataStoreFactory.create(serializer) { context.dataStoreFile("onboarding") }
        }

    override suspend fun migrateDatabase(key: String){

    }

    override suspend fun migrateSharedPreference(key: String){

    }

    /**
     * Returns a new plain factory on every call and ignores key.
     */
    override suspend fun getDatabaseSupportFactory(key: String) = FrameworkSQLiteOpenHelperFactory()

    override suspend fun getSharedPreferences(key: String): SharedPreferences {
        return withContext(Dispatchers.IO){
            // The key is used directly as the preferences file name.
            context.getSharedPreferences(key, Context.MODE_PRIVATE)
        }
    }

    override suspend fun mShouldMigrate(): Boolean {
        return false
    }

    override suspend fun shouldMigrateDataStore(): Boolean {
        return false
    }

    override suspend fun shouldMigrateDatabase(): Boolean {
        return false
    }

    override fun clear() {

    }

}
