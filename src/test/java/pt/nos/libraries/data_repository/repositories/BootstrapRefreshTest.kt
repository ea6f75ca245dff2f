package pt.nos.libraries.data_repository.repositories

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.DataGraph

/** A bootstrap refresh (its tables cleared, then saved again) while requests read the stored bootstrap, as the player's start does: every read finds the client id (each request sends it as its API key). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BootstrapRefreshTest {
    @Test
    fun readsDuringARefreshFindTheClientId() = runBlocking(Dispatchers.IO) {
        DataGraph().use { g ->
            g.bootstrap.getApiBaseUrl()
            val refresh = launch { repeat(20) { g.bootstrap.getBootstrap() } }
            var missing = 0
            while (refresh.isActive) if (g.db.bootstrapDao().getAppClientId(BootstrapRepository.BOOTSTRAP_FIX_ID) == null) missing++
            assertEquals(0, missing)
        }
    }
}
