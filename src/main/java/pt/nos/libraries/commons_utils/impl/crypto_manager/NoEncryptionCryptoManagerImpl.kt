package pt.nos.libraries.commons_utils.impl.crypto_manager

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.b_2
import androidx.datastore.core.g_2
import crypto.CryptoManager
import java.io.FileInputStream
import kf.a0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l1.p_2
import pt.nos.libraries.data_repository.datastore.serializers.OnBoardingPreferencesSerializer

class NoEncryptionCryptoManagerImpl constructor(private val context: Context): CryptoManager{

    // Copies the legacy onboarding file into the migration target and optionally deletes the file.
    override suspend fun migrate(
        migration: p_2,
        serializer: OnBoardingPreferencesSerializer,
        removeFile: Boolean
    ) {
        withContext(Dispatchers.IO){
            val file = a0_2.f(context, "onboarding")
            // No legacy file means there is nothing to copy, and migration.a() is never called.
            if(!file.exists()) return@withContext
            val dataStore = migration.a()
            b_2.b(dataStore, serializer.readFrom(FileInputStream(file)))
            // Deletion comes last, so if reading or writing throws, the original file is kept.
            if(removeFile) file.delete()
        }
    }

    override suspend fun getStorage(
        serializer: OnBoardingPreferencesSerializer
    ) = withContext(Dispatchers.IO){
            // Reads the same "onboarding" file that migrate copies from.
            g_2(serializer) { a0_2.f(context, "onboarding") }
        }

    override suspend fun migrateDatabase(key: String){

    }

    override suspend fun migrateSharedPreference(key: String){

    }

    override suspend fun getDatabaseSupportFactory(key: String) = w2.d_2()

    override suspend fun getSharedPreferences(key: String): SharedPreferences {
        return withContext(Dispatchers.IO){
            // Plain MODE_PRIVATE preferences, named by the key.
            context.getSharedPreferences(key, Context.MODE_PRIVATE)
        }
    }

    override suspend fun mShouldMigrate(): Boolean {
        // Always false here. The matching migrate methods do nothing.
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
