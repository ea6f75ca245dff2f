/*
 * Swaps the menu content for the error layout; on later launches it first opens the server error
 * link, if present, in a browser custom tab.
 */
package pt.nos.menu

import android.view.View
import app.browser.openBrowserCustomTabs

internal fun MenuFragment.showErrorViewState(firstTimeOpeningApp: Boolean) {
    if (firstTimeOpeningApp) {
        menuViewModel.setIsFirstTimeOpeningApp()
    } else {
        menuViewModel.serverErrorMessage?.let { openLink ->
            openBrowserCustomTabs(R.color.nos_browser_toolbar_black, context!!, openLink)
        }
    }
    binding.menuCoordinator.visibility = View.GONE
    binding.errorLayout.visibility = View.VISIBLE
}
