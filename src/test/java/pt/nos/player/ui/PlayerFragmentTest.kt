package pt.nos.player.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Play: the player screen, reached through the app graph as the menu reaches it: the film's "watch" action gives the stand-in's video path, the player is prepared with it and no error screen shows. */
@RunWith(RobolectricTestRunner::class)
class PlayerFragmentTest {
    @Test
    fun watchActionPlaysTheFilm() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val host = PlayerScreen.open(c, "film2")
            var errorShown = false
            PlayerScreen.idleUntil {
                PlayerScreen.player(host)?.binding?.let { errorShown = errorShown || it.playerErrorScreen.visibility == View.VISIBLE }
                PlayerScreen.player(host)?.playerViewModel?.player?.currentMediaItem != null
            }
            val uri = PlayerScreen.player(host)?.playerViewModel?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
            assertTrue("$uri", uri!!.endsWith("stream/asset_film2/manifest.mpd"))
            assertFalse(errorShown)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }

    /** A device whose registration at the start failed (no device-management info stored) is registered by the player, which then plays. */
    @Test
    fun unregisteredDeviceIsRegisteredAndPlays() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val args = PlayerScreen.watchArgs(c, "film2")
            kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { c.deviceManagementDao().deleteDeviceManagementInfo() }
            val host = PlayerScreen.openWith(args)
            assertTrue(PlayerScreen.playing(host))
            assertTrue(c.deviceManagementDao().let { dao -> kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.getDeviceManagementInfo() } } != null)
        } finally {
            PlayerVmGraph.releaseAll()
            Das.releaseInstance()
            server.stop()
        }
    }

    /** A live channel's path is asked for only once onStart has made the player (one asked on the view's creation could land before it and go nowhere, onStart's own dropped in the zapping window): it plays. */
    @Test
    fun channelVideoPathIsAskedOnceThePlayerIsMade() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            lateinit var host: NavHostFragment
            // the channel categories held, onStart's routine waits before it makes the player
            server.holding("api/channels/categories") {
                host = PlayerScreen.openLive(c)
                assertTrue(PlayerScreen.idleUntil { PlayerScreen.player(host)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true })
                val vm = PlayerScreen.player(host)!!.playerViewModel
                assertNull(vm.player)
                assertEquals(0L, vm.videoPathRequestClock.get())
                null
            }
            assertTrue(PlayerScreen.playing(host))
        } finally {
            PlayerVmGraph.releaseAll()
            Das.releaseInstance()
            server.stop()
        }
    }
}
