/*
 * UI states for device management: loading, none, or an error with title, message and optional
 * retry, manage devices and logout buttons.
 */
package pt.nos.devicemanagement.ui

sealed class DeviceManagementUiEvent {
    object Loading : DeviceManagementUiEvent()
    data class Error(
        val title: String,
        val message: String,
        val showRetryBtn: Boolean = false,
        val retryBtnText: String? = null,
        val showManageDevicesBtn: Boolean = false,
        val manageDevicesBtnText: String? = null,
        val showLogoutBtn: Boolean = false,
    ) : DeviceManagementUiEvent()

    object None : DeviceManagementUiEvent()
}
