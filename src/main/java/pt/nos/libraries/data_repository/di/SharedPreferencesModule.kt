/*
 * Returns the shared preferences named NOSAuthState from the crypto manager, first having it
 * migrate that file when mShouldMigrate returns true. runBlocking makes the caller wait for both
 * steps.
 */
package pt.nos.libraries.data_repository.di

import android.content.SharedPreferences
import crypto.CryptoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SharedPreferencesModule {

    fun provideNosAuthSharedPreferences(
        cryptoManager: CryptoManager,
    ): SharedPreferences {
        return runBlocking(Dispatchers.IO) {
            val keyName = "NOSAuthState"
            if (cryptoManager.mShouldMigrate()) {
                cryptoManager.migrateSharedPreference(keyName)
            }
            cryptoManager.getSharedPreferences(keyName)
        }
    }

}
