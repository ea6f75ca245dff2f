package pt.nos.menu

import androidx.fragment.app.FragmentManager
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest
import pt.nos.player.ui.PlayerFragment
import start.OnMenu
import start.OnMenu.Companion.idle
import start.OnMenu.Companion.waitFor

/** The menu's toolbar and banner: the avatar opens the settings; the live channel banner plays its channel. */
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

    private fun find(m: FragmentManager): PlayerFragment? =
        m.fragments.firstNotNullOfOrNull { (it as? PlayerFragment)?.takeIf { p -> p.isResumed && p.playerViewModel.originalNodeItem != null } ?: find(it.childFragmentManager) }
}
