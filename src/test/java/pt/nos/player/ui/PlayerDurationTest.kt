/*
 * Opens film2 in the player screen, waits until the duration text shows a real value, then checks
 * that it reads one hour.
 */
package pt.nos.player.ui

import android.widget.TextView
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.nos.iris.online.R

/** Duration: a film played from its "watch" action shows its stream's length (the stand-in's hour) as its duration. */
@RunWith(RobolectricTestRunner::class)
class PlayerDurationTest {
    @Test
    fun filmShowsItsStreamsDuration() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val host = PlayerScreen.open(c, "film2")
            val duration = { PlayerScreen.player(host)?.binding?.root?.findViewById<TextView>(R.id.exo_duration)?.text?.toString() }
            // Empty and "00:00" are what the view shows before the stream's length is known, so
            // the wait runs past both.
            PlayerScreen.idleUntil { duration().isNullOrEmpty().not() && duration() != "00:00" }
            // One hour renders as 1:00:00, with the hour unpadded.
            assertEquals("1:00:00", duration())
        } finally {
            PlayerVmGraph.releaseAll()
            Das.releaseInstance()
            server.stop()
        }
    }
}
