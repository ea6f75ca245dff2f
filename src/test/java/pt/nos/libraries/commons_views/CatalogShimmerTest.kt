/*
 * Signs in, picks a profile, and then opens the menu while the server holds back its answers.
 * Under that hold, the catalog page must show its shimmer and keep its rail list hidden. Once the
 * hold ends, the test waits until the shimmer goes away and checks that the rails are shown. The
 * private helpers find the shown CatalogFragment, find the clickable view of the named profile,
 * and idle the main looper in 20 ms rounds.
 */
package pt.nos.libraries.commons_views

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pt.nos.catalog.ui.CatalogFragment
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest

/** The shimmer placeholders cover the home screen while its rails load, and give way to the rails once they arrive. */
@RunWith(StartTest.Runner::class)
class CatalogShimmerTest {
    @Test
    fun shimmerWhileTheCatalogLoads() {
        val server = BackendServer()
        try {
            val activity = start.EmailSignIn.toProfiles(server) as MainActivity
            // the profile Maria is picked (the home screen's catalog is the profile's)
            repeat(100) { if (maria(activity.window.decorView) == null) idle(1) }
            maria(activity.window.decorView)!!.performClick()
            // Gives the profile pick time to finish before the test navigates.
            idle(100)
            var page: CatalogFragment? = null
            // while the stand-in holds its answers, the home screen waits on its rails
            server.holding {
                activity.navController.navigate(R.id.menu_fragment)
                // Keeps looking until the fragment's view binding exists. page stays null until
                // find succeeds.
                repeat(100) { if (page?.viewBinding == null) { idle(1); page = find(activity.supportFragmentManager) } }
                // These checks run inside the holding block, before the server answers.
                assertEquals(View.VISIBLE, page!!.viewBinding!!.shimmer.shimmerFrame.visibility)
                assertEquals(View.GONE, page!!.viewBinding!!.itemsRv.visibility)
            }
            // Waits for up to 150 rounds after the hold ends for the shimmer to leave.
            repeat(150) { if (page!!.viewBinding!!.shimmer.shimmerFrame.visibility == View.VISIBLE) idle(1) }
            assertEquals(View.GONE, page!!.viewBinding!!.shimmer.shimmerFrame.visibility)
            assertEquals(View.VISIBLE, page!!.viewBinding!!.itemsRv.visibility)
        } finally {
            server.stop()
        }
    }

    private fun find(m: FragmentManager): CatalogFragment? =
        m.fragments.firstNotNullOfOrNull { (it as? CatalogFragment)?.takeIf { f -> f.view?.isShown == true } ?: find(it.childFragmentManager) }

    /**
     * Starts at the matching TextView and climbs through its parents to the first clickable view.
     * That can be the TextView itself, and first throws if no view on the path is clickable.
     */
    private fun maria(v: View): View? = if (v is android.widget.TextView && v.text.toString() == "Maria") generateSequence(v as View) { it.parent as? View }.first { it.isClickable }
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { maria(g.getChildAt(it)) } }

    /**
     * Each round drains the main looper and then sleeps 20 ms, which gives background work time to
     * post its results.
     */
    private fun idle(rounds: Int) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}
