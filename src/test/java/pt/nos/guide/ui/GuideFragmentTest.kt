/*
 * Each test starts a BackendServer signed in, hosts one guide fragment in a bare FragmentActivity,
 * and polls until the UI catches up. Each round drains the main looper, then sleeps 20 ms, and
 * gives up after a fixed number of rounds. The first test passes the first loaded channel to
 * GuideFragment and waits for its schedule. It then drives GuideSectionsViewModel on another
 * thread until it publishes DaysOfWeekReady. The second test hooks the menu controller's listener
 * with a dynamic proxy, filters the selector grid by typing a name, and checks which channel a
 * click reports.
 */
package pt.nos.guide.ui

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.deeplink.DaysOfWeekReady
import pt.nos.guide.ui.sections.GuideSectionsViewModel
import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.guide.R

/** One day page of the guide: a signed-in user sees the channel's schedule of today from the backend stand-in, with the live programme found; the sections screen's day tabs around today; the channel selector's grid and search. */
@RunWith(RobolectricTestRunner::class)
class GuideFragmentTest {
    @Test
    fun todaysScheduleIsListed() {
        val server = BackendServer()
        val component = start.SignedIn.start(server)
        try {
            // getChannels is suspending, so it runs blocking on IO; the `!!` fails on a missing
            // result, and first() throws on an empty list.
            val channel = runBlocking(Dispatchers.IO) {
                DataModuleFactory(Session(), component).createChannelsRepository().getChannels().dataOrNull()!!.first()
            }

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = GuideFragment()
            // The arguments are set before commitNow so that, once created, the fragment finds its
            // channel under the "channel" key.
            fragment.arguments = Bundle().apply { putSerializable("channel", channel) }
            // commitNow attaches the fragment synchronously, so schedule_list can be looked up on
            // the next line.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val list = activity.findViewById<RecyclerView>(R.id.schedule_list)!!
            // There are up to 200 rounds of 20 ms, about 4 s of sleeping; draining the looper lets
            // posted adapter updates land.
            for (i in 0 until 200) {
                if ((list.adapter?.itemCount ?: 0) > 0) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // The loop ends silently on timeout, so emptiness is asserted here.
            assertTrue("no schedule listed", (list.adapter?.itemCount ?: 0) > 0)
            // the programme on air now is found, and the list was scrolled to it
            assertTrue((list.adapter as pt.nos.guide.adapter.GuideAdapter).selectedIndex >= 0)

            // the sections screen's day tabs: a week each side of today, today's tab first, for the first channel
            val factory = DataModuleFactory(Session(), component)
            // The view model is built directly from the same component and factory, with no
            // fragment hosting it.
            val sections = GuideSectionsViewModel(component.deeplinkViewModel(), factory.createGetChannelsRelatedInfoUseCase(),
                factory.createGuideRepository(), MiscellaneousRepository(component.miscellaneousDao()), factory.createPagingConfig())
            // It is launched off the test thread so the loop below can keep draining the main
            // looper while onNewChannel works.
            GlobalScope.launch(Dispatchers.IO) { sections.onNewChannel(activity, null, null) }
            for (i in 0 until 200) {
                if (sections.contentChange.value is DaysOfWeekReady) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // The cast throws if the wait ran out with another value still published.
            val days = sections.contentChange.value as DaysOfWeekReady
            assertEquals(channel.serviceId, days.channel.serviceId)
            // 15 tabs are seven days before today, today, and seven after.
            assertEquals(15, days.daysOfWeek.size)
            // startingTabIndex must point at the day whose offset from today is 0.
            assertEquals(0, (days.daysOfWeek.elementAt(days.startingTabIndex) as ChannelGuideDayOfWeek).offsetToCurrentDay)
        } finally {
            server.stop()
        }
    }

    @Test
    fun channelSelectorGridPicksAChannel() {
        val server = BackendServer()
        val component = start.SignedIn.start(server)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val selector = pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment()
            selector.arguments = Bundle()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, selector).commitNow()
            // The proxy's handler writes this variable, and the test reads it after the click.
            var picked: pt.nos.libraries.data_repository.localsource.entities.channels.Channel? = null
            // One handler answers every PlayerControlsListener method; only onChannelChanged
            // records its first argument.
            component.menuController().listener = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
                arrayOf(player.controls.PlayerControlsListener::class.java)) { _, m, a ->
                if (m.name == "onChannelChanged") picked = a[0] as pt.nos.libraries.data_repository.localsource.entities.channels.Channel
                // A null answer for a primitive boolean return would throw on unboxing, so such
                // methods get false; void and object returns get null.
                if (m.returnType == Boolean::class.javaPrimitiveType) false else null
            } as player.controls.PlayerControlsListener
            // the categories' grids fill once the channels are loaded
            val grid = { (selector.binding!!.scrollViewChild as android.view.ViewGroup) }
            for (i in 0 until 200) {
                // This waits until the first category's grid holds item views, not just until a
                // category exists.
                if (grid().childCount > 0 && ((grid().getChildAt(0) as categories.CategoryChannelView).channelList.childCount > 0)) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val first = (grid().getChildAt(0) as categories.CategoryChannelView).channelList
            assertTrue("no channel in the grid", first.childCount > 0)
            // a name typed (letter by letter) in the search field leaves that channel alone in the grid; picking it selects it
            val wanted = runBlocking(Dispatchers.IO) { DataModuleFactory(Session(), component).createChannelsRepository().getChannels().dataOrNull()!![3] }
            // Each prefix is set in turn, as typing would do: a name "ABC" sets "A", "AB", then
            // "ABC", firing the filter each time.
            wanted.name!!.indices.forEach { selector.binding!!.channelNameText.setText(wanted.name!!.take(it + 1)) }
            for (i in 0 until 100) { if (first.adapter?.itemCount == 1) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertEquals(1, first.adapter?.itemCount)
            // The grid is measured and laid out at 1080x1920 by hand, so its first item view
            // exists to be clicked.
            first.measure(0, 0); first.layout(0, 0, 1080, 1920)
            first.getChildAt(0).performClick()
            // The listener may be called from posted work, so this polls up to 50 rounds.
            for (i in 0 until 50) { if (picked != null) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            // If no channel was reported, picked?.serviceId is null and the assertion fails.
            assertEquals(wanted.serviceId, picked?.serviceId)
        } finally {
            server.stop()
        }
    }
}
