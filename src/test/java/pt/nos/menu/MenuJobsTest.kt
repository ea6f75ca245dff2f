package pt.nos.menu

import androidx.fragment.app.FragmentManager
import backend.BackendServer
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest
import pt.nos.player.ui.PlayerFragment
import start.OnMenu
import start.OnMenu.Companion.idle
import start.OnMenu.Companion.waitFor

/** The menu's toolbar and banner: the avatar opens the settings; a search left with back; back at a tab's root; the live channel banner plays its channel; the device-limit error. */
@RunWith(StartTest.Runner::class)
class MenuJobsTest {
    @Test
    fun avatarOpensSettings() {
        val server = BackendServer()
        try {
            val (activity, menu) = OnMenu.open(server)
            waitFor { menu.binding.toolbar.menu.findItem(R.id.avatar)?.actionView }!!.performClick()
            assertEquals(R.id.settingsFragment, waitFor { activity.navController.currentDestination?.id?.takeIf { it == R.id.settingsFragment } })
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun searchLeftWithBackOpensAgain() {
        val server = BackendServer()
        try {
            val (activity, menu) = OnMenu.open(server)
            val icon = { waitFor { menu.binding.toolbar.findViewById<View>(androidx.appcompat.R.id.search_button)?.takeIf { it.isShown } } }
            // the toolbar's search icon opens the search; a keyword typed there opens its results page
            icon()!!.performClick()
            menu.getSearchView().setQuery("Farol", true)
            assertNotNull(waitFor { menu.getNavController()?.currentDestination?.takeIf { it.id == R.id.catalog_fragment } })
            // back on the Home page the search is closed to its icon, which opens it again
            activity.onBackPressedDispatcher.onBackPressed()
            assertNotNull(waitFor { menu.getNavController()?.currentDestination?.takeIf { it.id == R.id.home_catalog_fragment } })
            icon()!!.performClick()
            assertFalse(menu.getSearchView().isIconified)
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun backAtAnotherTabsRootReturnsHome() {
        val server = BackendServer()
        try {
            val (activity, menu) = OnMenu.open(server)
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_channels
            assertNotNull(waitFor { menu.getNavController()?.currentDestination?.takeIf { it.id == R.id.channelsFragment } })
            idle(20)
            // back at the channels tab's root goes to the Home tab; back at Home's root closes the app
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(R.id.navigation_bar_home, waitFor { menu.binding.bottomNavigation.selectedItemId.takeIf { it == R.id.navigation_bar_home } })
            idle(20)
            assertFalse(activity.isFinishing)
            activity.onBackPressedDispatcher.onBackPressed()
            idle(5)
            assertTrue(activity.isFinishing)
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun channelBannerTapPlaysItsChannel() {
        val server = BackendServer()
        try {
            val (activity, menu) = OnMenu.open(server)
            // the channels tab shows the banner of its live channel
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_channels
            val banner = waitFor { menu.binding.channelBanner.takeIf { it.isShown && menu.menuViewModel.currentNodeItem != null } }!!
            val channel = menu.menuViewModel.currentNodeItem!!.content!!.airingChannel!!.serviceId
            banner.performClick()
            val player = waitFor { find(activity.supportFragmentManager) }
            assertEquals(channel, player?.playerViewModel?.originalNodeItem?.content?.airingChannel?.serviceId)
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun deviceLimitReachedShowsItsErrorOnTheNextOpening() {
        val server = BackendServer()
        try {
            // the first opening of the menu only records it; meanwhile a fourth device of the household signs in elsewhere
            val app = OnMenu.open(server)
            val first = app.menu
            server.addDevice("tv-0002")
            start.DeviceNetwork.wifi(app.activity, true)
            // the menu opened a second time checks this device, which the household's limit refuses
            app.activity.navController.navigate(R.id.menu_fragment)
            val menu = waitFor { app.menu?.takeIf { it !== first && it.isResumed } }!!
            assertNotNull(waitFor(1000) { menu.binding.errorLayout.takeIf { it.isShown } })
            assertEquals("Gerir equipamentos", menu.binding.errorView.getBtnRetry().text.toString())
            assertEquals(true, menu.binding.logout.isShown)
            // its button opens the settings, where the devices are managed
            menu.binding.errorView.getBtnRetry().performClick()
            assertEquals(R.id.settingsFragment, waitFor { app.activity.navController.currentDestination?.id?.takeIf { it == R.id.settingsFragment } })
            // the household frees a place: the next opening signs this device in after all
            server.removeDevice("tv-0002")
            app.activity.navController.navigate(R.id.menu_fragment)
            waitFor { app.menu?.takeIf { it !== menu && it.isResumed } }!!
            assertNotNull(waitFor(1000) { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { app.component.deviceManagementDao().deviceManagementInfo } })
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun typedSearchWaitsForTheMinimumCharacters() {
        val server = BackendServer()
        try {
            val (_, menu) = OnMenu.open(server)
            // the bootstrap's search settings read at the menu's start (at least 2 characters)
            assertEquals(2, waitFor { menu.menuViewModel.searchMinimumChars.takeIf { it > 0 } })
            // a letter typed in the toolbar's search starts no search; a second one starts it (after the search delay)
            val typed = MenuSearchListener(menu)
            typed.onQueryTextChange("F")
            assertEquals(null, menu.searchJob)
            typed.onQueryTextChange("Fa")
            assertEquals(true, menu.searchJob?.isActive)
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun backFromThePlayerKeepsEachScreensBars() {
        val server = BackendServer()
        try {
            val (activity, menu) = OnMenu.open(server)
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_store
            waitFor { menu.binding.appbar.takeIf { it.isShown && it.bottom > 0 && menu.getNavController()?.graph?.id == R.id.navigation_bar_store } }
            idle(20)
            // a film's detail opened in the store tab: its trailer plays in the player
            menu.getNavController()!!.navigate(R.id.programme_info_fragment, pt.nos.zalvelix.ui.ZalveLixFragmentArgs(nodeItem = pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem("content.film1", null, null, "O Farol",
                pt.nos.libraries.data_repository.enums.NodeItemType.CONTENT), menuId = pt.nos.libraries.data_repository.enums.MenuItemType.STORE.value, contentid = "film1").toBundle())
            val trailer = { activity.findViewById<View>(R.id.rootWatchTrailerContainer)?.takeIf { it.isShown } }
            waitFor { trailer() }!!.performClick()
            val player = { m: FragmentManager -> all(m).firstOrNull { it is PlayerFragment && it.isResumed } }
            assertNotNull(waitFor { player(activity.supportFragmentManager) })
            // back on the detail: the menu's bar stays up out of sight, above the detail's own toolbar
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor { trailer() }
            idle(20)
            assertTrue("menu's bar over the detail", !menu.binding.appbar.isShown || menu.binding.appbar.bottom <= 0)
            // back on the store's page (the view built again took Home's host for back), its bar there; Home shows its own
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor { menu.getNavController()?.currentDestination?.takeIf { it.id != R.id.programme_info_fragment } }
            idle(20)
            assertEquals(R.id.navigation_bar_store, menu.binding.bottomNavigation.selectedItemId)
            assertEquals(View.VISIBLE, menu.binding.appbar.visibility)
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_home
            assertNotNull(waitFor { menu.binding.appbar.takeIf { it.isShown && it.bottom > 0 && menu.getNavController()?.graph?.id == R.id.navigation_bar_home } })
        } finally {
            idle(20)
            server.stop()
        }
    }

    private fun all(m: FragmentManager): List<androidx.fragment.app.Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun find(m: FragmentManager): PlayerFragment? =
        m.fragments.firstNotNullOfOrNull { (it as? PlayerFragment)?.takeIf { p -> p.isResumed && p.playerViewModel.originalNodeItem != null } ?: find(it.childFragmentManager) }
}
