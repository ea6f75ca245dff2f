package pt.nos.libraries.data_repository.repositories

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.DataGraph

/** Bootstrap config: fetched once from the backend stand-in, then served from the Room cache while it is valid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BootstrapRepositoryTest {
    @Test
    fun fetchesOnceThenServesFromCache() = runBlocking(Dispatchers.IO) {
        DataGraph().use { g ->
            assertEquals(g.base + "api/", g.bootstrap.getApiBaseUrl())
            g.server.stop()
            // The server is gone: the menu and auth info still come from the stored bootstrap.
            val menu = g.bootstrap.getBootstrapMenuItemList()
            assertTrue(menu is RepoResult.Saved && menu.data.isNotEmpty())
            assertTrue(g.bootstrap.getAuthInfoWithResult() is RepoResult.Saved)
        }
    }
}
