package pt.nos.player.ui

import app.player.events.PlayerRemoteDevicesListDialogOpen

/**
 * A single device is used directly, an empty list does nothing, and several devices open the
 * picker only while dialCheck is unset.
 */
internal suspend fun PlayerViewModel.checkRemoteDevices() {
    val devices = remoteDevicesRepository.getRemoteDevicesList()
    when {
        devices.size == 1 -> executeSendToTvAction(
            devices[0]
        )
        // The device picker is opened only once
        devices.size > 1 && dialCheck.not() -> {
            dialCheck = true
            // set on the main thread: a posted value is dropped when another is posted before it is delivered
            emitUiModel(
                PlayerRemoteDevicesListDialogOpen(
                    this,
                    devices
                )
            )
        }
    }
}
