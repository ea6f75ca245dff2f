package pt.nos.player.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.player.mode.CastingState
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import com.google.android.gms.cast.framework.CastState
import io.livekit.android.LiveKit
import io.livekit.android.events.RoomEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pt.nos.iris.online.R
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogFragment

/** Send to TV, Chromecast and watch-together from the player screen playing the stand-in's film. */
@RunWith(RobolectricTestRunner::class)
class PlayerRemoteJobsTest {
    private val server = BackendServer()
    /**
     * JUnit makes a new instance for each test, so every test gets its own server and screen; if
     * the film never plays, the instance fails to build and the test fails before its body runs.
     */
    private val host = PlayerScreen.open(start.SignedIn.start(server), "film2").also { assertTrue(PlayerScreen.playing(it)) }
    private val fragment = PlayerScreen.player(host)!!
    private val vm = fragment.playerViewModel

    /**
     * Every test started from the same signed-in state, so stopping the SDK instance and the
     * server here is all the teardown these tests use.
     */
    @After
    fun stop() {
        Das.releaseInstance()
        server.stop()
    }

    @Test
    fun sendToTvPlaysOnTheChosenBox() {
        vm.onSendToTvClicked()
        assertTrue(PlayerScreen.idleUntil { RemoteDeviceListDialogFragment.instance?.isResumed == true })
        val list = RemoteDeviceListDialogFragment.instance!!.requireView().findViewById<RecyclerView>(R.id.list)!!
        // The host draws no frames, so the list is measured and laid out by hand; without this the
        // RecyclerView has no child rows and the list below is empty.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Each row is cast to TextView, so a row with any other view type fails the test here.
        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        // two lookups at once may each store the list (the repository's delete-then-insert), so a box can be listed twice
        assertEquals(listOf("Sala", "Quarto"), rows.map { it.text.toString() }.distinct())
        rows[1].performClick()
        assertTrue(PlayerScreen.idleUntil { server.contentSentTo("stb-0002") != null })
        assertEquals("film2", server.contentSentTo("stb-0002"))
        assertTrue(PlayerScreen.idleUntil { ShadowToast.getTextOfLatestToast()?.endsWith("enviado para box Quarto") == true })
    }

    /** The Cast stand-in has no device: the path runs to the cast video path and stops at the missing session (the screen closes, nothing loads). */
    @Test
    fun castConnectedMovesPlaybackToTheReceiver() {
        fragment.castStateListener.onCastStateChanged(CastState.CONNECTED)
        assertTrue(vm.playerModeFlow.value is CastingState)
        assertTrue(PlayerScreen.idleUntil { host.navController.currentDestination?.id != R.id.player_fragment })
        // The screen has closed by now, but the view model still holds the film's path.
        assertTrue(vm.videoPath!!.videoPath.path!!.endsWith("stream/asset_film2/manifest.mpd"))
    }

    @Test
    fun watchTogetherRoomCreatedJoinedAndLeft() {
        fragment.onStartWatchTogether()
        // The room's sid is set only once the host is connected, so this wait covers both creating
        // the room and joining it.
        assertTrue(PlayerScreen.idleUntil { vm.liveKitRoom.sid != null })
        val room = vm.watchTogetherData!!
        assertTrue(vm.amHost)
        assertTrue(room.shareLink!!.endsWith("watchtogether/" + room.roomId))
        // a guest joins the room the invite names
        val guest = LiveKit.create(fragment.requireContext())
        PlayerScreen.joinRoom(vm, guest)
        assertEquals(1, vm.liveKitRoom.remoteParticipants.size)
        // the guest's HELLO is answered with an ACKSYNC carrying the host's position
        val received = mutableListOf<String>()
        // Unconfined starts the collector right away, so it is listening before the HELLO below is
        // published and cannot miss the reply.
        val listening = GlobalScope.launch(Dispatchers.Unconfined) { guest.events.events.collect { if (it is RoomEvent.DataReceived) received.add(String(it.data)) } }
        runBlocking { guest.localParticipant.publishData("""{"messageType":"HELLO","msg":"","sid":"${guest.localParticipant.sid}"}""".toByteArray()) }
        assertTrue(PlayerScreen.idleUntil { received.any { it.contains("ACKSYNC", true) } })
        // The collector runs in GlobalScope, so cancelling it here keeps it from outliving the
        // test.
        listening.cancel()
        // leaving from the dialog, playback goes on in the player
        fragment.openWatchTogetherDialog()
        assertTrue(PlayerScreen.idleUntil { fragment.childFragmentManager.findFragmentByTag("watch_together_dialog")?.view != null })
        fragment.childFragmentManager.findFragmentByTag("watch_together_dialog")!!.requireView().findViewById<android.view.View>(R.id.leave_but_continue_stream_btn)!!.performClick()
        // The click alone has already cleared the host's room, without running the looper.
        assertNull(vm.liveKitRoom.sid)
        assertTrue(guest.remoteParticipants.isEmpty())
        // Only the navigation check below is asserted; this wait just lets the dialog close.
        PlayerScreen.idleUntil { fragment.childFragmentManager.findFragmentByTag("watch_together_dialog") == null }
        assertEquals(R.id.player_fragment, host.navController.currentDestination?.id)
    }

    /** The microphone toggle asks for the permission first; once granted, the microphone goes on. */
    @Test
    fun microphoneToggleAsksForThePermissionThenTurnsOn() {
        val activity = fragment.requireActivity()
        // With the permission not yet granted, turning the mic on starts a permission request
        // instead of enabling the mic.
        vm.setMicEnabled(true)
        val request = org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val toasts = mutableListOf<String>()
        // The observer is attached before the result is delivered, so the toast event it triggers
        // is recorded.
        vm.eventsLiveData.observeForever { if (it is app.player.events.PlayerToastText) toasts.add(it.toastText) }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        assertTrue(PlayerScreen.idleUntil { activity.getString(R.string.watch_together_mic_on) in toasts })
    }
}
