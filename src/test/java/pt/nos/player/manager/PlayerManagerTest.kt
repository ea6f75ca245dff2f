package pt.nos.player.manager

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The player PlayerManager builds prefers pt-PT audio and caps the frame rate at 30 fps while frames drop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerManagerTest {
    @Test
    fun droppingFramesCapsAt30Fps() {
        val manager = PlayerManager(RuntimeEnvironment.getApplication())
        manager.isDroppingVideoFrames = true
        manager.initPlayerWithExtras().release()
        val parameters = manager.trackSelector!!.parameters
        assertEquals(30, parameters.maxVideoFrameRate)
        assertEquals(listOf("pt-pt"), parameters.preferredAudioLanguages) // ExoPlayer keeps language tags in lower case
    }
}
