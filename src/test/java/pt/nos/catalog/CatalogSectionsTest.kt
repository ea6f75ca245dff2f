package pt.nos.catalog

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.catalog.sections.CatalogSectionsError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.nos.catalog.ui.sections.CatalogSectionsFragment
import pt.nos.catalog.ui.sections.CatalogSectionsViewModel
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest
import start.OnMenu
import start.OnMenu.Companion.waitFor

/** The catalog sections screen (the Store tab): a load that fails shows the error view with its retry, and retry loads the sections. */
@RunWith(StartTest.Runner::class)
class CatalogSectionsTest {
    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun retryAfterAFailedLoadShowsTheSections() = OnMenu.offline(R.id.navigation_bar_store) { offline ->
        val sections = waitFor { all(offline.app.activity.supportFragmentManager).filterIsInstance<CatalogSectionsFragment>().firstOrNull { it.isResumed && it.binding?.errorView?.isShown == true } }!!
        val errorView = sections.binding!!.errorView
        // the failed load left the app running; the error view tells its error and offers its retry
        val error = sections.sectionsViewModel.uiModel.value as CatalogSectionsError
        assertEquals(listOf<String>(), offline.crashes.filter { e -> e.stackTrace.any { it.className.startsWith(CatalogSectionsViewModel::class.java.name) } }.map { it.toString() })
        assertEquals(error.message, errorView.findViewById<TextView>(pt.nos.libraries.commons_views.R.id.error_message)?.text.toString())
        assertTrue(errorView.getBtnRetry().isShown)
        // the network is back: retry loads the store's sections, one tab each
        offline.online()
        errorView.getBtnRetry().performClick()
        val tabs = waitFor { sections.binding?.tabLayout?.takeIf { it.isShown && it.tabCount > 0 } }!!
        assertEquals(listOf("Para alugar", "Cinema", "Novidades"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertFalse(errorView.isShown)
    }
}
