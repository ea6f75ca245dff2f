/*
 * Signs in and drives WatchTogetherRepositoryImpl over the Watch Together DAO and a remote data
 * source on its Retrofit service. createRoom for one channel must succeed and leave a response
 * readable from getWatchTogetherResponse; for another it must return RepoResult.Error.
 */
package pt.nos.libraries.data_repository.repositories

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.DataGraph
import pt.nos.libraries.data_repository.api.datasource.impl.WatchTogetherRemoteDataSourceImpl
import pt.nos.libraries.data_repository.repositories.impl.WatchTogetherRepositoryImpl

/** Watch Together: a room is created for a channel that allows it and kept locally; a channel that doesn't is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchTogetherRepositoryTest {
    @Test
    fun roomCreatedOnlyWhereAllowed() = runBlocking(Dispatchers.IO) {
        DataGraph().use { g ->
            g.signIn()
            val rooms = WatchTogetherRepositoryImpl(
                g.db.watchTogetherDao(),
                WatchTogetherRemoteDataSourceImpl(g.app, g.module.provideWatchTogetherService(g.retrofit), g.errors, g.api)
            )
            assertTrue(rooms.createRoom("live_1", "Ana", "") is RepoResult.Success)
            // The response read here must have been kept by the successful createRoom; its share
            // link holds the watchtogether/ segment that DeeplinkViewModelTest parses back into a
            // room id.
            assertTrue(rooms.getWatchTogetherResponse()!!.shareLink!!.contains("watchtogether/"))
            // The refused channel is tried last, so the kept response checked above comes from the
            // successful call.
            assertTrue(rooms.createRoom("live_3", "Ana", "") is RepoResult.Error)
        }
    }
}
