package pt.nos.player.ui

import android.os.Looper
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.player.ui.channellist.PlayerChannelListFragment
import java.time.Duration

/** Player jobs the other classes leave out, on the stand-in's film. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsAuditTest {
    private val server = BackendServer()
    private val app = start.SignedIn.start(server)

    @After
    fun stop() {
        PlayerVmGraph.releaseAll()
        Das.releaseInstance()
        server.stop()
    }

    /** The film's DASH source gets PlayerManager's Widevine session manager, whose licence requests go to the bootstrap's licence server. */
    @Test
    fun playedFilmsSourceHasTheLicenceServersDrmSession() {
        val vm = PlayerVmGraph.build(app)
        PlayerVmGraph.play(vm, "asset_film2")
        try {
            vm.playerManager.licenseRequest!!.executeKeyRequest(C.WIDEVINE_UUID, ExoMediaDrm.KeyRequest(byteArrayOf(1), ""))
            fail("the stand-in's licence server refuses every key request")
        } catch (e: MediaDrmCallbackException) {
            assertEquals(server.baseUrl() + "drm/license", e.dataSpec.uri.toString())
        }
    }

    /** On a live channel, the top bar's channel-list button shows and opens the list of the view model's channels in the side drawer, each row with its channel's programme now; a tap on a row zaps to it, and the top bar names that channel's programme. */
    @Test
    fun channelListButtonOpensTheList() {
        val repository = DataModuleFactory(Session(), app).createChannelsRepository()
        val now = { serviceId: String -> runBlocking(Dispatchers.IO) { repository.run { getSingleChannelLiveContent(getChannel(serviceId).dataOrNull()!!) }.dataOrNull()!!.content!! } }
        val id = now("1").contentId!!
        val host = PlayerScreen.openWith(PlayerScreen.watchArgs(app, id).copy(isLinear = true))
        assertTrue(PlayerScreen.idleUntil { PlayerScreen.player(host)?.playerViewModel?.let { it.channelList?.isNotEmpty() == true && it.channelCategories?.isNotEmpty() == true && it.channelItems?.isNotEmpty() == true } == true })
        // the list takes the channels' live content fetched by then (opened earlier, its rows wait for their own fetch)
        val fragment = PlayerScreen.player(host)!!
        assertTrue(fragment.binding!!.playerTopBar.channelListButton.width > 0) // it shows (its art laid it out 0 wide)
        fragment.binding!!.playerTopBar.channelListButton.performClick()
        assertTrue(PlayerScreen.idleUntil { fragment.childFragmentManager.fragments.any { it is PlayerChannelListFragment } })
        // the list lays out its channels' rows in the side drawer, and a tap on the third row zaps to that channel
        val list = fragment.childFragmentManager.fragments.filterIsInstance<PlayerChannelListFragment>().single()
        val rows = list.binding!!.channelListRecyclerView
        val drawer = fragment.binding!!.drawer
        // the host draws no frames: the drawer's slide moves on in computeScroll, which each frame's draw calls
        assertTrue(PlayerScreen.idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(fragment.binding!!.navView) && rows.childCount > 2 })
        val titles = { (0 until 3).map { rows.getChildAt(it).findViewById<android.widget.TextView>(pt.nos.player.R.id.content_title)!!.text.toString() } }
        val programmes = (0 until 3).map { now(fragment.playerViewModel.channelList!![it].serviceId!!).metadata!!.title }
        PlayerScreen.idleUntil { titles() == programmes }
        assertEquals(programmes, titles())
        val at = IntArray(2).also { rows.getChildAt(2).getLocationInWindow(it) }
        val window = fragment.requireActivity().window.decorView
        val t = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + 10f, at[1] + 10f, 0))
        val vm = fragment.playerViewModel
        assertTrue(PlayerScreen.idleUntil { vm.getCurrentChannel()?.serviceId == vm.channelList!![2].serviceId })
        val programme = now(vm.channelList!![2].serviceId!!).metadata!!.title
        PlayerScreen.idleUntil { fragment.binding!!.playerTopBar.contentTitle.text.toString() == programme }
        assertEquals(programme, fragment.binding!!.playerTopBar.contentTitle.text.toString())
    }

    /** A zap releases the player and makes another, which plays once its channel's path comes: the old player's progress tick, waking in between, leaves the new one alone and the player screen stays. */
    @Test
    fun aTickOfAReplacedPlayerLeavesTheNewOneAlone() {
        val host = PlayerScreen.openLive(app)
        assertTrue(PlayerScreen.playing(host))
        val vm = PlayerScreen.player(host)!!.playerViewModel
        // playing, its tick waits out its second
        assertTrue(PlayerScreen.idleUntil { vm.player?.isPlaying == true })
        val old = vm.player
        vm.releasePlayer()
        vm.initializePlayer()
        assertTrue(PlayerScreen.idleUntil { vm.player != null && vm.player !== old })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(pt.nos.iris.online.R.id.player_fragment, host.navController.currentDestination?.id)
    }

    /** The first frame's routine loads the film's timebar thumbnails (its sprite image) after the bootstrap's delay. */
    @Test
    fun firstFrameLoadsTheTimebarThumbnails() {
        val host = PlayerScreen.open(app, "film2")
        assertTrue(PlayerScreen.playing(host))
        val vm = PlayerScreen.player(host)!!.playerViewModel
        vm.onRenderedFirstFrame()
        assertTrue(PlayerScreen.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); vm.spriteBitmaps["sprite.png"] != null })
    }

    /** The bootstrap's bookmark update rate (300 s on the stand-in) times the bookmark saves in seconds, and is no resume position: the first frame leaves the film at its start. */
    @Test
    fun bookmarkTimerWaitsTheRatesSecondsAndTheFilmStartsAtItsStart() {
        val host = PlayerScreen.open(app, "film2")
        assertTrue(PlayerScreen.playing(host))
        val vm = PlayerScreen.player(host)!!.playerViewModel
        assertTrue(PlayerScreen.idleUntil { vm.vodJob != null })
        val timer = vm.vodJob!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(timer.isActive)
        vm.onRenderedFirstFrame()
        assertTrue("${vm.player!!.currentPosition}", vm.player!!.currentPosition < 300_000)
    }
}
