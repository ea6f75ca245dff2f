package pt.nos.player.ui

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.os.PowerManager
import app.player.events.AudioOnlyBackgroundCommand
import app.player.events.PlayerBackgroundImageListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import backend.BackendServer
import bindings.audioOnlyButton
import bindings.extraControls
import bindings.playButton
import com.dorsafen.das.sdk.Das
import com.google.android.exoplayer2.C
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.player.util.playerBackgroundImage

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

    /** Background playback: the screen left while a film plays audio-only with the device locked keeps it playing through PlayerService, whose notification (with the film's artwork) pauses the player. */
    @Test
    fun leftWhileAudioOnlyKeepsPlayingWithItsNotification() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val host = PlayerScreen.open(c, "film2")
            assertTrue(PlayerScreen.playing(host))
            val vm = PlayerScreen.player(host)!!.playerViewModel
            // the user presses play
            PlayerScreen.player(host)!!.binding!!.playButton!!.performClick()
            assertTrue(PlayerScreen.idleUntil { vm.playerService?.notificationController != null && vm.player?.isPlaying == true })
            // the audio-only button, shown in regular playback (its row takes the clicks)
            assertEquals(android.view.View.VISIBLE, PlayerScreen.player(host)!!.binding!!.audioOnlyButton!!.visibility)
            PlayerScreen.player(host)!!.binding!!.audioOnlyButton!!.getChildAt(0).performClick()
            // the mode the screen and analytics read is audio-only; the button stays on screen, out of the controls it hides, to go back to video
            assertEquals(app.player.mode.AudioOnlyState, vm.playerModeFlow.value)
            assertTrue(PlayerScreen.player(host)!!.binding!!.audioOnlyButton!!.isShown)
            shadowOf(c.context().getSystemService(PowerManager::class.java)).setIsInteractive(false)
            // the app is left: the activity pauses and stops
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(host.requireActivity()); callActivityOnStop(host.requireActivity()) }
            shadowOf(Looper.getMainLooper()).idle()
            val posted = shadowOf(c.context().getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals("Rota do Sul", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            // the film's artwork, loaded from the image server in the background, becomes its large icon
            assertTrue(PlayerScreen.idleUntil { shadowOf(c.context().getSystemService(NotificationManager::class.java)).allNotifications.single().getLargeIcon() != null })
            // and plays on, the progress ticks going on in the background
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
            assertTrue(vm.player!!.isPlaying)
            posted.actions.first { it.title == c.context().getString(com.google.android.exoplayer2.ui.R.string.exo_controls_pause_description) }.actionIntent.send()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(vm.player!!.playWhenReady)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }

    /** On a tablet, back to video from audio-only brings the bottom controls (time bar, times, buttons) back. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun onATabletBackToVideoShowsTheBottomControlsAgain() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val host = PlayerScreen.open(c, "film2")
            assertTrue(PlayerScreen.playing(host))
            val b = PlayerScreen.player(host)!!.binding!!
            assertTrue(PlayerScreen.idleUntil { b.audioOnlyButton?.clickListener2 != null })
            b.audioOnlyButton!!.getChildAt(0).performClick()
            assertEquals(android.view.View.GONE, b.extraControls!!.visibility)
            b.audioOnlyButton!!.getChildAt(0).performClick()
            assertEquals(android.view.View.VISIBLE, b.extraControls!!.visibility)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }

    /** The audio-only background whose artwork fails to load shows the fallback picture in its place. */
    @Test
    fun failedArtworkShowsTheFallback() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val host = PlayerScreen.open(c, "film2")
            assertTrue(PlayerScreen.playing(host))
            val player = PlayerScreen.player(host)!!
            val image = player.binding!!.playerBackgroundImage()
            assertNull(image.drawable)
            // the audio-only background is shown and its artwork load fails (Glide's failure callback)
            image.visibility = android.view.View.VISIBLE
            // the controls it sits in are shown (a tap on the video)
            player.binding!!.root.findViewById<com.google.android.exoplayer2.ui.PlayerView>(pt.nos.player.R.id.player_view)!!.showController()
            @Suppress("UNCHECKED_CAST")
            PlayerBackgroundImageListener(player, true).onLoadFailed(null, null, DrawableImageViewTarget(image) as Target<Any>, true)
            assertTrue(PlayerScreen.idleUntil { image.drawable != null })
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
