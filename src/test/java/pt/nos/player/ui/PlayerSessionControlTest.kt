package pt.nos.player.ui

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Session control: with the household's video sessions all in use elsewhere, the film's stream is refused; the player asks the session route, and its answer shows on the error screen. */
@RunWith(RobolectricTestRunner::class)
class PlayerSessionControlTest {
    @Test
    fun refusedStreamShowsTheSessionRoutesAnswer() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            PlayerScreen.storeDictionary(c)
            server.setStreamsInUse(true)
            val host = PlayerScreen.open(c, "film2")
            assertTrue(PlayerScreen.playing(host))
            val errorScreen = PlayerScreen.player(host)!!.binding!!.playerErrorScreen
            // the player retries the refused manifest after 1 s and 2 s (the clock moves only when the test moves it)
            val ok = PlayerScreen.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); errorScreen.visibility == View.VISIBLE }
            assertTrue(ok)
            assertEquals("Sessões em simultâneo", errorScreen.errorTitle.text.toString())
            assertEquals("Atingiu o número máximo de sessões de vídeo em simultâneo.", errorScreen.errorMessage.text.toString())
        } finally {
            PlayerVmGraph.releaseAll()
            Das.releaseInstance()
            server.stop()
        }
    }
}
