/*
 * A no-argument callback for the error screen. With retry set, it reruns the device check.
 * Otherwise it passes the view model's errorMessage to openBrowserCustomTabs when that is not
 * null, then hides the error layout and shows the main layout.
 */
package pt.nos.devicemanagement.ui

import android.view.View

import app.browser.openBrowserCustomTabs

import app.resources4.ColorRes

internal class RetryErrorAction(
    val retry: Boolean,
    private val fragment: DeviceManagementFragment,
) : () -> Unit {

    override fun invoke() {
        if (retry) {
            fragment.viewModel.checkRegisteredDevices()
        } else {
            if (fragment.viewModel.errorMessage != null) {
                openBrowserCustomTabs(
                    ColorRes.nos_browser_toolbar_black,
                    fragment.requireContext(),
                    fragment.viewModel.errorMessage!!
                )
            }
            fragment.binding?.errorLayout?.visibility = View.GONE
            fragment.showMainLayout()
        }
    }
}
