package pt.nos.catalog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import pt.nos.catalog.ui.CatalogFragment
import pt.nos.catalog.ui.sections.CatalogSectionsFragment
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest
import pt.nos.libraries.commons_catalog.adapter.CatalogAdapter
import start.OnMenu
import start.OnMenu.Companion.idle
import start.OnMenu.Companion.waitFor

/** The Store tab: the store menu's sections as tabs, each tab a page of that section's items. */
@RunWith(StartTest.Runner::class)
class StoreSectionsTest {
    /**
     * Walks the tree depth-first, listing each fragment followed by every fragment under its child
     * manager, so nesting depth never hides a fragment.
     */
    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun storeSectionsAreTabsOfTheirItems() {
        val server = BackendServer()
        try {
            val (activity, menu) = OnMenu.picked(server)
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_store
            // Waits until some sections fragment has a bound tab layout with at least one tab, so
            // the titles are not read from an empty layout.
            val tabs = waitFor { all(activity.supportFragmentManager).filterIsInstance<CatalogSectionsFragment>().firstNotNullOfOrNull { it.binding?.tabLayout?.takeIf { t -> t.tabCount > 0 } } }!!
            // one tab a section of the stand-in's store menu
            assertEquals(listOf("Para alugar", "Cinema", "Novidades"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            // the second tab shows the films of its section
            tabs.getTabAt(1)!!.select()
            // The page must be resumed, set on the Cinema node and already holding items, so a
            // page built for another tab or one still loading never matches.
            val page = waitFor { all(activity.supportFragmentManager).filterIsInstance<CatalogFragment>().firstOrNull { it.isResumed && it.catalogViewModel.currentNodeItem?.title == "Cinema" && (it.viewBinding?.itemsRv?.adapter as? CatalogAdapter)?.nodeItems?.isNotEmpty() == true } }
            assertEquals(listOf("Rota do Sul", "Vento Norte"), (page!!.viewBinding!!.itemsRv.adapter as CatalogAdapter).nodeItems.map { it.title })
        } finally {
            idle(20)
            server.stop()
        }
    }
}
