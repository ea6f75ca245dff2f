package pt.nos.player.ui

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowValueAnimator
import pt.nos.iris.online.di.AppComponent
import java.time.Duration

/**
 * Next episode: an episode played near its end shows the next-episode overlay, and at the end of its countdown the next
 * episode plays. The countdown runs at its length on the test's clock: robolectric.properties turns animations off (a
 * 10 s countdown would end on its first frame, the next episode open and the overlay go before a test looks at it),
 * Robolectric's plain ValueAnimator shadow here keeps them on, and frames are drawn only as the clock is moved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowValueAnimator::class])
class NextEpisodeTest {
    /** The episode's NBA overlay shown on the player screen (the player seeks until playback reaches its moment). */
    private fun overlayShown(c: AppComponent): PlayerFragment {
        val host = PlayerScreen.open(c, "series1_s1e1")
        assertTrue(PlayerScreen.playing(host))
        val fragment = PlayerScreen.player(host)!!
        val vm = fragment.playerViewModel
        // the first frame (no renderer draws one here, so it is called once the stream's length is known) starts the
        // scheduling of the episode's NBA
        assertTrue(PlayerScreen.idleUntil { (vm.player?.duration ?: 0) > 0 })
        vm.onRenderedFirstFrame()
        ShadowChoreographer.setPaused(true)
        val overlay = fragment.binding!!.nextBestAction!!
        // just before the NBA's moment before the credits (a minute before the 52-minute episode ends), sought again
        // until the moment is on the player; the clock moves on, as the player's thread schedules its work by it
        vm.player!!.playWhenReady = true
        for (i in 0 until 1500) {
            if (overlay.visibility == View.VISIBLE) break
            if (i % 50 == 49) vm.player!!.seekTo(3_059_500)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, overlay.visibility)
        return fragment
    }

    @Test
    fun episodeNearItsEndShowsTheOverlayThenPlaysTheNextOne() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val fragment = overlayShown(c)
            val vm = fragment.playerViewModel
            val overlay = fragment.binding!!.nextBestAction!!
            assertEquals("Próximo episódio", (overlay.binding.bottomView as android.widget.TextView).text.toString())

            // the countdown ends: the next episode is opened
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            assertTrue(PlayerScreen.idleUntil { vm.currentNodeItem?.content?.contentId == "series1_s1e2" })
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }

    @Test
    fun closingTheOverlayStopsTheCountdown() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val fragment = overlayShown(c)
            val overlay = fragment.binding!!.nextBestAction!!
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            overlay.binding.statusView.performClick()
            // past the countdown's end: the overlay is gone and the episode plays on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertEquals(View.GONE, overlay.visibility)
            assertEquals("series1_s1e1", fragment.playerViewModel.currentNodeItem?.content?.contentId)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
