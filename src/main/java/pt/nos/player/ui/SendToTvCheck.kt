package pt.nos.player.ui

import app.player.events.PlayerRemoteDevicesListDialogOpen

/**
 * A single device is used directly, an empty list does nothing, and several devices open the
 * picker only while isBuffering is unset (the picker's dismiss or the drawer's close clears it).
 */
internal suspend fun PlayerViewModel.checkRemoteDevices() {
    val devices = remoteDevicesRepository.getRemoteDevicesList()
    when {
        devices.size == 1 -> executeSendToTvAction(
            devices[0]
        )
        // The device picker is not opened twice at once
        devices.size > 1 && isBuffering.not() -> {
            isBuffering = true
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
