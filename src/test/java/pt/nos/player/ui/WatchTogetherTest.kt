package pt.nos.player.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import backend.BackendServer
import bindings.pauseButton
import com.dorsafen.das.sdk.Das
import com.google.android.exoplayer2.Player
import io.livekit.android.LiveKit
import io.livekit.android.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.navigation.fragment.NavHostFragment
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.repositories.RepoResult

/** Watch-together on the stand-in's film, opened with its "watch together" action (or its top-bar button): sync, participants, camera, invite. */
@RunWith(RobolectricTestRunner::class)
class WatchTogetherTest {
    private val server = BackendServer()
    private val app = start.SignedIn.start(server)
    private val args = PlayerScreen.watchArgs(app, "film2").let { it.copy(action = it.action!!.copy(action = "watch_together")) }
    private val guests = mutableListOf<Room>()

    @After
    fun stop() {
        // the rooms left here, while this test's receivers are registered
        guests.forEach { it.release() }
        guestMenu?.close()
        PlayerVmGraph.releaseAll()
        shadowOf(Looper.getMainLooper()).idle()
        Das.releaseInstance()
        server.stop()
    }

    /** The host's player screen playing the film (or what [host] opens), in the room it created. */
    private fun host(host: NavHostFragment = PlayerScreen.openWith(args)): PlayerFragment {
        assertTrue(PlayerScreen.playing(host))
        val fragment = PlayerScreen.player(host)!!
        fragment.onStartWatchTogether()
        // connected, and the room's start done (microphone and camera off, the periodic sync on)
        assertTrue(PlayerScreen.idleUntil { fragment.playerViewModel.liveKitRoom.sid != null && fragment.playerViewModel.isLivePaused })
        return fragment
    }

    /** A participant the room stand-in drives, joined to the host's room. */
    private fun guestOf(host: PlayerFragment): Room = LiveKit.create(host.requireContext()).also {
        guests.add(it)
        PlayerScreen.joinRoom(host.playerViewModel, it)
    }

    @Test
    fun hostsPauseMovesTheGuestsPlayer() {
        val host = host()
        // the invite opened on a second player screen of the run, as the menu opens it (the room and its answer): the room joined, the same film played
        val roomId = host.playerViewModel.watchTogetherData!!.roomId!!
        val room = runBlocking(Dispatchers.IO) { host.playerViewModel.watchTogetherRelatedInfoUseCase.getRoomInfo(roomId) }
        val guestScreen = PlayerScreen.openWith(PlayerScreen.watchArgs(app, "film2").copy(roomId = roomId, watchTogetherResponse = (room as RepoResult.Success).data))
        assertTrue(PlayerScreen.playing(guestScreen))
        val guest = PlayerScreen.player(guestScreen)!!.playerViewModel
        assertTrue(PlayerScreen.idleUntil { host.playerViewModel.liveKitRoom.remoteParticipants.size == 1 })
        // the host goes to minute 10 and pauses: its SYNC takes the guest's player there, paused
        host.playerViewModel.player!!.seekTo(600_000)
        host.binding!!.pauseButton!!.performClick()
        assertTrue(PlayerScreen.idleUntil { guest.player?.playWhenReady == false && guest.player!!.currentPosition in 599_000..601_000 })
    }

    @Test
    fun participantsRowShowsWhoIsInTheRoom() {
        val host = host()
        val row = host.binding!!.audienceRow
        val guest = guestOf(host)
        assertTrue(PlayerScreen.idleUntil { row.adapter?.itemCount == 2 })
        row.measure(0, 0); row.layout(0, 0, 2000, 500)
        val names = (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(R.id.participant_name)!!.text.toString() }
        assertEquals(listOf(guest.localParticipant.identity, host.playerViewModel.liveKitRoom.localParticipant.identity), names)
        // each tile's name reads under its picture, light on the dark card
        val tile = row.getChildAt(0) as com.google.android.material.card.MaterialCardView
        val name = tile.findViewById<TextView>(R.id.participant_name)!!
        assertTrue(name.width > 0 && name.top >= tile.findViewById<View>(R.id.avatar_image)!!.bottom)
        assertTrue(Math.abs(android.graphics.Color.luminance(name.currentTextColor) - android.graphics.Color.luminance(tile.cardBackgroundColor.defaultColor)) > 0.5f)
        assertEquals("2 a ver", host.binding!!.participantsInfoText.text.toString())
        guest.disconnect()
        assertTrue(PlayerScreen.idleUntil { row.adapter?.itemCount == 1 })
    }

    @Test
    fun cameraToggleTurnsTheLocalCameraOnAndOff() {
        val host = host()
        val guest = guestOf(host)
        shadowOf(host.requireActivity().application).grantPermissions(android.Manifest.permission.CAMERA)
        val camera = host.binding!!.watchTogetherMediaManagementContainer.manageCamara
        val local = host.playerViewModel.liveKitRoom.localParticipant
        camera.performClick()
        assertTrue(PlayerScreen.idleUntil { local.isCameraEnabled() })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(guest.remoteParticipants.getValue(local.sid).isCameraEnabled())
        camera.performClick()
        assertTrue(PlayerScreen.idleUntil { !local.isCameraEnabled() })
        assertFalse(guest.remoteParticipants.getValue(local.sid).isCameraEnabled())
    }

    @Test
    fun inviteSharesTheRoomLink() {
        val host = host()
        host.binding!!.inviteMorePeopleButton.performClick()
        val activity = shadowOf(host.requireActivity())
        assertTrue(PlayerScreen.idleUntil { activity.peekNextStartedActivity() != null })
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(host.playerViewModel.watchTogetherData!!.shareLink, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** A film opened on its plain "watch" action: its top-bar button starts a room with the room's panel and controls (none before), and leaving it takes them down. */
    @Test
    fun topBarButtonStartsARoomWithItsControlsAndLeavesIt() {
        // the film opened on its plain "watch" action
        val screen = PlayerScreen.openWith(PlayerScreen.watchArgs(app, "film2"))
        assertTrue(PlayerScreen.playing(screen))
        val fragment = PlayerScreen.player(screen)!!
        val binding = fragment.binding!!
        assertTrue(PlayerScreen.idleUntil { binding.playerTopBar.watchTogetherButton.isVisible })
        // no room, no room's panel (its invite and microphone/camera controls)
        assertFalse(binding.inviteMorePeopleButton.isShown || binding.watchTogetherMediaManagementContainer.isShown)
        binding.playerTopBar.watchTogetherButton.performClick()
        assertTrue(PlayerScreen.idleUntil { fragment.childFragmentManager.findFragmentByTag("watch_together_dialog")?.view != null })
        // the dialog offers to start, not to leave
        val start = fragment.childFragmentManager.findFragmentByTag("watch_together_dialog")!!.requireView()
        assertFalse(start.findViewById<View>(R.id.leave_btn)!!.isShown || start.findViewById<View>(R.id.leave_but_continue_stream_btn)!!.isShown)
        start.findViewById<View>(R.id.confirm_watch_btn)!!.performClick()
        val vm = fragment.playerViewModel
        assertTrue(PlayerScreen.idleUntil { vm.liveKitRoom.sid != null && vm.isLivePaused })
        // the room's panel is up and its camera toggle works
        assertTrue(binding.watchTogetherContainer.isVisible)
        shadowOf(fragment.requireActivity().application).grantPermissions(android.Manifest.permission.CAMERA)
        binding.watchTogetherMediaManagementContainer.manageCamara.performClick()
        assertTrue(PlayerScreen.idleUntil { vm.liveKitRoom.localParticipant.isCameraEnabled() })
        // its volume sliders show only from its audio button, in the place of its buttons, until their close button
        val media = binding.watchTogetherMediaManagementContainer
        assertFalse(media.volumeSlider.isShown || media.playerVolumeSlider.isShown)
        media.manageAudio.performClick()
        assertTrue(media.volumeSlider.isShown && media.playerVolumeSlider.isShown && !media.manageCamara.isShown)
        media.dismissVolumeControlBar.performClick()
        assertTrue(media.manageCamara.isShown && !media.volumeSlider.isShown)
        // the same button offers to leave; leaving but watching on, the panel goes with the room
        binding.playerTopBar.watchTogetherButton.performClick()
        assertTrue(PlayerScreen.idleUntil { fragment.childFragmentManager.findFragmentByTag("watch_together_dialog")?.view != null })
        fragment.childFragmentManager.findFragmentByTag("watch_together_dialog")!!.requireView().findViewById<View>(R.id.leave_but_continue_stream_btn)!!.performClick()
        assertTrue(PlayerScreen.idleUntil { vm.liveKitRoom.sid == null })
        assertFalse(binding.watchTogetherContainer.isVisible || binding.inviteMorePeopleButton.isShown || binding.audienceRow.isShown)
    }

    /** "Leave" in the top bar's dialog ends the room and closes the player screen, back to the menu. */
    @Test
    fun leaveEndsTheRoomAndClosesThePlayer() {
        val menu = start.OnMenu.open(server).also { guestMenu = it }
        val screen = menu.host
        menu.activity.navController.navigate(R.id.player_fragment, PlayerScreen.watchArgs(menu.component, "film2").toBundle())
        PlayerVmGraph.built.add { runCatching { PlayerScreen.player(screen)?.playerViewModel }.getOrNull() }
        val fragment = host(screen)
        fragment.binding!!.playerTopBar.watchTogetherButton.performClick()
        assertTrue(PlayerScreen.idleUntil { fragment.childFragmentManager.findFragmentByTag("watch_together_dialog")?.view != null })
        fragment.childFragmentManager.findFragmentByTag("watch_together_dialog")!!.requireView().findViewById<View>(R.id.leave_btn)!!.performClick()
        assertTrue(PlayerScreen.idleUntil { PlayerScreen.player(screen) == null && fragment.playerViewModel.liveKitRoom.sid == null })
        assertFalse(menu.activity.isFinishing)
    }

    /** The "preparing your room" message leaves once the film is ready again, though its first ready state came before the room, started while the controls show (the seek's buffering leaves them up). */
    @Test
    fun preparingMessageLeavesWhenTheFilmWasReadyBeforeTheRoom() {
        val screen = PlayerScreen.openWith(args)
        assertTrue(PlayerScreen.playing(screen))
        val fragment = PlayerScreen.player(screen)!!
        val vm = fragment.playerViewModel
        assertTrue(PlayerScreen.idleUntil { vm.player?.playbackState == Player.STATE_READY && vm.hasSentFirstReady })
        fragment.binding!!.playerView.showController()
        fragment.onStartWatchTogether()
        val loading = fragment.binding!!.viewLoading
        val preparing = fragment.getString(R.string.message_we_are_preparing_your_room)
        assertTrue(PlayerScreen.idleUntil { loading.binding.label.text.toString() == preparing })
        assertTrue(PlayerScreen.idleUntil { !loading.isVisible && vm.player?.playbackState == Player.STATE_READY })
    }

    /** The host's invite link opened on the [menu] of a second participant: the player screen it opens, playing. */
    private fun invited(menu: start.OnMenu, host: PlayerFragment): PlayerFragment {
        val activity = menu.activity
        // the link published as MainActivity publishes a signed-in user's link (MenuDeeplinkTest)
        activity.deeplinkViewModel.deeplink = runBlocking(Dispatchers.IO) { activity.deeplinkViewModel.getDeeplinkInfo(Uri.parse(host.playerViewModel.watchTogetherData!!.shareLink)) }
        assertTrue(PlayerScreen.idleUntil { PlayerScreen.player(menu.host) != null })
        PlayerVmGraph.built.add { runCatching { PlayerScreen.player(menu.host)?.playerViewModel }.getOrNull() }
        assertTrue(PlayerScreen.playing(menu.host))
        return PlayerScreen.player(menu.host)!!
    }

    /** Fills the host's room: the places the stand-in had left (the joins it takes before it answers ROOM-FULL). */
    private fun placesLeft(host: PlayerFragment): Int = runBlocking(Dispatchers.IO) {
        val vm = host.playerViewModel
        var joins = 0
        while (joins < 9 && vm.watchTogetherRelatedInfoUseCase.joinRoom(vm.watchTogetherData!!.roomId) is RepoResult.Success) joins++
        joins
    }

    /** A second participant opens the host's invite link on its menu: its player plays the room's film, joins the room (listed by the host under its profile's name, counted by the room), with the room's panel and controls. */
    @Test
    fun inviteLinkOpensThePlayerInTheRoomWithItsControls() {
        val menu = start.OnMenu.open(server).also { guestMenu = it }
        val host = host()
        val guest = invited(menu, host)
        assertTrue(PlayerScreen.idleUntil { host.playerViewModel.liveKitRoom.remoteParticipants.size == 1 })
        // the guest's room token is its join's, named by its profile (Maria); the room counts it with the host: three places of five left
        assertEquals("Maria", host.playerViewModel.liveKitRoom.remoteParticipants.values.single().identity)
        assertTrue(PlayerScreen.idleUntil { host.binding!!.audienceRow.adapter?.itemCount == 2 })
        assertEquals(3, placesLeft(host))
        assertTrue(guest.binding!!.watchTogetherContainer.isVisible)
        shadowOf(menu.activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        guest.binding!!.watchTogetherMediaManagementContainer.manageCamara.performClick()
        val local = guest.playerViewModel.liveKitRoom.localParticipant
        assertTrue(PlayerScreen.idleUntil { host.playerViewModel.liveKitRoom.remoteParticipants[local.sid]?.isCameraEnabled() == true })
    }

    /** The invite to a full room: the join is refused with the dictionary's message, and the guest is not in the room. */
    @Test
    fun fullRoomRefusesTheInvitedGuest() {
        val menu = start.OnMenu.open(server, "").also { guestMenu = it }
        PlayerScreen.storeDictionary(app)
        val host = host()
        assertEquals(4, placesLeft(host))
        val guest = invited(menu, host)
        assertTrue(PlayerScreen.idleUntil { ShadowToast.getTextOfLatestToast() == "A sala está cheia." })
        assertNull(guest.playerViewModel.liveKitRoom.sid)
        assertTrue(host.playerViewModel.liveKitRoom.remoteParticipants.isEmpty())
    }

    /** The invite to a room on a live channel opens that channel live, in the room. */
    @Test
    fun channelRoomInviteOpensTheChannelLiveInTheRoom() {
        val menu = start.OnMenu.open(server, "").also { guestMenu = it }
        val host = host(PlayerScreen.openLive(app))
        val guest = invited(menu, host).playerViewModel
        assertTrue(guest.isLinear)
        assertTrue(guest.videoPath!!.videoPath.path!!.endsWith("stream/live_1/manifest.mpd"))
        assertTrue(PlayerScreen.idleUntil { host.playerViewModel.liveKitRoom.remoteParticipants.size == 1 && guest.liveKitRoom.sid != null })
    }

    /** On a live channel a SYNC from a device at the same point of the broadcast (sent as the time of day that plays) asks for no seek. */
    @Test
    fun liveSyncAtTheSamePointAsksForNoSeek() {
        val screen = PlayerScreen.openLive(app)
        assertTrue(PlayerScreen.idleUntil { PlayerScreen.player(screen)?.playerViewModel?.player?.let { it.isCurrentMediaItemLive && it.playbackState == Player.STATE_READY } == true })
        val fragment = PlayerScreen.player(screen)!!
        val player = fragment.playerViewModel.player!!
        val windowStart = player.currentTimeline.getWindow(player.currentMediaItemIndex, com.google.android.exoplayer2.Timeline.Window()).windowStartTimeMs
        val sync = pt.nos.libraries.data_repository.localsource.entities.LiveKitDataMessage().apply {
            isLinear = true
            play = false
            posUnixTime = windowStart + player.currentPosition
        }
        val offset = fragment.computeSyncOffset(sync)
        assertTrue("$offset", Math.abs(offset) < 1000)
    }

    /** A guest who leaves the room and joins it again lists the room it is in now (the host and itself), not the one it left. */
    @Test
    fun guestWhoLeavesAndJoinsAgainListsTheRoomItIsIn() {
        val menu = start.OnMenu.open(server).also { guestMenu = it }
        val host = host()
        val guest = invited(menu, host)
        val row = guest.binding!!.audienceRow
        assertTrue(PlayerScreen.idleUntil { row.adapter?.itemCount == 2 })
        // left with the dialog's "leave but watch on" answer
        guest.onEndWatchTogether()
        assertTrue(PlayerScreen.idleUntil { host.playerViewModel.liveKitRoom.remoteParticipants.isEmpty() })
        // joined again as a fetch of the room's film joins (the room's answer stays with the player)
        GlobalScope.launch(Dispatchers.IO) { guest.playerViewModel.joinRoom() }
        assertTrue(PlayerScreen.idleUntil { host.playerViewModel.liveKitRoom.remoteParticipants.size == 1 })
        assertTrue(PlayerScreen.idleUntil { guest.binding!!.participantsInfoText.text.toString() == "2 a ver" })
        assertEquals(2, row.adapter?.itemCount)
    }

    /** Two rooms started on two player screens are two rooms: neither host has the other in its room. */
    @Test
    fun twoRoomsAreTwoRooms() {
        val first = host().playerViewModel.liveKitRoom
        val second = host().playerViewModel.liveKitRoom
        assertTrue(first.remoteParticipants.isEmpty() && second.remoteParticipants.isEmpty())
    }

    private var guestMenu: start.OnMenu? = null
}
