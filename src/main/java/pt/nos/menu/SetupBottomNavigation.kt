/*
 * Sets up the action bar and toolbar for the current navigation graph, unless the channels
 * onboarding has to run first. The graph label and the current destination's back-stack arguments
 * decide the path. Onboarding returns early; otherwise the code picks the home or the plain
 * toolbar, then the home or the back icon. Last, it re-attaches the fragment's destination
 * listener to the controller held in the LiveData.
 */
package pt.nos.menu

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.WhatsNewType

internal suspend fun MenuFragment.setupBottomNavigation(
    navController: NavController,
    navControllerLiveData: LiveData<NavController>
) {
    val graphLabel = navController.graph.label!!

    // Onboarding applies only to a channels graph that was not opened for search and whose
    // channels content type is OnBoarding. In that case no toolbar or listener setup happens.
    val shouldShowOnboarding = !openSearchOnStart &&
        graphLabel.contains("channels", ignoreCase = true) &&
        whatsNewViewModel.getContentType(MenuItemType.CHANNELS) is WhatsNewType.OnBoarding

    if (shouldShowOnboarding) {
        menuViewModel.setIsFirstTimeOpeningChannels()
        return
    }

    // Record that the guide menu has been opened
    if (graphLabel.contains("guia tv", ignoreCase = true)) {
        menuViewModel.setIsFirstTimeOpeningGuideMenu()
    }

    // Both flags come from the current destination's back-stack arguments, and both are false when
    // there is no current destination.
    val isSearchDestination = navController.currentDestination?.let {
        navController.getBackStackEntry(it.id).arguments!!.getBoolean("is_search", false)
    } ?: false

    val isRootNavigation =
        navController.currentDestination?.let {
            navController.getBackStackEntry(it.id).arguments!!.getBoolean("is_root_navigation", false)
        } ?: false

    NavigationUI.setupActionBarWithNavController(
        activity!! as AppCompatActivity,
        navController
    )

    updateToolbarColors()
    // The home toolbar is shown when the menu item is allowed for the current auth state and
    // either is not HOME or has the home toolbar flag set. For example, an allowed HOME item
    // without the flag falls into the collapsed branch.
    if ((menuItemHelper.isAllowed(menuViewModel.isAuthenticated) && menuItemHelper.currentType != MenuItemType.HOME)
            || (menuItemHelper.isAllowed(menuViewModel.isAuthenticated) && isHomeToolbarShown)
            ) {
        showHomeToolbar()
        showToolbarContainer()
        NavigationUI.setupActionBarWithNavController(
            activity!! as AppCompatActivity,
            navController
        )
    } else {
        resetAppBarBehavior()
        binding.transparentToolbarContainer.visibility = View.GONE
        binding.appbar.setExpanded(false, false)
    }
    // Search destinations always get the home icon. Root destinations get it only when the item is
    // allowed. Every other destination gets the back icon, with search and avatar hidden.
    if ((isRootNavigation && menuItemHelper.isAllowed(menuViewModel.isAuthenticated) && !isSearchDestination)
            || isSearchDestination
            ) {
        setHomeIcon(menuItemHelper.defaultType)
    } else {
        setBackIcon()
        hideSearchAndAvatar()
        skipBackHandling = false
    }

    // The listener is removed before it is added, so calling this again does not leave it
    // registered twice.
    navControllerLiveData.value!!
        .removeOnDestinationChangedListener(onDestinationChangedListener)

    navControllerLiveData.value!!
        .addOnDestinationChangedListener(onDestinationChangedListener)
}
