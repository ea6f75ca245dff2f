package pt.nos.player.ui

import app.player.mode.CastingState
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.nos.iris.online.R

/** Chromecast: a receiver picked with the top bar's route button while the player plays a film or a channel gets the content's cast video path loaded; the player closes. */
@RunWith(RobolectricTestRunner::class)
class PlayerCastTest {
    private fun cast(contentId: String?): MediaInfo {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        val cast = CastContext.getSharedInstance(c.context())
        try {
            // no id: the programme on channel 1 now, whose "watch" is the live channel
            val host = if (contentId != null) PlayerScreen.open(c, contentId) else PlayerScreen.openLive(c)
            // a channel is cast once the player has its channels and their categories (the local stream is not needed)
            assertTrue(if (contentId != null) PlayerScreen.playing(host) else PlayerScreen.idleUntil { PlayerScreen.player(host)?.playerViewModel?.channelCategories != null })
            val vm = PlayerScreen.player(host)!!.playerViewModel
            // the top bar's route button opens the route chooser, where the receiver is picked
            PlayerScreen.player(host)!!.binding!!.playerTopBar.playerMediaRouteButton.performClick()
            assertTrue(PlayerScreen.idleUntil { host.requireActivity().supportFragmentManager.fragments.any { it is MediaRouteChooserDialogFragment } })
            cast.connectDevice(CastDevice("Sala"))
            assertTrue(vm.playerModeFlow.value is CastingState)
            val client = cast.sessionManager.currentCastSession!!.remoteMediaClient
            assertTrue(PlayerScreen.idleUntil { client.mediaInfo != null && host.navController.currentDestination?.id != R.id.player_fragment })
            assertTrue(client.isPlaying)
            return client.mediaInfo
        } finally {
            cast.sessionManager.endCurrentSession(true)
            Das.releaseInstance()
            server.stop()
        }
    }

    @Test
    fun filmIsCast() {
        val media = cast("film2")
        assertTrue(media.contentId.endsWith("stream/asset_film2/manifest.mpd"))
        assertEquals(MediaInfo.STREAM_TYPE_BUFFERED, media.streamType)
        assertEquals("Rota do Sul", media.metadata.getString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE))
    }

    @Test
    fun channelIsCastLive() {
        val media = cast(null)
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, media.streamType)
    }
}
