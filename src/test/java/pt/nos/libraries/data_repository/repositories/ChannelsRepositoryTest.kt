/*
 * Builds a ChannelsRepository over the DataGraph's API object, two remote data sources on Retrofit
 * services, three last-request stores and three Room DAOs, then checks two paths through it. After
 * signing in, getChannels must report Success with channels, and getChannel for the first one must
 * then report Saved with the same name, so the list call has to store the channels before the
 * single read. The second test writes favourites for two profiles straight into the DAO and checks
 * what each profile reads back after cleanFavouriteChannels.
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
import pt.nos.libraries.data_repository.api.datasource.ChannelsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.ScheduleRemoteDataSource
import pt.nos.libraries.data_repository.localsource.entities.favouritechannels.FavouriteChannel
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelListLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.ChannelsCategoryLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.channels.FavoriteChannelsLastRequestStore

/** Channels: the list comes from the backend stand-in once and single channels are then read from the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelsRepositoryTest {
    private fun repository(g: DataGraph): ChannelsRepository {
        // All three last-request stores are built over this one DAO instance.
        val stores = g.db.lastRequestDao()
        // Both remote sources take the app, a service made by g.module from the shared Retrofit,
        // g.errors and the same g.api passed to the repository itself.
        return ChannelsRepository(
            g.api, ChannelsRemoteDataSource(g.app, g.module.provideChannelsService(g.retrofit), g.errors, g.api),
            ScheduleRemoteDataSource(g.app, g.module.provideScheduleService(g.retrofit), g.errors, g.api),
            ChannelListLastRequestStore(stores), FavoriteChannelsLastRequestStore(stores), ChannelsCategoryLastRequestStore(stores),
            g.db.channelsDao(), g.db.favouriteChannelsDao(), g.db.guideDao()
        )
    }

    @Test
    fun listFetchedThenChannelReadFromDatabase() = runBlocking(Dispatchers.IO) {
        // DataGraph is closed by use even when an assertion throws.
        DataGraph().use { g ->
            g.signIn()
            val channels = repository(g)
            val list = channels.getChannels()
            // Success is the result kind of the fetched list; the stored read below must instead
            // be Saved.
            assertTrue(list is RepoResult.Success && list.data.isNotEmpty())
            // Safe to unwrap and take first here only because the line above proved a non-empty
            // Success.
            val first = list.dataOrNull()!!.first()
            // The test requires the fetched channel to carry a serviceId, the key the stored read
            // uses.
            val saved = channels.getChannel(first.serviceId!!)
            assertTrue(saved is RepoResult.Saved)
            // Matching names show the saved row is the channel the list returned, not just any
            // stored channel.
            assertEquals(first.name, saved.dataOrNull()!!.name)
        }
    }

    @Test
    fun cleaningOneProfilesFavouritesKeepsTheOtherProfiles() = runBlocking(Dispatchers.IO) {
        // No sign-in: this test only writes and reads the favourites DAO and the repository's
        // cleaning.
        DataGraph().use { g ->
            val channels = repository(g)
            val favourites = g.db.favouriteChannelsDao()
            favourites.updateFavouriteChannels(
                listOf(FavouriteChannel(serviceId = "1", profileId = "a"), FavouriteChannel(serviceId = "2", profileId = "b"))
            )
            channels.cleanFavouriteChannels("a")
            // After cleaning profile a, the assertions require both profiles still to read back
            // their own single row.
            assertEquals(listOf("1"), favourites.getFavouriteChannels("a").map { it.serviceId })
            assertEquals(listOf("2"), favourites.getFavouriteChannels("b").map { it.serviceId })
        }
    }
}
