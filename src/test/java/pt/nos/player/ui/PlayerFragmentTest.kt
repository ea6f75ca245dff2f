package pt.nos.player.ui

import android.view.View
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import org.junit.Assert.assertFalse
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
}
