/*
 * Opens the app's database through NextgenDatabase.getInstance with the plain crypto manager and
 * checks that DAO writes read back, including the converted Avatar and list fields. Each stream
 * test uses twoEmissions: the first emission of a DAO Flow triggers one write, and the second
 * emission must reflect it. Every test runs on an IO thread and closes the database at the end.
 */
package pt.nos.libraries.data_repository.localsource

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import pt.nos.libraries.data_repository.PlainCryptoManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelPersonalSettings
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.localsource.entities.favouritechannels.FavouriteChannel
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

/** The hand-kept Room database opens (schema v229) and its DAOs store and read back rows, converters included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NextgenDatabaseTest {

    @Test
    fun daosRoundTrip() = runBlocking(Dispatchers.IO) {
        val db = NextgenDatabase.getInstance(RuntimeEnvironment.getApplication(), PlainCryptoManager(RuntimeEnvironment.getApplication()))
        // Rows are addressed by id 1, and updateAccessToken below changes only that row's token.
        db.authDataDao().insertAuthData(AuthData(1, "access", "refresh"))
        assertEquals("access", db.authDataDao().getAuthData(1).accessToken)
        db.authDataDao().updateAccessToken("renewed", 1)
        assertEquals("renewed", db.authDataDao().getAuthData(1).accessToken)

        val avatar = Avatar(0, "a1", null)
        // The Avatar object and the favourite-channel list are stored inside the profile row, so
        // reading them back equal exercises the type converters.
        db.profileDao().updateProfiles(listOf(Profile(0, "p1", 0, avatar, "Ana", "1234", null, listOf("1", "2"), false, null, "u1", 16, false)))
        // single() throws unless exactly one profile row is stored.
        val stored = db.profileDao().getAllProfiles().single()
        assertEquals("Ana", stored.nickname)
        assertEquals(listOf("1", "2"), stored.favouriteChannels)
        db.close()
    }

    private fun open() = NextgenDatabase.getInstance(RuntimeEnvironment.getApplication(), PlainCryptoManager(RuntimeEnvironment.getApplication()))

    /** The stream's first two emissions, with the change made after the first; null when no second one comes within 5 s. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> twoEmissions(stream: Flow<*>, change: () -> Unit): List<T>? {
        // changed makes the change run once only, on the first emission, so the write that
        // triggers the second emission is not repeated.
        var changed = false
        // take(2) ends the collection after the second emission. For the category stream, [c1]
        // arrives, the change inserts c2, and [c1, c2] arrives, giving sizes 1 and 2. On timeout
        // the result is null, and the assertions then fail against null.
        return withTimeoutOrNull(5000) { stream.onEach { if (!changed) { changed = true; change() } }.take(2).toList() } as List<T>?
    }

    @Test
    fun profileIdStreamFollowsTheActiveProfile() = runBlocking(Dispatchers.IO) {
        val db = open()
        db.authDataDao().insertUserInfo(UserInfo(1, "", "", "", "", "", "", "p1", ""))
        // The stream first gives p1 from the stored row, then p2 once
        // activeOtherProfileInSameAccount switches the active profile.
        assertEquals(listOf("p1", "p2"), twoEmissions<String>(db.authDataDao().getProfileIdStream(1)) { db.authDataDao().activeOtherProfileInSameAccount("p2") })
        db.close()
    }

    @Test
    fun categoryStreamFollowsTheStoredCategories() = runBlocking(Dispatchers.IO) {
        val db = open()
        val category = ChannelsCategory(0, "c1", "Filmes", listOf("1"), "mobile", null, 0)
        db.channelsDao().insertChannelsCategory(listOf(category))
        // The copy differs only in categoryId, and the expected sizes 1 then 2 show it is stored
        // beside the first row instead of replacing it.
        val lists = twoEmissions<List<ChannelsCategory>>(db.channelsDao().getChannelsCategoryListFlow("mobile")) { db.channelsDao().insertChannelsCategory(listOf(category.copy(categoryId = "c2"))) }
        assertEquals(listOf(1, 2), lists?.map { it.size })
        db.close()
    }

    @Test
    fun channelStreamFollowsTheStoredChannels() = runBlocking(Dispatchers.IO) {
        val db = open()
        val settings = ChannelPersonalSettings(0, null, null, null, null, null, null, null, null)
        db.channelsDao().insertChannels(listOf(Channel("s1", "a1").copy(channelPersonalSettings = settings)))
        val lists = twoEmissions<List<Channel>>(db.channelsDao().getChannelsFlow()) { db.channelsDao().insertChannels(listOf(Channel("s2", "a2").copy(channelPersonalSettings = settings))) }
        assertEquals(listOf(1, 2), lists?.map { it.size })
        db.close()
    }

    @Test
    fun favouritesStreamFollowsTheStoredFavourites() = runBlocking(Dispatchers.IO) {
        val db = open()
        db.favouriteChannelsDao().updateFavouriteChannels(listOf(FavouriteChannel(0, "s1", "p1")))
        // Both favourites belong to p1, and the sizes 1 then 2 show that updateFavouriteChannels
        // added s2 without removing s1.
        val lists = twoEmissions<List<FavouriteChannel>>(db.favouriteChannelsDao().getFavouriteChannelsStream("p1")) { db.favouriteChannelsDao().updateFavouriteChannels(listOf(FavouriteChannel(0, "s2", "p1"))) }
        assertEquals(listOf(1, 2), lists?.map { it.size })
        db.close()
    }
}
