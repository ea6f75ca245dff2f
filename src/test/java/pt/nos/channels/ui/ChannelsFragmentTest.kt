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
import app.channels.list.FavouriteViewHolder
import androidx.core.view.children
import app.channels.list.FilterViewHolder
import app.filters.FiltersDrawerFragment
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.iris.online.R

/** The channels screen against the backend stand-in: the live list with what each channel airs now, category filter and search; info to content detail; favourites edited from the filters' edit icon and saved; on a tablet, the filters in a side drawer, and a channel played in place and full screen (the menu's tabs and cast button hidden meanwhile). */
@RunWith(RobolectricTestRunner::class)
class ChannelsFragmentTest {
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Starts the backend stand-in, signs in with the phone number it knows (profile p1: favourites channels 1 and 3) and returns its channels. */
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
    fun favouritesEditIconOpensTheEditorAndItsChangeIsSaved() {
        val server = BackendServer()
        try {
            val (activity, _, channels) = channelsTab(server)
            val fragment = all(activity.supportFragmentManager).filterIsInstance<ChannelsFragment>().single()
            val list = fragment.binding!!.channelList
            // the favourites filter, its row as the phone's filters dialog lays it out: the name, then its edit icon at the end
            val row = filterRow(activity, fragment, "Favoritos")
            row.itemView.rootView.requestLayout(); shadowOf(Looper.getMainLooper()).idle()
            assertTrue("filters dialog ${row.itemView.rootView.width} wide", row.itemView.rootView.width >= activity.window.decorView.width / 2)
            assertTrue("favourites name under its icon", row.binding.text.width > 0 && row.binding.text.right <= row.binding.icon.left)
            // the list shows the profile's favourites (channels 1 and 3)
            row.binding.text.performClick()
            waitFor { list.adapter?.itemCount == 2 }
            // the edit icon on the drawer's favourites row opens the favourites editor
            filterRow(activity, fragment, "Favoritos").binding.icon.performClick()
            val favourites = { activity.supportFragmentManager.findFragmentByTag("favourites_fragment") as? FavouritesFragment }
            val categories = { favourites()?.binding?.categoriesContainer }
            waitFor { (categories()?.childCount ?: 0) > 0 }
            val category = categories()!!.getChildAt(0) as ChannelCategoryView
            category.channelList.measure(0, 0); category.channelList.layout(0, 0, 1080, 1920)
            // the first channel (a favourite) is unmarked and the choice confirmed: the stand-in keeps the change,
            // and the list shows only the other favourite
            assertTrue((category.channelList.adapter as FavouritesAdapter).channels[0].serviceId == "1")
            // its "clean selection" button carries its word
            val clean = favourites()!!.binding!!.btnCleanSelection.apply { measure(0, 0) }
            assertTrue("clean selection has no word", clean.measuredWidth > 0 && (clean.getChildAt(0) as? TextView)?.text == "Limpar seleção")
            val count = favourites()!!.binding!!.numSelectedChannels
            assertTrue(count.text.toString(), count.text.startsWith("2 "))
            category.channelList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertTrue("count not updated: ${count.text}", count.text.startsWith("1 "))
            // its category (channels 1 and 2) has no favourite left: it offers "select all" again
            assertTrue(category.selectionContainer.visibility == View.VISIBLE && category.cleanSelectionContainer.visibility == View.GONE)
            // "clean selection" unmarks every channel shown, and each category offers "select all" again
            val rows = categories()!!.children.map { it as ChannelCategoryView }.onEach { it.channelList.measure(0, 0); it.channelList.layout(0, 0, 1080, 1920) }.toList()
            val holders = { rows.flatMap { row -> (0 until row.channelList.adapter!!.itemCount).map { row.channelList.findViewHolderForAdapterPosition(it) as FavouriteViewHolder } } }
            assertTrue("channel 3 not shown marked", holders().count { it.favourite } == 1)
            clean.performClick()
            assertTrue("count not cleared: ${count.text}", count.text.startsWith("0 "))
            assertTrue("a channel still shows marked", holders().size == channels.size && holders().none { it.favourite })
            assertTrue("a category still offers clean selection", rows.all { it.selectionContainer.visibility == View.VISIBLE && it.cleanSelectionContainer.visibility == View.GONE })
            // one tap marks again a channel that was marked before the clean (channel 3, first of the second category)
            val three = rows[1].channelList.findViewHolderForAdapterPosition(0) as FavouriteViewHolder
            assertTrue((rows[1].channelList.adapter as FavouritesAdapter).channels[0].serviceId == "3")
            three.itemView.performClick()
            assertTrue("channel 3 not marked again: ${count.text}", three.favourite && count.text.startsWith("1 "))
            favourites()!!.binding!!.btnConfirm.performClick()
            waitFor { list.adapter?.itemCount == 1 }
            assertTrue("favourites not saved", favouritesOnServer(server) == listOf("3") && channels.size == 6)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            assertTrue("list not updated", list.adapter?.itemCount == 1 && list.getChildAt(0)!!.findViewById<TextView>(R.id.channel_name_placeholder)!!.text.toString() == channels[2].name)
        } finally {
            server.stop()
        }
    }

    /** In the favourites editor, a category marked whole, its channels unmarked one by one, then the category marked again: the count shows both channels. */
    @Test
    fun aCategoryMarkedAgainAfterItsChannelsWereUnmarkedCountsThemAll() {
        val server = BackendServer()
        try {
            val (_, favourites) = favouritesEditor(server)
            // the first category holds channels 1 and 2
            val category = favourites()!!.binding!!.categoriesContainer.getChildAt(0) as ChannelCategoryView
            category.channelList.measure(0, 0); category.channelList.layout(0, 0, 1080, 1920)
            val count = favourites()!!.binding!!.numSelectedChannels
            favourites()!!.binding!!.btnCleanSelection.performClick()
            category.selectionContainer.performClick()
            assertTrue(count.text.toString(), count.text.startsWith("2 "))
            (0 until 2).forEach { category.channelList.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
            assertTrue(count.text.toString(), count.text.startsWith("0 "))
            category.selectionContainer.performClick()
            assertTrue("count not updated: ${count.text}", count.text.startsWith("2 "))
        } finally {
            server.stop()
        }
    }

    /** The favourites editor's save fails offline; its retry, with the network back, shows each category once. */
    @Test
    fun retryAfterAFailedSaveShowsEachCategoryOnce() {
        val server = BackendServer()
        try {
            val (activity, favourites) = favouritesEditor(server)
            val categories = { favourites()!!.binding!!.categoriesContainer.children.count { it is ChannelCategoryView } }
            val shown = categories()
            val connectivity = activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            val network = connectivity.activeNetworkInfo
            shadowOf(connectivity).setActiveNetworkInfo(null)
            favourites()!!.binding!!.btnConfirm.performClick()
            val errorView = favourites()!!.binding!!.favouritesErrorView
            waitFor { errorView.visibility == View.VISIBLE }
            assertTrue("the save did not fail", errorView.visibility == View.VISIBLE)
            shadowOf(connectivity).setActiveNetworkInfo(network)
            errorView.getBtnRetry().performClick()
            waitFor { favourites()!!.binding!!.scrollView.visibility == View.VISIBLE }
            assertTrue("categories ${categories()}, not $shown", categories() == shown)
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

            // the filters drawer (a dialog on a phone) lists each filter once; a category picked there narrows the list to its channels
            val viewModel = fragment.channelsViewModel
            val pick = filterRow(fragment.requireActivity(), fragment, "Generalistas")
            assertTrue("a filter listed twice: ${pick.adapter.filters}", pick.adapter.filters.distinct() == pick.adapter.filters)
            pick.binding.text.performClick()
            waitFor { list.adapter?.itemCount == 2 }
            assertTrue("category filter not applied", list.adapter?.itemCount == 2)

            // the search bar opens its field (closed until then), and text typed there keeps only the matching channels
            val search = fragment.binding!!.filterChannelElement
            assertTrue("search field open before its bar is tapped", search.containerSelected.visibility == View.GONE)
            search.containerUnselected.performClick()
            assertTrue(viewModel.isFilterOpen && search.containerSelected.visibility == View.VISIBLE)
            search.editFilter.setText(channels[4].name)
            waitFor { list.adapter?.itemCount == 1 }
            assertTrue("search not applied", list.adapter?.itemCount == 1)
        } finally {
            server.stop()
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun onATabletFiltersOpenInTheDrawerAndCloseOnAPick() {
        val server = BackendServer()
        try {
            val (activity, _, _) = channelsTab(server)
            pt.nos.player.ui.PlayerVmGraph.built.add { all(activity.supportFragmentManager).filterIsInstance<pt.nos.player.ui.PlayerFragment>().firstOrNull()?.playerViewModel }
            val fragment = all(activity.supportFragmentManager).filterIsInstance<ChannelsFragment>().single()
            val binding = fragment.binding!!
            // the filters open in the screen's side drawer, not in a dialog
            val row = filterRow(activity, fragment, "Generalistas")
            // the host draws no frames: the drawer's slide moves on in computeScroll, which each frame's draw calls
            val open = { binding.drawerLayout.computeScroll(); binding.drawerLayout.isDrawerOpen(binding.navView) }
            waitFor { open() }
            assertTrue("drawer not open", open())
            assertTrue("filters not in the drawer", generateSequence(row.itemView as View) { it.parent as? View }.any { it === binding.navView })
            // a filter picked narrows the list to its channels and closes the drawer
            row.binding.text.performClick()
            waitFor { binding.channelList.adapter?.itemCount == 2 && !open() }
            assertTrue("category filter not applied", binding.channelList.adapter?.itemCount == 2)
            assertTrue("drawer still open", !open())
        } finally {
            pt.nos.player.ui.PlayerVmGraph.releaseAll()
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
            // on Wi-Fi with no cast device found, the menu shows its cast button
            start.DeviceNetwork.quietly(org.robolectric.RuntimeEnvironment.getApplication(), true)
            val (activity, menu, channels) = channelsTab(server)
            val cast = menu.binding.menuMediaRouteButton
            assertTrue("no cast button", cast.visibility == View.VISIBLE)
            val list = { activity.findViewById<RecyclerView>(R.id.channel_list) }
            // a row picked plays its channel in the screen's own player
            val fragment = all(activity.supportFragmentManager).filterIsInstance<ChannelsFragment>().single()
            val player = { fragment.childFragmentManager.findFragmentByTag("fragmentTagChannel")?.childFragmentManager?.fragments?.filterIsInstance<pt.nos.player.ui.PlayerFragment>()?.firstOrNull() }
            val playing = { (player()?.arguments?.getSerializable("nodeItem") as? pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem)?.content?.airingChannel?.serviceId }
            val first = player()?.playerViewModel
            pt.nos.player.ui.PlayerVmGraph.built.add { first }
            // the sixth row
            list()!!.getChildAt(5)!!.performClick()
            waitFor { playing() == channels[5].serviceId }
            pt.nos.player.ui.PlayerVmGraph.built.add { player()?.playerViewModel }
            assertTrue("channel not played in place", playing() == channels[5].serviceId)
            // the player's full-screen button, once the player's controls take taps (they do once it is prepared): the player
            // fills the screen as its parent lays it out in the window's own layout pass, then goes back to its place
            val height = fragment.binding!!.navPlayerFragment!!.layoutParams.height
            val fullScreen = { player()!!.requireView().findViewById<View>(R.id.player_fullscreen)!! }
            waitFor { fullScreen().hasOnClickListeners() }
            fullScreen().performClick()
            waitFor { fragment.channelsViewModel.fullscreenOn }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            assertTrue(fragment.binding!!.navPlayerFragment!!.height == (fragment.binding!!.navPlayerFragment!!.parent as View).height)
            assertTrue("tabs shown over the full screen", !menu.binding.bottomNavigation.isShown)
            assertTrue("cast button shown over the full screen", cast.visibility == View.GONE)
            // the app left meanwhile enters picture-in-picture
            shadowOf(activity.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(activity)
            assertTrue("no picture-in-picture", activity.isInPictureInPictureMode)
            fragment.onPlayRequested(false, false, null, null)
            waitFor { false }
            assertTrue(!fragment.channelsViewModel.fullscreenOn && fragment.binding!!.navPlayerFragment!!.layoutParams.height == height)
            assertTrue("tabs not shown again", menu.binding.bottomNavigation.isShown)
            assertTrue("cast button not shown again", cast.visibility == View.VISIBLE)
            pt.nos.player.ui.PlayerVmGraph.releaseAll()
        } finally {
            server.stop()
        }
    }

    @Test
    fun onAPhoneARowTapPlaysItsChannelAndMovesTheBannerToIt() {
        val server = BackendServer()
        try {
            val (activity, _, _) = channelsTab(server)
            val fragment = all(activity.supportFragmentManager).filterIsInstance<ChannelsFragment>().single()
            val viewModel = fragment.channelsViewModel
            val list = fragment.binding!!.channelList
            // the sport filter keeps one row, channel 4 (the channel the profile does not subscribe; the banner is on channel 1)
            filterRow(activity, fragment, "Desporto").binding.text.performClick()
            waitFor { list.adapter?.itemCount == 1 }
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.getChildAt(0)!!.performClick()
            waitFor { player(activity.supportFragmentManager) != null }
            assertTrue("player not opened on the row's channel", player(activity.supportFragmentManager)?.playerViewModel?.originalNodeItem?.content?.airingChannel?.serviceId == "4")
            val banner = runBlocking(Dispatchers.IO) { viewModel.dataSource.getBannerChannel(viewModel.authRepository.getProfileId())?.channelLiveContent?.serviceId }
            assertTrue("banner left on $banner", banner == "4")
        } finally {
            server.stop()
        }
    }

    @Test
    fun onAPhoneTheRowsLieUnderTheSearchRowApartAndAboveTheBanner() {
        val server = BackendServer()
        try {
            val (activity, menu, _) = channelsTab(server)
            val binding = all(activity.supportFragmentManager).filterIsInstance<ChannelsFragment>().single().binding!!
            // laid out by the window itself, as on the device
            activity.window.decorView.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // rows rebound as their programmes arrive are animated a while, the old row and the new one both laid out
            waitFor { !binding.channelList.isAnimating }
            fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
            val rows = (0 until binding.channelList.childCount).map { binding.channelList.getChildAt(it) }
            assertTrue("${rows.size} rows laid out", rows.size >= 3)
            assertTrue("rows under the search row", top(rows[0]) >= top(binding.searchAndFiltersContainer) + binding.searchAndFiltersContainer.height)
            rows.zipWithNext().forEach { (a, b) -> assertTrue("rows over one another", a.height in 1 until binding.channelList.height / 3 && top(b) >= top(a) + a.height) }
            // a phone has the menu's banner, a row high, under the first rows; not the tablet's live channel card
            val banner = menu.binding.channelBanner
            assertTrue("banner over the rows", !banner.isShown || (banner.height <= 2 * rows[0].height && top(banner) >= top(rows[1]) + rows[1].height))
            assertTrue("tablet's card on a phone", !binding.liveChannelContentView!!.isShown)
        } finally {
            server.stop()
        }
    }

    @Test
    fun contentLinksOnTheChannelsTabOpenTheirDetailOnce() {
        val server = BackendServer()
        try {
            val (activity, menu, _) = channelsTab(server)
            val details = { all(activity.supportFragmentManager).filterIsInstance<pt.nos.zalvelix.ui.ZalveLixFragment>() }
            // a link read and published as MainActivity does while the channels tab shows: the detail opens once, in the link's tab
            for ((link, tab) in listOf("videoclube" to R.id.navigation_bar_store, "canais" to R.id.navigation_bar_channels)) {
                menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_channels
                start.OnMenu.idle(20)
                activity.deeplinkViewModel.deeplink = runBlocking(Dispatchers.IO) { activity.deeplinkViewModel.getDeeplinkInfo(android.net.Uri.parse("https://www.nos.pt/$link/detalhe?id=film4")) }
                waitFor { details().any { it.isResumed } }
                start.OnMenu.idle(50)
                assertTrue("$link: ${details().size} details", details().size == 1 && details()[0].isResumed && menu.binding.bottomNavigation.selectedItemId == tab)
                activity.onBackPressedDispatcher.onBackPressed()
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun theFiltersDialogComesBackWithItsFiltersWhenTheActivityIsRecreated() {
        val server = BackendServer()
        try {
            signIn(server)
            val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            FiltersDrawerFragment(listOf("Todos", "Infantis"), null).show(controller.get().supportFragmentManager, "filters")
            shadowOf(Looper.getMainLooper()).idle()
            // a restored activity: the fragment manager rebuilds the dialog
            controller.recreate()
            val dialog = { controller.get().supportFragmentManager.findFragmentByTag("filters") as? FiltersDrawerFragment }
            waitFor { (dialog()?.binding?.filtersDrawer?.filtersList?.adapter?.itemCount ?: 0) > 0 }
            org.junit.Assert.assertEquals(2, dialog()!!.binding!!.filtersDrawer.filtersList.adapter!!.itemCount)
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

    /** Opens the favourites editor from the channels tab's filters, once its categories are shown. */
    private fun favouritesEditor(server: BackendServer): Pair<pt.nos.iris.online.MainActivity, () -> FavouritesFragment?> {
        val (activity, _, _) = channelsTab(server)
        val fragment = all(activity.supportFragmentManager).filterIsInstance<ChannelsFragment>().single()
        filterRow(activity, fragment, "Favoritos").binding.icon.performClick()
        val favourites = { activity.supportFragmentManager.findFragmentByTag("favourites_fragment") as? FavouritesFragment }
        waitFor { (favourites()?.binding?.categoriesContainer?.childCount ?: 0) > 0 }
        return activity to favourites
    }

    /** Opens the screen's filters (its all-filters button) and gives the row of [filter], laid out. */
    private fun filterRow(activity: FragmentActivity, fragment: ChannelsFragment, filter: String): FilterViewHolder {
        fragment.binding!!.allFiltersLayout.performClick()
        val drawer = { all(activity.supportFragmentManager).filterIsInstance<FiltersDrawerFragment>().firstOrNull { it.isResumed && !it.isRemoving } }
        waitFor { (drawer()?.binding?.filtersDrawer?.filtersList?.adapter?.itemCount ?: 0) > 0 }
        val filters = drawer()!!.binding!!.filtersDrawer.filtersList
        filters.measure(0, 0); filters.layout(0, 0, 1080, 1920)
        return filters.findViewHolderForAdapterPosition(fragment.channelsViewModel.selectedFilter.indexOf(filter)) as FilterViewHolder
    }

    /** The favourite channels the stand-in keeps for profile p1. */
    private fun favouritesOnServer(server: BackendServer): List<String> {
        val component = (org.robolectric.RuntimeEnvironment.getApplication() as pt.nos.iris.online.MainApplication).appComponent!!
        val token = runBlocking(Dispatchers.IO) { component.authDataDao().getAuthInterceptorInfo(0, 0).accessToken }
        val request = okhttp3.Request.Builder().url(server.baseUrl() + "api/profiles/p1/favouriteChannels").header("Authorization", "Bearer $token").build()
        val body = okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return com.google.gson.Gson().fromJson(body, Array<String>::class.java).toList()
    }

    private fun player(m: androidx.fragment.app.FragmentManager): pt.nos.player.ui.PlayerFragment? =
        m.fragments.firstNotNullOfOrNull { (it as? pt.nos.player.ui.PlayerFragment)?.takeIf { p -> p.isResumed && p.playerViewModel.originalNodeItem != null } ?: player(it.childFragmentManager) }

    private fun all(m: androidx.fragment.app.FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
