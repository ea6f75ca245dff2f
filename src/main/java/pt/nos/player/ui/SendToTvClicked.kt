/*
 * Runs the remote-device check on the IO dispatcher, suspending until done.
 */
package pt.nos.player.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerViewModel.sendToTvRemoteDevicesOnIo() =
    withContext(Dispatchers.IO) {
        checkRemoteDevices()
    }
