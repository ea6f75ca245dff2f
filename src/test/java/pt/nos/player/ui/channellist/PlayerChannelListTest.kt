/*
 * Three Robolectric tests drive the player's channel list against a signed-in BackendServer. Each
 * test loads channels and categories on Dispatchers.IO before it builds a
 * PlayerChannelListFragment, because the fragment's constructor takes the loaded list and its
 * first channel. Views then advance only when the main Looper is idled, so each test polls until
 * the RecyclerView holds rows before it taps or reads anything. Every test releases Das and stops
 * the server in a finally block, and the recreation test also calls PlayerVmGraph.releaseAll.
 */
package pt.nos.player.ui.channellist

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import pt.nos.player.adapter.ChannelListAdapter
import pt.nos.player.ui.PlayerScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.player.R
import pt.nos.player.listener.OnDismissChannelListListener
import pt.nos.player.ui.PlayerVmGraph

/** Zapping: the player's channel list shows the stand-in's channels and a tap on one switches the player to it. */
@RunWith(RobolectricTestRunner::class)
class PlayerChannelListTest {
    @Test
    fun tapOnAChannelZapsToIt() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val vm = PlayerVmGraph.build(c, activity)
            // runBlocking holds the test until both loads return, and channelList is then read
            // with !!, so the test fails on the next line if it is still null.
            runBlocking(Dispatchers.IO) { vm.getChannelsForcingRemote(); vm.getChannelCategories() }
            val channels = vm.channelList!!
            // The arguments are the loaded list, a separate ArrayList copy of it, an empty
            // ArrayList, vm.mage, the first channel and a listener that overrides nothing;
            // channels[0] needs at least one loaded channel.
            val list = PlayerChannelListFragment(channels, ArrayList(channels), ArrayList(), vm.mage, channels[0], vm, object : OnDismissChannelListListener {})
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
            var recycler: RecyclerView? = null
            // This polls for at most 200 rounds of about 20 ms each (roughly 4 s). It stops once
            // the adapter reports more than one item and more than one child view is attached, so
            // position 1 below has a bound holder.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                recycler = list.view?.findViewById(R.id.channel_list_recycler_view)
                if ((recycler?.adapter?.itemCount ?: 0) > 1 && recycler!!.childCount > 1) break
                // measure(0, 0) passes UNSPECIFIED specs of size 0, and layout then gives the
                // recycler a 1080x1920 frame so it can attach child views between idles.
                recycler?.measure(0, 0); recycler?.layout(0, 0, 1080, 1920)
                Thread.sleep(20)
            }
            // Position 1 is chosen because channels[0] is already the fragment's current channel,
            // so only a tap on a different row shows a zap.
            val second = recycler!!.findViewHolderForAdapterPosition(1)!!.itemView
            second.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The two channels are compared by serviceId, not by identity, so a channel object
            // rebuilt by the zap still matches.
            assertEquals(vm.channelList!![1].serviceId, vm.getCurrentChannel()!!.serviceId)
            // the zap's requests end before the server stops (cut off, their error path blocks the shared dispatcher)
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        } finally {
            // Das is released before the server stops, in the finally block, so a failed assertion
            // still tears both down.
            Das.releaseInstance()
            server.stop()
        }
    }

    /** The filter selection opens the categories dialog, its rows in view; choosing one leaves its channels in the list. */
    @Test
    fun choosingACategoryFiltersTheList() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val vm = PlayerVmGraph.build(c, activity)
            runBlocking(Dispatchers.IO) { vm.getChannelsForcingRemote(); vm.getChannelCategories() }
            val channels = vm.channelList!!
            val list = PlayerChannelListFragment(channels, ArrayList(channels), ArrayList(), vm.mage, channels[0], vm, object : OnDismissChannelListListener {})
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
            val recycler = list.view!!.findViewById<RecyclerView>(R.id.channel_list_recycler_view)!!
            // More than two items are required so that the later filter to exactly two is a
            // visible change.
            assertTrue(PlayerScreen.idleUntil { (recycler.adapter?.itemCount ?: 0) > 2 })

            list.binding!!.filtersSelectionContainer.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The filter dialog lives in the list fragment's child manager under this tag, so it
            // is found there rather than on the activity.
            val dialogView = list.childFragmentManager.findFragmentByTag("filter_list_fragment")!!.view!!
            val filters = dialogView.findViewById<RecyclerView>(R.id.filters_list)!!
            // the current filter on top, the categories under it
            val name = dialogView.findViewById<View>(R.id.filter_name)!!
            assertTrue(PlayerScreen.idleUntil { name.height > 0 && filters.height > 0 })
            val (nameAt, filtersAt) = IntArray(2).also { name.getLocationOnScreen(it) } to IntArray(2).also { filters.getLocationOnScreen(it) }
            // The failure message prints the name's top, the name's height and the list's top, so
            // a failing layout can be read from the message.
            assertTrue("${nameAt[1]}+${name.height} ${filtersAt[1]}", filtersAt[1] >= nameAt[1] + name.height)
            // The position comes from vm.channelCategories, which assumes the dialog lists
            // categories in that same order.
            val at = vm.channelCategories!!.indexOfFirst { it.name == "Generalistas" }
            filters.scrollToPosition(at)
            // Exact 1080x1920 specs lay the dialog list out at full screen height, so that every
            // category row can be bound at once.
            filters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            filters.layout(0, 0, 1080, 1920)
            assertEquals(filters.adapter!!.itemCount, filters.childCount) // one row each, all in view
            filters.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<TextView>(R.id.filter_item_name)!!.performClick()
            assertTrue(PlayerScreen.idleUntil { recycler.adapter?.itemCount == 2 })
            assertEquals(listOf("1", "2"), (recycler.adapter as ChannelListAdapter).channels.map { it.serviceId })
            assertEquals("Generalistas", list.binding!!.filterName.text.toString())
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }

    /** Rebuilt by the fragment manager (a configuration change, a restored process), the player's list shows its channels again. */
    @Test
    fun theListComesBackWithItsChannelsWhenTheActivityIsRecreated() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            // PlayerFragmentArgs(null, null) supplies the navigation arguments that the fragment
            // reads.
            val player = pt.nos.player.ui.PlayerFragment().apply { arguments = pt.nos.player.ui.PlayerFragmentArgs(null, null).toBundle() }
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, player, "player").commitNow()
            // The lambda registered here, and again for the rebuilt player, lets
            // PlayerVmGraph.releaseAll in the finally block reach each player's view model.
            PlayerVmGraph.built.add { player.playerViewModel }
            val vm = player.playerViewModel
            runBlocking(Dispatchers.IO) { vm.getChannelsForcingRemote(); vm.getChannelCategories() }
            val channels = vm.channelList!!
            val list = PlayerChannelListFragment(channels, ArrayList(channels), ArrayList(), vm.mage, channels[0], vm, object : OnDismissChannelListListener {})
            // The list is added to the player's child manager under the tag "list", so that after
            // recreation the restored fragment can be found by that tag.
            player.childFragmentManager.beginTransaction().replace(R.id.nav_view_channel_list_container, list, "list").commitNow()
            // recreate destroys the activity and builds a new one with restored fragments, so the
            // references to player and list go stale and must be looked up again.
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            val rebuiltPlayer = controller.get().supportFragmentManager.findFragmentByTag("player") as pt.nos.player.ui.PlayerFragment
            PlayerVmGraph.built.add { rebuiltPlayer.playerViewModel }
            val rebuilt = rebuiltPlayer.childFragmentManager.findFragmentByTag("list") as PlayerChannelListFragment
            val recycler = rebuilt.view!!.findViewById<RecyclerView>(R.id.channel_list_recycler_view)!!
            // The restored fragment must show the same serviceIds, in the same order, as the
            // original load.
            assertTrue(PlayerScreen.idleUntil { (recycler.adapter as? ChannelListAdapter)?.channels?.map { it.serviceId } == channels.map { it.serviceId } })
        } finally {
            PlayerVmGraph.releaseAll()
            Das.releaseInstance()
            server.stop()
        }
    }
}
