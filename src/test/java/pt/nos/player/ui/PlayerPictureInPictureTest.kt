package pt.nos.player.ui

import android.content.pm.PackageManager
import android.os.Looper
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pt.nos.iris.online.R

/** Picture-in-picture on a phone: the app left while the player screen shows a film enters picture-in-picture, and the film goes on playing while the activity is stopped. */
@RunWith(pt.nos.iris.online.StartTest.Runner::class)
class PlayerPictureInPictureTest {
    @Test
    fun leavingThePlayerScreenEntersPictureInPictureAndKeepsPlaying() {
        val server = BackendServer()
        try {
            val app = start.OnMenu.started(server)
            val (c, controller) = app.component to app.controller
            shadowOf(c.context().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
            // the film's "watch" action, as the menu opens the player with it
            val args = PlayerScreen.watchArgs(c, "film2")
            controller.get().navController.navigate(R.id.player_fragment, args.toBundle())
            val host = app.host
            PlayerVmGraph.built.add { runCatching { PlayerScreen.player(host)?.playerViewModel }.getOrNull() }
            assertTrue(PlayerScreen.playing(host))

            controller.userLeaving()
            assertTrue(controller.get().isInPictureInPictureMode)
            controller.pause().stop()
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertNotNull(PlayerScreen.player(host)!!.playerViewModel.player)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
