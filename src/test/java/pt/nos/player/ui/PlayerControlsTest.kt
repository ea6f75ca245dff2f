package pt.nos.player.ui

import android.os.Looper
import backend.BackendServer
import bindings.orientationButton
import bindings.playPauseButton
import bindings.previousButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Controls: once the player is made, the observer wires the control view's buttons: pause, play, resize mode. */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    @Test
    fun pausePlayAndResizeFromTheControls() {
        val server = BackendServer()
        start.SignedIn.start(server)
        try {
            val fragment = PlayerScreen.empty()
            val vm = fragment.playerViewModel
            vm.initializePlayer()
            shadowOf(Looper.getMainLooper()).idle()
            val binding = fragment.binding!!
            assertSame(vm.player, binding.playerView.player)

            vm.player!!.playWhenReady = true
            binding.previousButton!!.performClick()
            assertFalse(vm.player!!.playWhenReady)
            binding.playPauseButton!!.performClick()
            assertTrue(vm.player!!.playWhenReady)

            // the resize mode goes fit (0) -> zoom (3) -> fill (4) -> fit
            binding.orientationButton!!.performClick()
            assertEquals(3, binding.playerView.resizeMode)
            binding.orientationButton!!.performClick()
            assertEquals(4, binding.playerView.resizeMode)
            binding.orientationButton!!.performClick()
            assertEquals(0, binding.playerView.resizeMode)
        } finally {
            server.stop()
        }
    }
}
