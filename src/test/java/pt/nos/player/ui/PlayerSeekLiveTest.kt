package pt.nos.player.ui

import backend.BackendServer
import bindings.gestureFeedbackText
import bindings.liveControls
import bindings.liveIndicator
import bindings.rewindButton
import bindings.playButton
import bindings.pauseButton
import bindings.forwardButton
import com.dorsafen.das.sdk.Das
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.OnMenu
import java.time.LocalTime

/** Rewind, forward and go live from a live channel's player controls (the stand-in's channel stream is live: an hour-long window ending now). */
@RunWith(RobolectricTestRunner::class)
class PlayerSeekLiveTest {
    private val server = BackendServer()
    private var host: androidx.navigation.fragment.NavHostFragment? = null

    @After
    fun stop() {
        PlayerVmGraph.releaseAll()
        Das.releaseInstance()
        server.stop()
    }

    /** The channel 1 opened on the player screen from the start, once its live timeline is in and the controls answer. */
    private fun channel(): PlayerFragment {
        val c = start.SignedIn.start(server)
        val host = PlayerScreen.openLive(c).also { this.host = it }
        // the live timeline comes when the player has read the manifest (later under load)
        val live = { PlayerScreen.player(host)?.takeIf { f -> f.playerViewModel.player?.let { it.isCurrentMediaItemLive && it.playbackState == Player.STATE_READY } == true && f.binding?.rewindButton?.hasOnClickListeners() == true } }
        return OnMenu.waitFor(3500, live)
            ?: throw AssertionError(PlayerScreen.player(host)?.playerViewModel?.player?.let { "state ${it.playbackState} live ${it.isCurrentMediaItemLive} dynamic ${it.isCurrentMediaItemDynamic} ${it.currentPosition} of ${it.duration} error ${it.playerError} item ${it.currentMediaItem?.localConfiguration?.uri} path ${PlayerScreen.player(host)?.playerViewModel?.videoPath?.videoPath}" })
    }

    /** Rewind and forward, paused and playing, then the live button once the channel is played behind live. */
    @Test
    fun rewindForwardAndGoLive() {
        val f = channel()
        val vm = f.playerViewModel
        val player = vm.player!!
        val b = f.binding!!
        // a channel shows the live button, not an on-demand position and duration
        assertEquals(android.view.View.VISIBLE, b.liveIndicator!!.visibility)
        assertEquals(android.view.View.GONE, b.playerView.findViewById<android.view.View>(pt.nos.player.R.id.exo_duration)!!.visibility)
        // paused: each seeks 10 s from where the player stands
        b.pauseButton!!.performClick()
        val paused = player.currentPosition
        b.rewindButton!!.performClick()
        assertEquals("from $paused of ${player.duration}", paused - 10000, player.currentPosition)
        b.forwardButton!!.performClick()
        assertEquals(paused, player.currentPosition)
        // playing
        b.playButton!!.performClick()
        assertTrue(PlayerScreen.idleUntil { player.isPlaying })
        val playing = player.currentPosition
        b.rewindButton!!.performClick()
        assertEquals(playing - 10000.0, player.currentPosition.toDouble(), 1000.0)
        b.forwardButton!!.performClick()
        assertEquals(playing.toDouble(), player.currentPosition.toDouble(), 1000.0)
        // behind live, the live button: back to the live edge, less the bootstrap's residual buffer, playing
        repeat(3) { b.rewindButton!!.performClick() }
        assertFalse("${player.currentPosition} of ${player.duration}", vm.isNearLive())
        b.liveIndicator!!.performClick()
        val residual = vm.videoPath!!.bootstrapStreamingInfo!!.playerLiveResidualBuffer!!
        assertEquals(player.duration - residual.toDouble(), player.currentPosition.toDouble(), 1000.0)
        assertTrue(vm.isNearLive())
        assertTrue(player.playWhenReady)
    }

    /** A channel left playing keeps playing as its live window moves: well past the residual buffer it stays on the player screen, not ended. */
    @Test
    fun channelKeepsPlayingAsItsWindowMoves() {
        val f = channel()
        val player = f.playerViewModel.player!!
        assertTrue(PlayerScreen.idleUntil { player.isPlaying })
        repeat(30) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            Thread.sleep(20)
        }
        assertNotEquals(Player.STATE_ENDED, player.playbackState)
        assertTrue(player.isPlaying)
        assertSame(f, PlayerScreen.player(host!!))
        assertTrue("${player.currentPosition} of ${player.duration}", f.playerViewModel.isNearLive())
    }

    /** The live row's time is the time of day that plays: about now at the live edge, 20 s earlier after two rewinds; nothing bare over the video. */
    @Test
    fun liveRowShowsTheTimeOfDayThatPlays() {
        val f = channel()
        val b = f.binding!!
        fun shown(): LocalTime? = b.liveControls!!.text.toString().takeIf { it.isNotEmpty() }?.let { LocalTime.parse(it) }
        val live = OnMenu.waitFor(3000) { shown() } ?: throw AssertionError("no live time")
        val fromNow = Math.floorMod(java.time.Duration.between(live, LocalTime.now()).seconds, 86400L)
        assertTrue("$live now ${LocalTime.now()}", fromNow < 120 || fromNow > 86400 - 120)
        repeat(2) { b.rewindButton!!.performClick() }
        assertTrue("${shown()} after $live", PlayerScreen.idleUntil { shown() == live.minusSeconds(20) })
        assertEquals("", b.gestureFeedbackText.text.toString())
    }
}
