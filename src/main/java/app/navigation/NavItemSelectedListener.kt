/*
 * Switches tabs when a bottom navigation item is selected. It recolours the menu and pops back
 * stack entries named with the first tab's tag, which undoes the previous switch. For a non-first
 * tab it attaches that tab's host in a new transaction recorded under the same name, so back
 * returns to the first tab. It then updates the selected tag, the first-tab flag and the
 * NavController LiveData that it shares with the back stack listener.
 */
package app.navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class NavItemSelectedListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String>,
    private val menuItemHelper: BottomMenuColorManager,
    private val bottomNavigationView: BottomNavigationView,
    private val firstFragmentTag: String?,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning false once state is saved avoids a fragment commit, which would throw, and
        // leaves the item unselected.
        if (fragmentManager.isStateSaved) {
            return false
        }
        val newlySelectedItemTag = graphIdToTagMap[item.itemId]
        if (selectedItemTag.element == newlySelectedItemTag) {
            // This item is already selected.
            return false
        }
        val colorStateList = menuItemHelper.getColorStateList(item.itemId)
        bottomNavigationView.itemTextColor = colorStateList
        bottomNavigationView.itemIconTintList = colorStateList
        menuItemHelper.setActiveMenuItem(item.itemId)
        val firstFragmentTag = firstFragmentTag

        // Enqueue the back stack action for the first fragment's tag
        fragmentManager.popBackStack(
            firstFragmentTag,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        val newlySelectedFragment =
            fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        // Going back to the first tab needs only the pop; for example, going from
        // bottomNavigation#1 to #0, the inclusive pop reverses the earlier attach.
        if (firstFragmentTag != newlySelectedItemTag) {
            val transaction = fragmentManager.beginTransaction()
                .attach(newlySelectedFragment)
                .setPrimaryNavigationFragment(newlySelectedFragment)

            for (i in 0 until graphIdToTagMap.size()) {
                if (graphIdToTagMap.valueAt(i) != newlySelectedItemTag) {
                    transaction.detach(fragmentManager.findFragmentByTag((firstFragmentTag))!!)
                }
            }

            // Naming the entry with the first tab's tag lets the next switch or a back press pop
            // it.
            transaction.addToBackStack(firstFragmentTag)
            transaction.setReorderingAllowed(true)
            transaction.commit()
        }
        selectedItemTag.element = newlySelectedItemTag
        isOnFirstFragment.element = newlySelectedItemTag == firstFragmentTag
        selectedNavController.value = newlySelectedFragment.navController
        return true
    }
}
