package pt.nos.menu

import android.net.Uri
import android.os.Looper
import androidx.navigation.Navigation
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
import pt.nos.libraries.data_repository.domain.models.deeplink.MenuDeeplink
import pt.nos.libraries.data_repository.enums.MenuItemType

/** A link published while the menu shows switches to the tab its menu item names. */
@RunWith(StartTest.Runner::class)
class MenuDeeplinkTest {
    @Test
    fun channelsLinkOpensTheChannelsTab() {
        val server = BackendServer()
        start.SignedIn.start(server)
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            idle(10)
            activity.navController.navigate(R.id.menu_fragment)
            idle(30)
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val menu = host.childFragmentManager.primaryNavigationFragment as MenuFragment
            // as MainActivity publishes a signed-in user's link (MainActivityJobsTest: parked, then published)
            activity.deeplinkViewModel.deeplink = MenuDeeplink(Uri.parse("https://www.nos.pt/canais/x"), MenuItemType.CHANNELS)
            idle(30)
            assertEquals(R.id.navigation_bar_channels, Navigation.findNavController(menu.binding.navHostContainer).graph.id)
        } finally {
            server.stop()
        }
    }

    private fun idle(rounds: Int) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}
