/*
 * Runs the same keyword search twice through a SearchRepository built on the search Retrofit
 * service, two last-request stores and the search DAO. The first call must report Success with
 * results; the second, made right after, must report Saved with the same titles, so the first call
 * has to store both its results and its request record.
 */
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
import pt.nos.libraries.data_repository.api.datasource.SearchRemoteDataSource
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.search.SearchWithContentLastRequestStore

/** Search: the backend stand-in finds channels by keyword; within the freshness window the same search is read back from the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchRepositoryTest {
    @Test
    fun searchesThenServesStoredResult() = runBlocking(Dispatchers.IO) {
        DataGraph().use { g ->
            g.signIn()
            // Both last-request stores share one lastRequestDao.
            val search = SearchRepository(
                SearchRemoteDataSource(g.app, g.module.provideSearchService(g.retrofit), g.errors, g.api),
                SearchLastRequestStore(g.db.lastRequestDao()), SearchWithContentLastRequestStore(g.db.lastRequestDao()), g.db.searchDao()
            )
            val found = search.search("Canal", "tv")
            assertTrue(found is RepoResult.Success)
            val titles = found.dataOrNull()!!.results!!.map { it.title }
            assertTrue(titles.isNotEmpty())
            // Issued at once after the first call, so it falls inside the freshness window.
            val again = search.search("Canal", "tv")
            assertTrue(again is RepoResult.Saved)
            // List equality also checks the titles come back in the same order.
            assertEquals(titles, again.dataOrNull()!!.results!!.map { it.title })
        }
    }
}
