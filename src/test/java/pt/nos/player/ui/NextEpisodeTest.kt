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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import pt.nos.iris.online.di.AppComponent
import java.time.Duration

/**
 * Next episode: an episode played near its end shows the next-episode overlay, and at the end of its countdown the next
 * episode plays. The host runs with animations off (robolectric.properties), so the countdown ends on the first frame
 * after the overlay shows (and the next episode opens and the overlay goes at once): frames are drawn here only as the
 * clock moves, and the clock stands still while the overlay is awaited.
 */
@RunWith(RobolectricTestRunner::class)
class NextEpisodeTest {
    /** The episode's NBA overlay shown on the player screen, its countdown not yet on a frame. */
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
        // just before the NBA's moment before the credits (a minute before the 52-minute episode ends), the clock moved
        // on a second (the player's thread plays by it), then the event awaited with the clock still; sought again while
        // none came (the NBA is fetched a few seconds after the first frame). The clock moves at once, the main looper
        // still: the overlay, shown from the player's thread while the looper idled through that second, would have its
        // countdown end on the next frame of that same second
        vm.player!!.playWhenReady = true
        for (i in 0 until 1500) {
            if (overlay.visibility == View.VISIBLE) break
            if (i % 150 == 0) {
                vm.player!!.seekTo(3_059_500)
                Thread.sleep(50)
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            }
            shadowOf(Looper.getMainLooper()).idle()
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
            overlay.binding.statusView.performClick()
            // past the countdown's length: the overlay is gone and the episode plays on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertEquals(View.GONE, overlay.visibility)
            assertEquals("series1_s1e1", fragment.playerViewModel.currentNodeItem?.content?.contentId)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }

    @Test
    fun thePlayNextButtonTakesThePrimaryButtonStyle() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val button = overlayShown(c).binding!!.nextBestAction!!.binding.footer as android.widget.TextView
            // the primary button's dark text
            assertEquals(button.context.getColor(pt.nos.iris.online.R.color.nos_grey_1e1f27), button.currentTextColor)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }

    @Test
    fun thePlayNextButtonShowsItsCountdownInItsBackground() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val button = overlayShown(c).binding!!.nextBestAction!!.binding.footer
            // a frame lays the button out: the countdown's bitmap becomes its ripple's content
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val background = button.background as android.graphics.drawable.RippleDrawable
            assertTrue(background.getDrawable(0) is android.graphics.drawable.BitmapDrawable)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
