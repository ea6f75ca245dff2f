/*
 * Goes from sign-in to the menu through OnMenu and checks that the Home page's highlight carousel
 * pages forward on its own. The test searches every fragment, including nested ones, for a resumed
 * CatalogFragment. Inside its view it looks for a shown ViewPager2 that has more than one page. It
 * then advances the main looper's clock and expects the carousel to move from page 0 to page 1.
 */
package pt.nos.libraries.commons_catalog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pt.nos.catalog.ui.CatalogFragment
import pt.nos.iris.online.StartTest
import start.OnMenu

/** The Home page's highlight carousel moves on to its next page by itself, one page each auto-scroll delay. */
@RunWith(StartTest.Runner::class)
class HighlightCarouselTest {
    /**
     * Walks the fragment tree depth first, putting each fragment ahead of its child fragments.
     */
    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * Flattens a view and all its descendants into one list. A view that is not a ViewGroup
     * contributes only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    @Test
    fun carouselAdvancesByItself() {
        val server = BackendServer()
        try {
            val activity = OnMenu.picked(server).activity
            // The pager must have more than one page, because a single page has nowhere to scroll
            // to.
            val pager = OnMenu.waitFor { all(activity.supportFragmentManager).filterIsInstance<CatalogFragment>().firstOrNull { it.isResumed }?.view
                ?.let { views(it).firstOrNull { v -> v is ViewPager2 && v.isShown && (v.adapter?.itemCount ?: 0) > 1 } as ViewPager2? } }!!
            assertEquals(0, pager.currentItem)
            // Advancing 5,100 ms of looper time, with no real sleep, must trigger exactly one
            // move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_100))
            assertEquals(1, pager.currentItem)
        } finally {
            // The looper is idled before the server stops.
            OnMenu.idle(20)
            server.stop()
        }
    }
}
