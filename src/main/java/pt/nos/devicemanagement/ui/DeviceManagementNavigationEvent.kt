/*
 * Navigation targets for the device management flow as singleton objects, with None meaning there
 * is no destination.
 */
package pt.nos.devicemanagement.ui

sealed class DeviceManagementNavigationEvent {
    object NavigateToSelectProfileFragment : DeviceManagementNavigationEvent()
    object NavigateToCreateProfileFragment : DeviceManagementNavigationEvent()
    object NavigateToLoginFragment : DeviceManagementNavigationEvent()
    object NavigateToWhatsNewFragment : DeviceManagementNavigationEvent()
    object None : DeviceManagementNavigationEvent()
}
