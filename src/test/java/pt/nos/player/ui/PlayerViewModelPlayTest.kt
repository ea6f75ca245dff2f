package pt.nos.player.ui

import android.os.Looper
import com.dorsafen.das.sdk.Das
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.libraries.data_repository.api.datasource.*
import pt.nos.libraries.data_repository.domain.*
import pt.nos.libraries.data_repository.repositories.*
import pt.nos.player.manager.PlayerManager

/** Play: the view model gets a film's video path from the backend stand-in and PlayerManager's source is prepared on the player. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelPlayTest {
    @Test
    fun videoPathPreparedOnThePlayer() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            // the device online and registered (its DAS keys imported), as the start leaves it
            val vm = PlayerVmGraph.build(c)
            PlayerVmGraph.play(vm, "asset_film2")
            val uri = vm.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
            assertTrue(uri, uri.endsWith("stream/asset_film2/manifest.mpd"))
            // the stand-in's video session is the one the session control checks
            assertTrue(vm.videoPath!!.videoPath.sessionId!!.isNotEmpty())
            assertTrue(vm.player!!.playWhenReady)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }

    @Test
    fun videoPathRequestSignedByTheDevice() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            // the key the device's DRM imported at its registration signs the request
            PlayerVmGraph.play(PlayerVmGraph.build(c), "asset_film2")
            val signature = server.lastHeader("assets/asset_film2/video/dash/path", "X-Core-Signature")
            assertTrue("$signature", !signature.isNullOrEmpty())
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
