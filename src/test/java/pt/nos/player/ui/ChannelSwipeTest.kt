package pt.nos.player.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content

/** Zapping: a swipe to the left on the player of a live channel plays the next channel of the list. */
@RunWith(RobolectricTestRunner::class)
class ChannelSwipeTest {
    @Test
    fun swipeLeftPlaysTheNextChannel() {
        val server = BackendServer()
        start.SignedIn.start(server)
        try {
            val fragment = onFirstChannel()
            val vm = fragment.playerViewModel
            val channels = vm.channelList!!

            // a fling from right to left on the player view
            swipeLeft(fragment)
            assertEquals(channels[1].serviceId, vm.getCurrentChannel()!!.serviceId)
            // the zap's requests end before the server stops
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }

    /** Offline the swipe shows the error and switches nothing, so the pager stays on the page of the channel still playing. */
    @Test
    fun swipeLeftOfflineKeepsThePage() {
        val server = BackendServer()
        start.SignedIn.start(server)
        try {
            val fragment = onFirstChannel()
            fragment.setupViewPager()
            val pager = fragment.binding!!.playerSliderViewPager
            val page = pager.currentItem
            shadowOf(fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

            swipeLeft(fragment)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, pager.currentItem)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }

    /** The player screen with the channels loaded and the first channel's live programme on. */
    private fun onFirstChannel(): PlayerFragment {
        val fragment = PlayerScreen.made()
        val vm = fragment.playerViewModel
        runBlocking(Dispatchers.IO) { vm.getChannelsForcingRemote() }
        val channels = vm.channelList!!
        vm.isLinear = true
        vm.currentNodeItem = NodeItem("live_" + channels[0].serviceId, Content(contentId = "live", type = null, assetId = null,
            previewAssetId = null, endScreenBookmark = null, metadata = null, images = null, providers = null, offerInContext = null,
            actions = null, nextActions = null, disclaimer = null, personalSettings = null, utcDateTimeStart = null, utcDateTimeEnd = null,
            airingChannel = channels[0], offerings = null, displayContext = null, seriesId = null), channels[0].name, NodeItemType.CONTENT)
        return fragment
    }

    /** A fling from right to left on the player view. */
    private fun swipeLeft(fragment: PlayerFragment) {
        val view = fragment.binding!!.playerView
        val touch = shadowOf(view).onTouchListener
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 300f).forEachIndexed { i, (action, x) ->
            touch.onTouch(view, MotionEvent.obtain(t, t + i * 50L, action, x, 500f, 0))
        }
    }
}
