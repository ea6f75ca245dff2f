package pt.nos.menu

import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest
import pt.nos.player.ui.PlayerFragment

/** The menu's toolbar and banner: the avatar opens the settings; the live channel banner plays its channel. */
@RunWith(StartTest.Runner::class)
class MenuJobsTest {
    private fun idle(rounds: Int) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    private fun <T> waitFor(get: () -> T?): T? { repeat(300) { get()?.let { return it }; idle(1) }; return null }

    /** Signed in (profile p1), the app showing the menu. */
    private fun menuShown(server: BackendServer): Pair<MainActivity, MenuFragment> {
        start.SignedIn.start(server, "p1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(10)
        activity.navController.navigate(R.id.menu_fragment)
        idle(30)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return activity to host.childFragmentManager.primaryNavigationFragment as MenuFragment
    }

    @Test
    fun avatarOpensSettings() {
        val server = BackendServer()
        try {
            val (activity, menu) = menuShown(server)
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
            val (activity, menu) = menuShown(server)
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
