package app.navigation

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Creates or reuses one NavHostFragment per graph and installs the selection, reselection and back
 * stack listeners. It returns LiveData holding the selected tab's NavController.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    menuItemHelper: BottomMenuColorManager,
    firstFragmentIndex: Int
):MutableLiveData<NavController> {

    // Map of tags
    val graphIdToTagMap = SparseArray<String>()

    val selectedNavController = MutableLiveData<NavController>()
    val firstFragmentGraphId = Ref.IntRef()

    // First create a NavHostFragment for each NavGraph ID
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = "bottomNavigation#$index"

        // Arguments for the nav host fragment of this menu item
        val bundle = Bundle()
        bundle.putString("menu_id", menuItemHelper.navIdToMenuItemType[navGraphId].value)
        bundle.putInt("menu_color", menuItemHelper.menuItemColors[menuItemHelper.navIdToMenuId[navGraphId]])
        bundle.putBoolean("is_root_navigation", true)

        // commitNow adds the fragment synchronously, so it can be found by tag right away in the
        // deep-link loop and in the listeners.
        val navHostFragment: NavHostFragment =
            fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
                ?: NavHostFragment.create(navGraphId, bundle).also { navHostFragment ->
                    fragmentManager.beginTransaction()
                        .add(containerId, navHostFragment, fragmentTag)
                        .commitNow()
                }

        // Obtain its id
        val graphId = navHostFragment.navController.graph.id

        // The first entry of navGraphIds defines the first tab. firstFragmentIndex plays no part
        // in that.
        if (index == 0) {
            firstFragmentGraphId.element = graphId
        }

        // Save to the map
        graphIdToTagMap.put(graphId, fragmentTag)

        // Handle the nav host fragment depending on whether it's the selected item.
        if (this.selectedItemId == graphId) {
            // Update livedata with the selected graph
            selectedNavController.value = navHostFragment.navController
            // Attach navHostFragment fragment
            try {
                // Any exception from this transaction is ignored, and setup continues with the
                // next graph.
                fragmentManager.beginTransaction().apply {
                    attach(navHostFragment)
                    if (index == firstFragmentIndex) {
                        setPrimaryNavigationFragment(navHostFragment)
                    }
                }.run { commitNow() }
            } catch (ignored: Exception) {
            }

        } else {
            fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
        }
    }

    val selectedItemTag = Ref.ObjectRef<String>()
    // If selectedItemId matches no graph, this tag is null.
    selectedItemTag.element = graphIdToTagMap[this.selectedItemId]
    val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId.element]
    val isOnFirstFragment = Ref.BooleanRef()
    isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
    menuItemHelper.setActiveMenuItem(this.selectedItemId)

    // When a navigation item is selected
    this.setOnNavigationItemSelectedListener(
        NavItemSelectedListener(
            fragmentManager,
            graphIdToTagMap,
            selectedItemTag,
            menuItemHelper,
            this,
            firstFragmentTag,
            isOnFirstFragment,
            selectedNavController
        )
    )


    // On item reselected, pop the selected graph's nav controller
    this.setOnNavigationItemReselectedListener(NavItemReselectedListener(graphIdToTagMap, fragmentManager))

    // Handle deep link
    val bundle = Bundle()
    // Every tag was added in the first loop, so the lookup normally succeeds. The fallback would
    // create a host with an empty bundle, without menu_id or menu_color.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val fragmentTag = "bottomNavigation#$index"

        // Find or create the nav host fragment
        val navHostFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId, bundle).also {
                fragmentManager.beginTransaction()
                    .add(containerId, it, fragmentTag)
                    .commitNow()
            }

        if (navHostFragment.navController.handleDeepLink(intent)
            && this.selectedItemId != navHostFragment.navController.graph.id) {
            // The selection listener is already installed, so a deep-linked tab switch runs the
            // same code as a user click.
            this.selectedItemId = navHostFragment.navController.graph.id
        }
    }


    // Whenever the back stack changes, restore the first tab if its back stack record is gone
    // and reset the selected graph if its current destination is not valid.
    val backStackListener = BackStackListener(
        isOnFirstFragment,
        fragmentManager,
        firstFragmentTag,
        this,
        firstFragmentGraphId,
        selectedNavController
    )

    fragmentManager.addOnBackStackChangedListener(backStackListener)

    // Callers observe this LiveData to follow the NavController of whichever tab is current.
    return selectedNavController
}
