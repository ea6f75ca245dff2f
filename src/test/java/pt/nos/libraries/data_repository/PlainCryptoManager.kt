/*
 * Implements CryptoManager without encryption: the migration calls do nothing, every
 * should-migrate check answers false, the database gets the framework SQLite helper factory, and
 * preferences are the app's own SharedPreferences named by the key.
 */
package pt.nos.libraries.data_repository

import android.app.Application
import android.content.SharedPreferences
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import crypto.CryptoManager

/** Test crypto manager: the plain (unencrypted) SQLite and preferences path. */
class PlainCryptoManager(private val app: Application) : CryptoManager {
    override suspend fun migrateDatabase(key: String) = Unit
    override suspend fun migrateSharedPreference(key: String) = Unit
    override suspend fun getDatabaseSupportFactory(key: String): SupportSQLiteOpenHelper.Factory = FrameworkSQLiteOpenHelperFactory()
    /**
     * Mode 0 is MODE_PRIVATE, so the key names a preferences file private to the app.
     */
    override suspend fun getSharedPreferences(key: String): SharedPreferences = app.getSharedPreferences(key, 0)
    override suspend fun mShouldMigrate() = false
    override suspend fun shouldMigrateDataStore() = false
    override suspend fun shouldMigrateDatabase() = false
    override fun clear() = Unit
}
