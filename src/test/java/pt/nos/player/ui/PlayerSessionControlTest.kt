package pt.nos.player.ui

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import app.player.events.ErrorState
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Session control: with the household's video sessions all in use elsewhere, the film's stream is refused; the player asks the session route, and its answer shows on the error screen. */
@RunWith(RobolectricTestRunner::class)
class PlayerSessionControlTest {
    /** Signed in, the error dictionary stored, and every video session of the household in use elsewhere. */
    private fun refused(test: (pt.nos.iris.online.di.AppComponent) -> Unit) {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            PlayerScreen.storeDictionary(c)
            server.setStreamsInUse(true)
            test(c)
        } finally {
            PlayerVmGraph.releaseAll()
            Das.releaseInstance()
            server.stop()
        }
    }

    @Test
    fun refusedStreamShowsTheSessionRoutesAnswer() {
        refused { c ->
            val host = PlayerScreen.open(c, "film2")
            assertTrue(PlayerScreen.playing(host))
            val errorScreen = PlayerScreen.player(host)!!.binding!!.playerErrorScreen
            // the player retries the refused manifest after 1 s and 2 s (the clock moves only when the test moves it)
            val ok = PlayerScreen.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); errorScreen.visibility == View.VISIBLE }
            assertTrue(ok)
            assertEquals("Sessões em simultâneo", errorScreen.errorTitle.text.toString())
            assertEquals("Atingiu o número máximo de sessões de vídeo em simultâneo.", errorScreen.errorMessage.text.toString())
        }
    }

    /** A channel link played (a camera's, a retry's) sets up the session control as the content path does: its refused stream asks the session route, whose answer the screen gets. */
    @Test
    fun refusedChannelLinkStreamGetsTheSessionRoutesAnswer() {
        refused { c ->
            val vm = PlayerVmGraph.build(c)
            val channel = runBlocking(Dispatchers.IO) {
                vm.getChannelsRelatedInfoUseCase.getChannelsForcingRemote()
                vm.getChannelById("1")!!
            }
            vm.initializePlayer()
            vm.playChannel("v2/assets/${channel.assetId}/video/{format}/path", channel, false)
            // the session control answers (the link stands as the asset the route is asked about); unset, its check threw and no error reached the screen
            assertTrue(PlayerScreen.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); vm.errorState.value is ErrorState })
        }
    }

    /** With Youbora on (the bootstrap's flag), the session route's refusal is reported to it with the session error's id. */
    @Test
    fun refusedSessionIsReportedToYoubora() {
        refused { c ->
            val vm = PlayerVmGraph.build(c)
            assertTrue(PlayerScreen.idleUntil { vm.bootstrapAnalytics != null })
            vm.bootstrapAnalytics = vm.bootstrapAnalytics!!.copy(npawYouboraEnabled = true)
            PlayerVmGraph.play(vm, "asset_film2")
            assertTrue(PlayerScreen.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); vm.errorState.value is ErrorState })
            assertEquals("SESSION-LIMIT", (vm.errorState.value as ErrorState).error.id)
            assertTrue(vm.youboraPlugin!!.recordedEvents.any { it.name == "error" && it.params["errorMsg"] == "SESSION-LIMIT" })
        }
    }
}
