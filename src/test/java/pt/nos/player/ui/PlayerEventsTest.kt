package pt.nos.player.ui

import android.os.Looper
import app.actions.PauseAction
import backend.BackendServer
import bindings.pauseButton
import com.google.android.exoplayer2.Player
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.libraries.analytics.manager.AnalyticsManager

/** Events the view model sends the screen back to back on one LiveData: each one reaches it (a posted value is dropped when another is posted before the main thread runs). */
@RunWith(RobolectricTestRunner::class)
class PlayerEventsTest {
    @Test
    fun pauseFromTheControlsIsLoggedAsAPlayerAction() {
        val server = BackendServer()
        start.SignedIn.start(server)
        try {
            val fragment = PlayerScreen.made()
            val analytics = FirebaseAnalytics.getInstance(fragment.requireContext())
            val before = analytics.loggedEvents.size
            fragment.binding!!.pauseButton!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val events = analytics.loggedEvents.let { it.subList(before, it.size) }
            assertTrue(events.any { it.name == AnalyticsManager.EVENT_PLAYER_ACTION && it.params.getString(AnalyticsManager.PARAM_ACTION_TYPE) == PauseAction.actionName })
        } finally {
            PlayerVmGraph.releaseAll()
            server.stop()
        }
    }

    /** While the player buffers (after a seek too) its play/pause buttons go and the controls stay; its ready state brings them back (its first one also sends the first-ready event). */
    @Test
    fun readyAfterBufferingShowsThePlayPauseButtons() {
        val server = BackendServer()
        start.SignedIn.start(server)
        try {
            val fragment = PlayerScreen.made()
            val vm = fragment.playerViewModel
            val playPause = fragment.binding!!.root.findViewById<android.view.View>(pt.nos.iris.online.R.id.player_play_pause_container)!!
            fragment.binding!!.playerView.showController()
            vm.onPlayerStateChanged(true, Player.STATE_BUFFERING)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(playPause.isShown)
            assertTrue(fragment.binding!!.playerView.isControllerVisible)
            vm.onPlayerStateChanged(true, Player.STATE_READY)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(playPause.isShown)
        } finally {
            PlayerVmGraph.releaseAll()
            server.stop()
        }
    }

    /** A channel picked in the player's channel list is logged as a channel selection (the flush sent right after it must not replace it). */
    @Test
    fun aChannelPickedFromTheListIsLoggedAsASelection() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val content = PlayerScreen.watchArgs(c, "film2").nodeItem!!.content!!
            val fragment = PlayerScreen.made()
            val vm = fragment.playerViewModel
            runBlocking(Dispatchers.IO) { vm.getChannelsForcingRemote() }
            val channel = vm.channelList!![1]
            val analytics = FirebaseAnalytics.getInstance(fragment.requireContext())
            val before = analytics.loggedEvents.size
            vm.startWatching(channel, content)
            shadowOf(Looper.getMainLooper()).idle()
            val events = analytics.loggedEvents.let { it.subList(before, it.size) }
            assertTrue(events.any { it.name == AnalyticsManager.EVENT_CHANNEL_SELECTION && it.params.getString(AnalyticsManager.PARAM_CHANNEL_NAME) == channel.name })
        } finally {
            PlayerVmGraph.releaseAll()
            server.stop()
        }
    }

    /** Controls shown before the player's first ready state (a tap on the video while it loads) leave that state its first-ready event: the loading view goes. */
    @Test
    fun controlsShownBeforeTheFirstReadyStateKeepItsEvent() {
        val server = BackendServer()
        start.SignedIn.start(server)
        try {
            val fragment = PlayerScreen.made()
            fragment.binding!!.playerView.showController()
            fragment.playerViewModel.onPlayerStateChanged(true, Player.STATE_READY)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(fragment.binding!!.viewLoading.isShown)
        } finally {
            PlayerVmGraph.releaseAll()
            server.stop()
        }
    }
}
