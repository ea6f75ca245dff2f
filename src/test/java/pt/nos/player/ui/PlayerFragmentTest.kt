package pt.nos.player.ui

import android.view.View
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Play: the player screen, reached through the app graph as the menu reaches it: the film's "watch" action gives the stand-in's video path, the player is prepared with it, its top bar names the film and no error screen shows. */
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
            // the resumed screen's top bar names the film
            assertEquals("Rota do Sul", PlayerScreen.player(host)!!.binding!!.playerTopBar.contentTitle.text.toString())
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

    /** A live channel's path is asked for by onStart's routine, once it has made the player, not on the view's creation (a path asked then could land before the player and go nowhere, onStart's own dropped in the zapping window): it plays. */
    @Test
    fun channelVideoPathIsNotAskedBeforeThePlayerIsMade() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val host = PlayerScreen.openLive(c)
            var askedOnViewCreated: Long? = null
            host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    if (f is PlayerFragment) askedOnViewCreated = f.playerViewModel.videoPathRequestClock.get()
                }
            }, false)
            assertTrue(PlayerScreen.playing(host))
            assertEquals(0L, askedOnViewCreated)
        } finally {
            PlayerVmGraph.releaseAll()
            Das.releaseInstance()
            server.stop()
        }
    }
}
