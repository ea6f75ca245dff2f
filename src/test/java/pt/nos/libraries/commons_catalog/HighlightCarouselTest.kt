package pt.nos.libraries.commons_catalog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest

/** The Home page's highlight carousel moves on to its next page by itself, one page each auto-scroll delay. */
@RunWith(StartTest.Runner::class)
class HighlightCarouselTest {
    private fun idle(rounds: Int) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
    private fun <T> waitFor(get: () -> T?): T? { repeat(300) { get()?.let { return it }; idle(1) }; return null }

    @Test
    fun carouselAdvancesByItself() {
        val server = BackendServer()
        try {
            val activity = start.EmailSignIn.toProfiles(server) as MainActivity
            generateSequence(waitFor { views(activity.window.decorView).firstOrNull { it is TextView && it.text == "Maria" && it.isShown } }) { it.parent as? View }.first { it.isClickable }.performClick()
            idle(150)
            activity.navController.navigate(R.id.menu_fragment)
            val pager = waitFor { all(activity.supportFragmentManager).filterIsInstance<CatalogFragment>().firstOrNull { it.isResumed }?.view
                ?.let { views(it).firstOrNull { v -> v is ViewPager2 && v.isShown && (v.adapter?.itemCount ?: 0) > 1 } as ViewPager2? } }!!
            assertEquals(0, pager.currentItem)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_100))
            assertEquals(1, pager.currentItem)
        } finally {
            idle(20)
            server.stop()
        }
    }
}
