package pt.nos.menu

import android.net.Uri
import androidx.navigation.Navigation
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest
import pt.nos.libraries.data_repository.domain.models.deeplink.MenuDeeplink
import pt.nos.libraries.data_repository.enums.MenuItemType
import start.OnMenu
import start.OnMenu.Companion.idle
import start.OnMenu.Companion.waitFor

/** A link published while the menu shows switches to the tab its menu item names. */
@RunWith(StartTest.Runner::class)
class MenuDeeplinkTest {
    @Test
    fun channelsLinkOpensTheChannelsTab() {
        val server = BackendServer()
        var app: OnMenu? = null
        try {
            app = OnMenu.open(server, "")
            val (activity, menu) = app
            // as MainActivity publishes a signed-in user's link (MainActivityJobsTest: parked, then published)
            activity.deeplinkViewModel.deeplink = MenuDeeplink(Uri.parse("https://www.nos.pt/canais/x"), MenuItemType.CHANNELS)
            idle(30)
            assertEquals(R.id.navigation_bar_channels, Navigation.findNavController(menu.binding.navHostContainer).graph.id)
        } finally {
            app?.close()
            server.stop()
        }
    }

    @Test
    fun channelNumberLinkOpensThatChannel() {
        val server = BackendServer()
        var app: OnMenu? = null
        try {
            app = OnMenu.open(server, "")
            val activity = app.activity
            // a link naming a channel by its number (the stand-in's channel "6"), read as MainActivity reads it and published
            val link = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { activity.deeplinkViewModel.getDeeplinkInfo(Uri.parse("https://www.nos.pt/canais/6")) }
            assertEquals("6", (link as pt.nos.libraries.data_repository.domain.models.deeplink.ChannelDeeplink).channel.serviceId)
            activity.deeplinkViewModel.deeplink = link
            // on a phone the channels tab selects the link's channel and plays it: the player opens on channel "6"
            var player: pt.nos.player.ui.PlayerFragment? = null
            for (i in 0 until 300) {
                player = find(activity.supportFragmentManager)
                if (player?.playerViewModel?.originalNodeItem?.content?.airingChannel?.serviceId == "6") break
                idle(1)
            }
            assertEquals("at " + activity.navController.currentDestination?.label, "6", player?.playerViewModel?.originalNodeItem?.content?.airingChannel?.serviceId)
        } finally {
            app?.close()
            server.stop()
        }
    }

    @Test
    fun channelsContentLinkOnTheChannelsTabOpensItsDetail() {
        val server = BackendServer()
        var app: OnMenu? = null
        try {
            app = OnMenu.open(server)
            val (activity, menu) = app
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_channels
            waitFor { menu.getNavController()?.currentDestination?.takeIf { it.id == R.id.channelsFragment } }
            idle(20)
            // a film's link of the channels menu, published while the channels tab shows: its screen opens the detail, the menu selects the tab it shows
            activity.deeplinkViewModel.deeplink = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { activity.deeplinkViewModel.getDeeplinkInfo(Uri.parse("https://www.nos.pt/canais/detalhe?id=film4")) }
            waitFor { true.takeIf { activity.deeplinkViewModel.deeplink == null } }
            idle(60)
            // the detail stays on the tab's stack (a reselection popped it), and back returns to the channel list
            assertEquals("film4", detail(activity.supportFragmentManager)?.viewModel?.nodeItem?.content?.contentId)
            assertEquals(R.id.navigation_bar_channels, menu.binding.bottomNavigation.selectedItemId)
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(R.id.channelsFragment, waitFor { menu.getNavController()?.currentDestination?.id?.takeIf { it == R.id.channelsFragment } })
        } finally {
            app?.close()
            server.stop()
        }
    }

    private fun detail(m: androidx.fragment.app.FragmentManager): pt.nos.zalvelix.ui.ZalveLixFragment? =
        m.fragments.firstNotNullOfOrNull { (it as? pt.nos.zalvelix.ui.ZalveLixFragment)?.takeIf { d -> d.isResumed } ?: detail(it.childFragmentManager) }

    private fun find(m: androidx.fragment.app.FragmentManager): pt.nos.player.ui.PlayerFragment? =
        m.fragments.firstNotNullOfOrNull { (it as? pt.nos.player.ui.PlayerFragment)?.takeIf { p -> p.isResumed } ?: find(it.childFragmentManager) }
}
