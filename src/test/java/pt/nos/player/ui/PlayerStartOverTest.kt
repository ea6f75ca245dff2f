package pt.nos.player.ui

import android.view.View
import backend.BackendServer
import bindings.goLiveButton
import bindings.replayButton
import com.dorsafen.das.sdk.Das
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Start over: once a live channel's stream is prepared its replay button shows; a tap restarts the programme and offers the way back to live. */
@RunWith(RobolectricTestRunner::class)
class PlayerStartOverTest {
    @Test
    fun liveChannelStartsOverFromItsReplayButton() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val host = PlayerScreen.openLive(c)
            val binding = { PlayerScreen.player(host)?.binding }
            // the stream prepared and on the screen's player view, the replay button shows and answers a tap
            assertTrue(PlayerScreen.idleUntil { binding()?.playerView?.player != null && binding()!!.replayButton?.let { it.visibility == View.VISIBLE && it.hasOnClickListeners() } == true })
            assertTrue(binding()!!.replayButton!!.performClick())
            assertEquals(View.VISIBLE, binding()!!.goLiveButton!!.visibility)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
