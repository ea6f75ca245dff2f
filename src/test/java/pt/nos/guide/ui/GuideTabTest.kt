package pt.nos.guide.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.iris.online.R

/** The guide tab of the menu against the backend stand-in: today's page lists the first channel's schedule, and a programme opens its content detail. */
@RunWith(RobolectricTestRunner::class)
class GuideTabTest {
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun guideTabListsTodaysSchedule() {
        val server = BackendServer()
        try {
            val (activity, menu) = start.OnMenu.open(server, "")
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_guide
            // today's page, on screen: its schedule rows are laid out
            val today = { all(activity.supportFragmentManager).filterIsInstance<GuideFragment>().firstOrNull { it.isResumed } }
            val list = { today()?.binding?.recyclerView }
            waitFor { (list()?.childCount ?: 0) > 0 }
            assertTrue("no schedule row shown", (list()?.childCount ?: 0) > 0)
            // a programme picked opens its content detail in the guide tab
            list()!!.getChildAt(0).performClick()
            val detail = { all(activity.supportFragmentManager).filterIsInstance<pt.nos.zalvelix.ui.ZalveLixFragment>().firstOrNull { it.isResumed } }
            waitFor { detail() != null }
            assertTrue("no content detail", detail() != null)
        } finally {
            server.stop()
        }
    }
}
