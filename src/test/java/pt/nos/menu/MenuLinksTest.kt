package pt.nos.menu

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import pt.nos.catalog.ui.CatalogFragment
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionProperty
import pt.nos.zalvelix.ui.ZalveLixFragment
import start.OnMenu
import start.OnMenu.Companion.idle
import start.OnMenu.Companion.waitFor

/** What the menu opens for the screens it hosts and for links: a catalog's go-to-section opens the Channels tab; a content link opens its tab and the content's detail, and back shows the tabs again. */
@RunWith(StartTest.Runner::class)
class MenuLinksTest {
    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun goToSectionOpensTheChannelsTab() {
        val server = BackendServer()
        try {
            val (activity, menu) = OnMenu.open(server)
            val home = waitFor { all(activity.supportFragmentManager).filterIsInstance<CatalogFragment>().firstOrNull { it.isResumed && it.viewBinding?.itemsRv?.adapter != null } }!!
            // a rail's go-to-section action, as its button hands it to the page (catalog.ActionClickListener)
            val goToChannels = Action(actionType = ActionType.GO_TO_SECTION, action = "go_to_section", name = "Canais", properties = listOf(ActionProperty(name = "section", value = "channels")))
            home.catalogViewModel.onCardActionClicked(0, null, goToChannels)
            assertEquals(R.id.navigation_bar_channels, waitFor { Navigation.findNavController(menu.binding.navHostContainer).graph.id.takeIf { it == R.id.navigation_bar_channels } })
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun contentLinkOpensItsTabAndDetail() {
        val server = BackendServer()
        try {
            val (activity, menu) = OnMenu.picked(server)
            // a link to a film of the store, read as MainActivity reads it and published
            val link = runBlocking(Dispatchers.IO) { activity.deeplinkViewModel.getDeeplinkInfo(Uri.parse("https://www.nos.pt/videoclube/film2")) }
            activity.deeplinkViewModel.deeplink = link
            val detail = waitFor { all(activity.supportFragmentManager).filterIsInstance<ZalveLixFragment>().firstOrNull { it.isResumed && it.viewModel.nodeItem?.content != null } }
            assertEquals(R.id.navigation_bar_store, menu.binding.bottomNavigation.selectedItemId)
            assertEquals("film2", detail?.viewModel?.nodeItem?.content?.contentId)
            // back on the store, its tabs are there to pick again
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor { all(activity.supportFragmentManager).none { it is ZalveLixFragment }.takeIf { it } }
            assertEquals(true, menu.binding.bottomNavigation.isShown)
        } finally {
            idle(20)
            server.stop()
        }
    }
}
