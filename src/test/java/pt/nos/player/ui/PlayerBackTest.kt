package pt.nos.player.ui

import android.os.Looper
import androidx.navigation.Navigation
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.zalvelix.ui.ZalveLixFragment
import pt.nos.zalvelix.ui.ZalveLixFragmentArgs

/** Back in the player opened from a film's detail in the menu: the player closes and the menu shows again (the detail's play event is not replayed when its screen comes back). */
@RunWith(pt.nos.iris.online.StartTest.Runner::class)
class PlayerBackTest {
    @Test
    fun backFromThePlayerShowsTheMenuAgain() {
        val server = BackendServer()
        try {
            val app = start.OnMenu.open(server)
            val (activity, host, menu) = Triple(app.activity, app.host, { app.menu })
            PlayerVmGraph.built.add { runCatching { PlayerScreen.player(host)?.playerViewModel }.getOrNull() }
            val args = PlayerScreen.watchArgs(app.component, "film2")
            Navigation.findNavController(menu()!!.binding.navHostContainer).navigate(R.id.programme_info_fragment,
                ZalveLixFragmentArgs(nodeItem = args.nodeItem, menuId = MenuItemType.HOME.value, contentid = "film2").toBundle())
            val detail = { menu()?.childFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }?.filterIsInstance<ZalveLixFragment>()?.firstOrNull() }
            PlayerScreen.idleUntil { detail()?.viewModel?.nodeItem?.content != null }
            // the film's "watch" action picked on its detail opens the player
            detail()!!.viewModel.emitWatchAction(args.action!!)
            assertTrue(PlayerScreen.playing(host))

            activity.onBackPressedDispatcher.onBackPressed()
            PlayerScreen.idleUntil { menu()?.view != null && detail()?.view != null }
            repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertEquals("MenuFragment", activity.navController.currentDestination?.label)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
