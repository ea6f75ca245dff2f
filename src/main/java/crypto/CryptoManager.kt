package crypto

import android.content.SharedPreferences
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Encrypted storage the data layer opens its database and auth preferences through
 * (implemented by commons_utils' CryptoManagerImpl / NoEncryptionCryptoManagerImpl).
 */
interface CryptoManager {
    suspend fun migrateDatabase(key: String)

    suspend fun migrateSharedPreference(key: String)

    suspend fun getDatabaseSupportFactory(key: String): SupportSQLiteOpenHelper.Factory

    suspend fun getSharedPreferences(key: String): SharedPreferences

    suspend fun mShouldMigrate(): Boolean

    suspend fun shouldMigrateDataStore(): Boolean

    suspend fun shouldMigrateDatabase(): Boolean

    fun clear()
}
