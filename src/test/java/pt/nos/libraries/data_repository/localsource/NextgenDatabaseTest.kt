package pt.nos.libraries.data_repository.localsource

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import pt.nos.libraries.data_repository.PlainCryptoManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

/** The hand-kept Room database opens (schema v229) and its DAOs store and read back rows, converters included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NextgenDatabaseTest {

    @Test
    fun daosRoundTrip() = runBlocking(Dispatchers.IO) {
        val db = NextgenDatabase.getInstance(RuntimeEnvironment.getApplication(), PlainCryptoManager(RuntimeEnvironment.getApplication()))
        db.authDataDao().insertAuthData(AuthData(1, "access", "refresh"))
        assertEquals("access", db.authDataDao().getAuthData(1).accessToken)
        db.authDataDao().updateAccessToken("renewed", 1)
        assertEquals("renewed", db.authDataDao().getAuthData(1).accessToken)

        val avatar = Avatar(0, "a1", null)
        db.profileDao().updateProfiles(listOf(Profile(0, "p1", 0, avatar, "Ana", "1234", null, listOf("1", "2"), false, null, "u1", 16, false)))
        val stored = db.profileDao().getAllProfiles().single()
        assertEquals("Ana", stored.nickname)
        assertEquals(listOf("1", "2"), stored.favouriteChannels)
        db.close()
    }
}
