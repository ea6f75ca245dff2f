package pt.nos.player.ui

import android.os.Looper
import app.player.mode.MultiCameraState
import app.player.mode.RegularState
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.libraries.analytics.enums.DrawerState

/** Multi-camera: entering the mode on a channel with cameras plays its main feed and loads the cameras, the live one selected. */
@RunWith(RobolectricTestRunner::class)
class MultiCameraTest {
    @Test
    fun enteringMultiCameraLoadsTheChannelsCameras() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val vm = PlayerVmGraph.build(c)
            vm.initializePlayer()
            val channel = runBlocking(Dispatchers.IO) {
                vm.getChannelsRelatedInfoUseCase.getChannelsForcingRemote()
                vm.getChannelById("ch1")!!
            }
            val state = MultiCameraState(null, channel, null, DrawerState.OPENED, null)
            vm.playerModeFlow.value = state
            GlobalScope.launch(Dispatchers.IO) { vm.experienceMultiCameraSetup(state, RegularState()) }
            for (i in 0 until 300) {
                if ((vm.playerModeFlow.value as MultiCameraState).cameras != null) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val loaded = vm.playerModeFlow.value as MultiCameraState
            assertEquals(listOf("Principal", "Estúdio", "Bastidores"), loaded.cameras!!.cameras.map { it.name })
            assertEquals("Principal", loaded.currentCamera!!.name)
            assertEquals("channels/ch1/cameras", loaded.links!!.camerasLink)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
