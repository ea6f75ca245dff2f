package pt.nos.player.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapters.CamerasAdapter
import app.actions.EnableCameraAudioAction
import app.player.mode.MultiCameraState
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.libraries.analytics.manager.AnalyticsManager

/** Multi-camera: on a channel with live cameras the top bar's button enters the mode, which opens the camera panel, lists the cameras, selects the live one, and a tap switches camera; on a camera stream with its own audio the top bar's switch picks that audio. */
@RunWith(RobolectricTestRunner::class)
class MultiCameraTest {
    @Test
    fun enteringMultiCameraListsTheChannelsCameras() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            // the player opened on channel 1's programme now, whose "watch" is the live channel, and its start over (the
            // stream on the player): a bare screen's start, with no content, fails and retries (releasing the player), and
            // when a retry comes late enough not to be dropped it ends in the error screen, whose top bar drops the
            // multi-camera action
            val host = PlayerScreen.openLive(c)
            assertTrue(PlayerScreen.playing(host))
            val fragment = PlayerScreen.player(host)!!
            val vm = fragment.playerViewModel
            val channel = runBlocking(Dispatchers.IO) {
                vm.getChannelsRelatedInfoUseCase.getChannelsForcingRemote()
                vm.getChannelById("1")!!
            }
            // the channel's first frame (no renderer draws one here) starts its experience flow: the stand-in's cameras are
            // live, so the top bar's multi-camera button shows, and a tap enters the mode
            vm.currentChannelFlow.value = channel
            vm.onRenderedFirstFrame()
            val button = fragment.binding!!.root.findViewById<View>(pt.nos.player.R.id.experience_multi_camera_button)!!
            assertTrue(PlayerScreen.idleUntil { button.visibility == View.VISIBLE })
            button.performClick()
            assertTrue(PlayerScreen.idleUntil { vm.playerModeFlow.value is MultiCameraState })
            val panel = fragment.binding!!.sidePanelLayout!!
            PlayerScreen.idleUntil { (panel.content as? RecyclerView)?.adapter?.itemCount == 3 }
            assertEquals(View.VISIBLE, panel.visibility)
            assertEquals(3, (panel.content as RecyclerView).adapter!!.itemCount)
            val loaded = vm.playerModeFlow.value as MultiCameraState
            assertEquals(listOf("Principal", "Estúdio", "Bastidores"), loaded.cameras!!.cameras.map { it.name })
            assertEquals("Principal", loaded.currentCamera!!.name)
            // the main feed plays, and the user takes a while to pick a camera: the controller its first ready state showed
            // hides again, and the tap is no repeat of the feed's play request: the app drops a play request
            // that comes within 200 ms of the last by the wall clock, which the looper's clock does not move (a warm JVM got there sooner)
            assertTrue(PlayerScreen.idleUntil { vm.player?.playbackState == com.google.android.exoplayer2.Player.STATE_READY && vm.hasSentFirstReady })
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(fragment.binding!!.playerView.controllerShowTimeoutMs + 200L))
            while (System.currentTimeMillis() - vm.videoPathRequestClock.get() < 200) Thread.sleep(10)

            // a tap on another camera in the panel switches to it
            ((panel.content as RecyclerView).adapter as CamerasAdapter).onCameraClicked!!.invoke(loaded.cameras!!.cameras[1])
            for (i in 0 until 300) {
                if ((vm.playerModeFlow.value as MultiCameraState).currentCamera?.name == "Estúdio") break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals("Estúdio", (vm.playerModeFlow.value as MultiCameraState).currentCamera!!.name)

            // that camera's stream (not the live broadcast) has a "qaa" audio track beside the TV's "pt": it plays, its first ready
            // state shows the camera-audio switch, and turning it off prefers the "qaa" track and reports the camera-audio action
            val switch = fragment.binding!!.playerTopBar.mBinding.switchAudioMode
            assertTrue(PlayerScreen.idleUntil { switch.visibility == View.VISIBLE && fragment.binding!!.playerTopBar.mBinding.switchAudioText.visibility == View.VISIBLE })
            assertTrue(vm.player!!.playWhenReady)
            val analytics = FirebaseAnalytics.getInstance(fragment.requireContext())
            val before = analytics.loggedEvents.size
            switch.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("qaa"), vm.player!!.trackSelectionParameters.preferredAudioLanguages)
            assertTrue(analytics.loggedEvents.drop(before).any { it.name == AnalyticsManager.EVENT_PLAYER_ACTION && it.params.getString(AnalyticsManager.PARAM_ACTION_TYPE) == EnableCameraAudioAction.actionName })
        } finally {
            PlayerVmGraph.releaseAll() // while its playback thread still runs (the next test's start could wait on it for ever)
            Das.releaseInstance()
            server.stop()
        }
    }
}
