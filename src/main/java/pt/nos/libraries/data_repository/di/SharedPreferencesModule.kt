package pt.nos.libraries.data_repository.di

import android.content.SharedPreferences
import app.core.OnBoardingPreferencesStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SharedPreferencesModule {

    fun provideNosAuthSharedPreferences(
        cryptoManager: OnBoardingPreferencesStore,
    ): SharedPreferences {
        return runBlocking(Dispatchers.IO) {
            val keyName = "NOSAuthState"
            if (cryptoManager.getOnBoardingPreferences()) {
                cryptoManager.readString(keyName)
            }
            // runBlocking returns this call's result, so removeKey always runs and readString's
            // value is dropped.
            cryptoManager.removeKey(keyName)
        }
    }

}
