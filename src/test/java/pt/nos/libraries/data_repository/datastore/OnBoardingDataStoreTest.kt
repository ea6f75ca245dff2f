/*
 * Builds the onboarding DataStore through DataStoreModule with the plain crypto manager and Gson,
 * wraps it in OnBoardingRepositoryImpl, and checks that marking a screen as read applies to one
 * profile only. It also checks that the store's file was written.
 */
package pt.nos.libraries.data_repository.datastore

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import pt.nos.libraries.data_repository.PlainCryptoManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.di.DataStoreModule
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.repositories.impl.OnBoardingRepositoryImpl

/** Onboarding: a screen marked as seen for one profile is read back as seen for it only, from the store's file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingDataStoreTest {

    @Test
    fun seenScreenIsKeptPerProfile() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val store = DataStoreModule().provideOnBoardingDataStore(app, PlainCryptoManager(app), Gson())
        val onBoarding = OnBoardingRepositoryImpl(store)
        // Any enum value would do; the first is taken so the test does not depend on a particular
        // screen.
        val type = MenuItemType.values().first()
        assertFalse(onBoarding.wasRead(type, "p1"))
        onBoarding.setAsRead(type, "p1")
        assertTrue(onBoarding.wasRead(type, "p1"))
        assertFalse(onBoarding.wasRead(type, "p2"))
        // File.length() is 0 when the file does not exist, so a positive length shows the store
        // wrote datastore/onboarding.
        assertTrue(app.filesDir.resolve("datastore/onboarding").length() > 0)
    }
}
