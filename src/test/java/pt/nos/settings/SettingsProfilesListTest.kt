/*
 * Checks that the settings profile carousel still binds rows when the profile list arrives while
 * the view model's active profile id is unset. After the first load, the test clears
 * activeProfileId and calls getAllProfiles again, then waits for a new adapter with laid-out rows.
 * idleUntil idles the main looper in turns with short sleeps and returns whether its condition
 * came true.
 */
package pt.nos.settings

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.iris.online.R
import pt.nos.settings.ui.SettingsFragment

/** The settings' profile carousel when the profiles come before the active profile id was read (its read is a separate load, slow under load): the rows still bind. */
@RunWith(RobolectricTestRunner::class)
class SettingsProfilesListTest {
    @Test
    fun profilesThatComeBeforeTheActiveProfileIdStillBind() {
        val server = BackendServer()
        try {
            val activity = start.EmailSignIn.toProfiles(server)
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.navController.navigate(R.id.settingsFragment)
            // The !! makes each call fail at once if the list is no longer in the view tree.
            val list = { activity.findViewById<RecyclerView>(R.id.settings_profile_list)!! }
            assertTrue(idleUntil { (activity.findViewById<RecyclerView>(R.id.settings_profile_list)?.adapter?.itemCount ?: 0) > 0 })
            val vm = (host.childFragmentManager.primaryNavigationFragment as SettingsFragment).settingsViewModel
            val first = list().adapter
            // With the id cleared, the profiles come back before any active id is known.
            vm.activeProfileId = null
            vm.getAllProfiles()
            // The identity check needs a new adapter instance, not just the first one updated.
            assertTrue(idleUntil { list().adapter !== first && list().childCount > 0 })
        } finally {
            server.stop()
        }
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        // Checks before each idle; 500 rounds of 20 ms allow about ten seconds, and the last check
        // gives the result without asserting.
        for (i in 0 until 500) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }
}
