package pt.nos.catalog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pt.nos.catalog.ui.CatalogFragment
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest

/** The Home tab's catalog page against the backend stand-in: its pages are the home menu's; pull to refresh reloads the page. */
@RunWith(StartTest.Runner::class)
class CatalogRefreshTest {
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Signed in, Maria's profile picked, the menu's Home tab: returns the activity's fragment manager once a catalog page shows its items. */
    private fun home(server: BackendServer): FragmentManager {
        val activity = start.EmailSignIn.toProfiles(server)
        waitFor { find(activity.window.decorView, "Maria") != null }
        find(activity.window.decorView, "Maria")!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable } }.performClick()
        waitFor { false }
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.menu_fragment)
        waitFor { (page(activity.supportFragmentManager)?.viewBinding?.itemsRv?.childCount ?: 0) > 0 }
        return activity.supportFragmentManager
    }

    private fun page(m: FragmentManager) = all(m).filterIsInstance<CatalogFragment>().firstOrNull { it.isResumed }

    private fun find(v: View, text: String): View? = when {
        v is android.widget.TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun pullToRefreshReloadsThePage() {
        val server = BackendServer()
        try {
            val m = home(server)
            val page = page(m)!!
            val items = { (page.viewBinding?.itemsRv?.adapter as? adapters.CatalogAdapterBase)?.nodeItems?.map { it.title } }
            // the Home tab's page lists the home menu's rails (it showed the store's), the first one live TV
            assertEquals("Em direto", items()?.first())
            val before = items()
            // the refresh gesture: the list is dropped for the shimmer, then the page's items come back from the server
            page.viewBinding!!.swipeRefresh.isRefreshing = true
            (page.viewBinding!!.swipeRefresh as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).let { srl ->
                val f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                (f.get(srl) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
            }
            assertTrue(page.viewBinding!!.itemsRv.adapter == null)
            waitFor { page.viewBinding?.itemsRv?.adapter != null && items()?.isNotEmpty() == true }
            assertEquals(before, items())
            assertTrue(page.viewBinding!!.itemsRv.visibility == View.VISIBLE && !page.viewBinding!!.swipeRefresh.isRefreshing)
        } finally {
            waitFor { false }
            server.stop()
        }
    }

    @Test
    fun returnToHomeChecksEachRailAtItsLink() {
        val server = BackendServer()
        try {
            val m = home(server)
            val tabs = all(m).filterIsInstance<pt.nos.menu.MenuFragment>().first().binding.bottomNavigation
            // another tab, then Home again: the page checks its rails again, each asked at its own link (it asked api/<rail id>)
            tabs.selectedItemId = R.id.navigation_bar_guide
            waitFor { page(m) == null }
            tabs.selectedItemId = R.id.navigation_bar_home
            val asked = { rail: String -> server.lastHeader("api/nodeItems/$rail/children", "Host") != null }
            waitFor { asked("rail_live") && asked("rail_new") && asked("rail_series") }
            assertTrue(asked("rail_live") && asked("rail_new") && asked("rail_series"))
            assertTrue(server.lastHeader("api/rail_new", "Host") == null)
            // a rail whose children changed meanwhile shows what it got (the check's answer was dropped): the household's
            // cinema package ends, and Novidades' Rota do Sul is no longer subscribed
            val film2 = { (page(m)!!.viewBinding!!.itemsRv.adapter as adapters.CatalogAdapterBase).nodeItems.first { it.nodeItemId == "rail_new" }.subNodeItems!!.first { it.title == "Rota do Sul" } }
            assertTrue(film2().content!!.personalSettings!!.isSubscribed == true)
            server.removePackage("cinema")
            tabs.selectedItemId = R.id.navigation_bar_guide
            waitFor { page(m) == null }
            tabs.selectedItemId = R.id.navigation_bar_home
            waitFor { page(m) != null && film2().content!!.personalSettings!!.isSubscribed == false }
            assertTrue(film2().content!!.personalSettings!!.isSubscribed == false)
        } finally {
            waitFor { false }
            server.stop()
        }
    }
}
