package pt.nos.channels.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.channels.ui.channels.ChannelsFragment
import pt.nos.channels.ui.favourites.FavouritesFragment
import app.favourites.view.ChannelCategoryView
import app.channels.list.FavouritesAdapter
import app.channels.list.FilterViewHolder
import app.filters.FiltersDrawerFragment
import app.channels.navigation.NavigateBack
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.iris.online.R

/** The channels screen against the backend stand-in: the live list with what each channel airs now, category filter and search; info to content detail; favourites edited and saved; on a tablet, a channel played in place and full screen. */
@RunWith(RobolectricTestRunner::class)
class ChannelsFragmentTest {
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Starts the backend stand-in, signs in with the phone number it knows (profile p1: favourites ch1, ch3) and returns its channels. */
    private fun signIn(server: BackendServer): List<Channel> = channels(start.SignedIn.start(server, "p1"))

    private fun channels(component: pt.nos.iris.online.di.AppComponent): List<Channel> = runBlocking(Dispatchers.IO) {
        DataModuleFactory(Session(), component).createChannelsRepository().getChannels().dataOrNull()!!
    }

    /** Shows the channels screen and waits for its list. */
    private fun showChannels(): Pair<ChannelsFragment, RecyclerView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChannelsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.channel_list)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return fragment to list
    }

    @Test
    fun infoOpensContentDetail() {
        val server = BackendServer()
        try {
            signIn(server)
            // the channels tab's own graph, as the menu hosts it; destinations still out of the build come up blank
            val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
            }
            val activity = controller.setup().get()
            val host = NavHostFragment.create(R.xml.navigation_bar_channels)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val list = activity.findViewById<RecyclerView>(R.id.channel_list)!!
            waitFor { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.getChildAt(0)!!.findViewById<View>(R.id.info_pi_btn)!!.performClick()
            waitFor { host.navController.currentDestination?.id == R.id.programme_info_fragment }
            assertTrue("content detail not opened", host.navController.currentDestination?.id == R.id.programme_info_fragment)
        } finally {
            server.stop()
        }
    }

    @Test
    fun favouritesEditedAreSavedToTheServer() {
        val server = BackendServer()
        try {
            val channels = signIn(server)
            val (fragment, _) = showChannels()
            // the drawer's edit button opens the favourites editor
            fragment.channelsViewModel.mutableNavigationEvents.value = NavigateBack.INSTANCE
            waitFor { fragment.parentFragmentManager.findFragmentByTag("favourites_fragment") != null }
            val favourites = fragment.parentFragmentManager.findFragmentByTag("favourites_fragment") as FavouritesFragment
            val categories = { favourites.binding?.categoriesContainer }
            waitFor { (categories()?.childCount ?: 0) > 0 }
            val category = categories()!!.getChildAt(0) as ChannelCategoryView
            category.channelList.measure(0, 0); category.channelList.layout(0, 0, 1080, 1920)
            // the first channel (a favourite) is unmarked and the choice confirmed: the server keeps the change,
            // and the channels screen's favourites show only the other one
            assertTrue((category.channelList.adapter as FavouritesAdapter).channels[0].serviceId == "ch1")
            category.channelList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            favourites.binding!!.btnConfirm.performClick()
            waitFor { fragment.channelsViewModel.channelsByCategory["Favoritos"]?.size == 1 }
            val saved = fragment.channelsViewModel.channelsByCategory["Favoritos"]!!
            assertTrue("favourites not saved", saved.map { it.serviceId } == listOf("ch3") && channels.size == 6)
        } finally {
            server.stop()
        }
    }

    @Test
    fun liveChannelsAreListed() {
        val server = BackendServer()
        try {
            val channels = signIn(server)
            val (fragment, list) = showChannels()
            assertTrue("no channels listed", (list.adapter?.itemCount ?: 0) == channels.size)
            // the first row names its channel and the programme it airs now
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val row = list.getChildAt(0)!!
            assertTrue(row.findViewById<TextView>(R.id.channel_name_placeholder)!!.text.toString() == channels[0].name)
            assertTrue("no programme on air", row.findViewById<TextView>(R.id.content_title_text)!!.text.isNotEmpty())

            // a category picked in the filters drawer (a dialog on a phone) narrows the list to its channels
            val viewModel = fragment.channelsViewModel
            fragment.binding!!.allFiltersLayout.performClick()
            val drawer = { fragment.parentFragmentManager.fragments.filterIsInstance<FiltersDrawerFragment>().firstOrNull() }
            waitFor { (drawer()?.binding?.filtersDrawer?.filtersList?.adapter?.itemCount ?: 0) > 0 }
            val filters = drawer()!!.binding!!.filtersDrawer.filtersList
            filters.measure(0, 0); filters.layout(0, 0, 1080, 1920)
            (filters.findViewHolderForAdapterPosition(viewModel.selectedFilter.indexOf("Generalistas")) as FilterViewHolder).binding.text.performClick()
            waitFor { list.adapter?.itemCount == 2 }
            assertTrue("category filter not applied", list.adapter?.itemCount == 2)

            // text typed in the search field keeps only the matching channels
            viewModel.isFilterOpen = true
            fragment.binding!!.filterChannelElement.editFilter.setText(channels[4].name)
            waitFor { list.adapter?.itemCount == 1 }
            assertTrue("search not applied", list.adapter?.itemCount == 1)
        } finally {
            server.stop()
        }
    }

    @Test
    fun guideButtonOpensTheGuideOnThatChannel() {
        val server = BackendServer()
        try {
            // the channels tab of the menu
            val (activity, menu, channels) = channelsTab(server)
            val list = { activity.findViewById<RecyclerView>(R.id.channel_list) }
            list()!!.getChildAt(1)!!.findViewById<View>(R.id.guide_btn)!!.performClick()
            // the guide tab opens with the row's channel picked in its selector
            waitFor { menu.binding.bottomNavigation.selectedItemId == R.id.navigation_bar_guide }
            assertTrue("guide tab not opened", menu.binding.bottomNavigation.selectedItemId == R.id.navigation_bar_guide)
            val picked = runBlocking(Dispatchers.IO) {
                DataModuleFactory(Session(), (org.robolectric.RuntimeEnvironment.getApplication() as pt.nos.iris.online.MainApplication).appComponent!!).createGuideRepository().getGuideSelectorChannel()
            }
            assertTrue("channel not picked", picked?.channel?.serviceId == channels[1].serviceId)
        } finally {
            server.stop()
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun onATabletAChannelPlaysInPlaceAndFullScreen() {
        val server = BackendServer()
        try {
            val (activity, _, channels) = channelsTab(server)
            val list = { activity.findViewById<RecyclerView>(R.id.channel_list) }
            // a row picked plays its channel in the screen's own player
            val fragment = all(activity.supportFragmentManager).filterIsInstance<ChannelsFragment>().single()
            val player = { fragment.childFragmentManager.findFragmentByTag("fragmentTagChannel")?.childFragmentManager?.fragments?.filterIsInstance<pt.nos.player.ui.PlayerFragment>()?.firstOrNull() }
            val playing = { (player()?.arguments?.getSerializable("nodeItem") as? pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem)?.content?.airingChannel?.serviceId }
            val first = player()?.playerViewModel
            pt.nos.player.ui.PlayerVmGraph.built.add { first }
            // the sixth row: its service id is a number, as the selection's analytics read it
            list()!!.getChildAt(5)!!.performClick()
            waitFor { playing() == channels[5].serviceId }
            pt.nos.player.ui.PlayerVmGraph.built.add { player()?.playerViewModel }
            assertTrue("channel not played in place", playing() == channels[5].serviceId)
            // the player's full-screen button: the player fills the screen, then goes back to its place
            val height = fragment.binding!!.navPlayerFragment!!.layoutParams.height
            fragment.onPlayRequested(true, false, null, null)
            assertTrue(fragment.channelsViewModel.fullscreenOn && fragment.binding!!.navPlayerFragment!!.layoutParams.height == -1)
            fragment.onPlayRequested(false, false, null, null)
            waitFor { false }
            assertTrue(!fragment.channelsViewModel.fullscreenOn && fragment.binding!!.navPlayerFragment!!.layoutParams.height == height)
            pt.nos.player.ui.PlayerVmGraph.releaseAll()
        } finally {
            server.stop()
        }
    }

    /** MainActivity signed in on the menu's channels tab, its channel list filled and laid out; the activity, its menu and the channels. */
    private fun channelsTab(server: BackendServer): Triple<pt.nos.iris.online.MainActivity, pt.nos.menu.MenuFragment, List<Channel>> {
        val app = start.OnMenu.open(server)
        app.menu!!.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_channels
        val list = { app.activity.findViewById<RecyclerView>(R.id.channel_list) }
        waitFor { (list()?.adapter?.itemCount ?: 0) > 0 }
        list()!!.measure(0, 0); list()!!.layout(0, 0, 1080, 1920)
        return Triple(app.activity, app.menu!!, channels(app.component))
    }

    private fun all(m: androidx.fragment.app.FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
