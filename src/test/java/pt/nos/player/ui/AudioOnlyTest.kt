package pt.nos.player.ui

import android.os.Looper
import app.player.events.AudioOnlyBackgroundCommand
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import com.google.android.exoplayer2.C
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Audio-only: a film played audio-only has its video track type turned off and the screen told to show the background; back to video turns it on. */
@RunWith(RobolectricTestRunner::class)
class AudioOnlyTest {
    @Test
    fun audioOnlyTurnsVideoOffAndBackOn() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val vm = PlayerVmGraph.build(c)
            PlayerVmGraph.play(vm, "asset_film2")
            val shown = mutableListOf<Any?>()
            vm.errorState.observeForever { shown.add(it) }
            vm.isAudioOnly = true
            vm.manageAudioOnly(true)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(C.TRACK_TYPE_VIDEO in vm.player!!.trackSelectionParameters.disabledTrackTypes)
            assertTrue(AudioOnlyBackgroundCommand(true) in shown)

            vm.isAudioOnly = false
            vm.manageAudioOnly(false)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(C.TRACK_TYPE_VIDEO in vm.player!!.trackSelectionParameters.disabledTrackTypes)
            assertEquals(AudioOnlyBackgroundCommand(false), shown.last { it is AudioOnlyBackgroundCommand })
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
