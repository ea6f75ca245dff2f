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
import java.time.Duration

/** Next episode: an episode played near its end shows the next-episode overlay, and at the end of its countdown the next episode plays. */
@RunWith(RobolectricTestRunner::class)
class NextEpisodeTest {
    @Test
    fun episodeNearItsEndShowsTheOverlayThenPlaysTheNextOne() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val host = PlayerScreen.open(c, "series1_s1e1")
            assertTrue(PlayerScreen.playing(host))
            val fragment = PlayerScreen.player(host)!!
            val vm = fragment.playerViewModel
            // the first frame (no renderer draws one here, so it is called once the stream's length is known) starts the
            // scheduling of the episode's NBA
            assertTrue(PlayerScreen.idleUntil { (vm.player?.duration ?: 0) > 0 })
            vm.onRenderedFirstFrame()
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
}
