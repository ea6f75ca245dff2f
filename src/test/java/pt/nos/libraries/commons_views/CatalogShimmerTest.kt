package pt.nos.libraries.commons_views

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pt.nos.catalog.ui.sections.CatalogSectionsFragment
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest

/** The shimmer placeholders cover the home screen while its sections load, and give way to the sections once they arrive. */
@RunWith(StartTest.Runner::class)
class CatalogShimmerTest {
    @Test
    fun shimmerWhileTheCatalogLoads() {
        val server = BackendServer()
        start.SignedIn.start(server, "p1")
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle(10)
            var page: CatalogSectionsFragment? = null
            // while the stand-in holds its answers, the home screen waits on its sections
            server.holding {
                activity.navController.navigate(R.id.menu_fragment)
                repeat(100) { if (page?.binding == null) { idle(1); page = find(activity.supportFragmentManager) } }
                assertEquals(View.VISIBLE, page!!.binding!!.shimmer!!.shimmerLayout.visibility)
                assertEquals(View.GONE, page!!.binding!!.viewPager!!.visibility)
            }
            repeat(150) { if (page!!.binding!!.shimmer!!.shimmerLayout.visibility == View.VISIBLE) idle(1) }
            assertEquals(View.GONE, page!!.binding!!.shimmer!!.shimmerLayout.visibility)
            assertEquals(View.VISIBLE, page!!.binding!!.viewPager!!.visibility)
        } finally {
            server.stop()
        }
    }

    private fun find(m: FragmentManager): CatalogSectionsFragment? =
        m.fragments.firstNotNullOfOrNull { it as? CatalogSectionsFragment ?: find(it.childFragmentManager) }

    private fun idle(rounds: Int) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}
