/*
 * Keeps the bottom navigation in step with the fragment back stack. When a non-first tab is
 * showing and no back stack entry carries the first tab's tag, it selects the first tab again. It
 * then restarts the selected graph if that controller has no current destination. The Ref holders
 * and the LiveData are shared with the selection listener, which updates them on each tab switch.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class BackStackListener(
    private val isOnFirstFragment: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val firstFragmentTag: String?,
    private val bottomNavigationView: BottomNavigationView,
    private val firstFragmentGraphId: Ref.IntRef,
    private val selectedNavController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (!isOnFirstFragment.element) {

            val backStackRecordName = firstFragmentTag
            var recordFound = false
            // Each switch to a non-first tab pushes an entry named with the first tab's tag, so a
            // missing entry means that switch has been popped, for example by back.
            for (i in 0 until fragmentManager.backStackEntryCount) {
                if (fragmentManager.getBackStackEntryAt(i).name == backStackRecordName) {
                    recordFound = true
                    break
                }
            }

            if (!recordFound) {
                // Restore the first fragment's tab.
                bottomNavigationView.selectedItemId = firstFragmentGraphId.element
            }
        }

        // Reset the graph if the current destination is not valid.
        val controller: NavController? = selectedNavController.value
        if (controller != null && controller.currentDestination == null) {
            controller.navigate(controller.graph.id, null, null)
        }
    }

    override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) {

    }

    override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {}
}
