/*
 * Resets a tab to its start when its bottom navigation item is tapped again, popping the tab's
 * NavController once for each back stack entry in its host fragment's child fragment manager.
 */
package app.navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import logging.Logger

class NavItemReselectedListener(
    private val graphIdToTagMap: SparseArray<String>,
    private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        // Pop the nav controller once per entry counted by the child fragment manager
        val newlySelectedFragment = fragmentManager.findFragmentByTag(
            graphIdToTagMap[item.itemId]
        ) as NavHostFragment
        val navController = newlySelectedFragment.navController

        Logger.d("jdoe", newlySelectedFragment.childFragmentManager.backStackEntryCount.toString())


        if (newlySelectedFragment.childFragmentManager.backStackEntryCount > 0) {
            // The count is read once before popping, so three entries give three pops even as the
            // count drops.
            repeat(newlySelectedFragment.childFragmentManager.backStackEntryCount) {
                navController.popBackStack()
            }
        }
    }

}
