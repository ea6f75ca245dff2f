package pt.nos.player.ui

import android.os.Looper
import android.view.View
import backend.BackendServer
import bindings.currentPositionText
import bindings.resizeModeButton
import bindings.playButton
import bindings.pauseButton
import bindings.fullscreenButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Controls: once the player is made, the observer wires the control view's buttons: pause, play, resize mode. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    @Test
    fun pausePlayAndResizeFromTheControls() {
        val server = BackendServer()
        start.SignedIn.start(server)
        try {
            val fragment = PlayerScreen.made()
            val vm = fragment.playerViewModel
            val binding = fragment.binding!!
            assertSame(vm.player, binding.playerView.player)

            vm.player!!.playWhenReady = true
            binding.pauseButton!!.performClick()
            assertFalse(vm.player!!.playWhenReady)
            binding.playButton!!.performClick()
            assertTrue(vm.player!!.playWhenReady)

            // the resize mode goes fit (0) -> zoom (3) -> fill (4) -> fit
            binding.resizeModeButton!!.performClick()
            assertEquals(3, binding.playerView.resizeMode)
            binding.resizeModeButton!!.performClick()
            assertEquals(4, binding.playerView.resizeMode)
            binding.resizeModeButton!!.performClick()
            assertEquals(0, binding.playerView.resizeMode)
        } finally {
            server.stop()
        }
    }

    /** A film playing has its position text move a tick a second, and plays on after the app is left and come back to. */
    @Test
    fun positionTextMovesWhilePlaying() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val host = PlayerScreen.open(c, "film2")
            assertTrue(PlayerScreen.playing(host))
            PlayerScreen.player(host)!!.binding!!.playButton!!.performClick()
            val moves = {
                val text = PlayerScreen.player(host)!!.binding!!.currentPositionText!!
                val before = text.text.toString()
                PlayerScreen.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); text.text.toString() != before && text.text.isNotEmpty() }
            }
            assertTrue(moves())
            // the app drops a path request within 200 ms (wall clock) of the last, which the looper's clock does not move
            val vm = PlayerScreen.player(host)!!.playerViewModel
            while (System.currentTimeMillis() - vm.videoPathRequestClock.get() < 200) Thread.sleep(10)
            PlayerScreen.activityController!!.pause().stop()
            PlayerScreen.activityController!!.restart().start().resume()
            assertTrue(PlayerScreen.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); PlayerScreen.player(host)!!.playerViewModel.player?.isPlaying == true })
            assertTrue(moves())
        } finally {
            PlayerVmGraph.releaseAll()
            com.dorsafen.das.sdk.Das.releaseInstance()
            server.stop()
        }
    }

    /** A live channel opened as the menu opens it plays once ready (it waited paused). */
    @Test
    fun liveChannelOpensPlaying() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val host = PlayerScreen.openLive(c)
            assertTrue(PlayerScreen.playing(host))
            assertTrue(PlayerScreen.player(host)!!.playerViewModel.player!!.playWhenReady)
        } finally {
            PlayerVmGraph.releaseAll()
            com.dorsafen.das.sdk.Das.releaseInstance()
            server.stop()
        }
    }

    /** The full-screen button reaches the app's playback listener (the channels screen resizes its embedded player). */
    @Test
    fun fullscreenButtonReachesTheAppsPlaybackListener() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val requests = mutableListOf<Boolean>()
            c.playbackStateHolder().listener = object : player.controls.PlaybackListener {
                override fun isPlaying() = true
                override fun onPlayRequested(isLive: Boolean, isOrigin: Boolean, action: pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action?, interaction: pt.nos.libraries.data_repository.InteractWithPlayer?) { requests.add(isLive) }
                override fun onChannelChanged(channelLiveContent: pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent?) {}
            }
            val fragment = PlayerScreen.empty()
            fragment.playerViewModel.initializePlayer()
            shadowOf(Looper.getMainLooper()).idle()
            fragment.binding!!.fullscreenButton!!.performClick()
            assertEquals(listOf(true), requests)
            // the video stays in view: the toggle brings up no error screen
            assertTrue(fragment.binding!!.playerView.visibility == View.VISIBLE && fragment.binding!!.playerErrorScreen.visibility != View.VISIBLE)
        } finally {
            server.stop()
        }
    }
}
