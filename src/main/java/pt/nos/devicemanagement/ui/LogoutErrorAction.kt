/*
 * A no-argument callback that signs out through the fragment's view model.
 */
package pt.nos.devicemanagement.ui

internal class LogoutErrorAction(private val fragment: DeviceManagementFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.logout()
    }
}
