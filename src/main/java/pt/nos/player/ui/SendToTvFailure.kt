/*
 * Shows the send-to-TV failure toast on the main dispatcher and restarts the watch-together timer,
 * the same steps as executeSendToTvAction's failure paths. The function switches to Main itself,
 * so callers may run on any dispatcher.
 */
package pt.nos.player.ui

import app.player.events.ToastTextCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.getBoxName

suspend fun PlayerViewModel.showSendToTvFailure(device: RemoteDevice) = withContext(Dispatchers.Main) {
    emitState(
        ToastTextCommand(
            "Não foi possível enviar o conteúdo para a box ${device.getBoxName()}"
        )
    )
    PlayerViewModel.startWatchTogetherTimer(this@showSendToTvFailure)
}
