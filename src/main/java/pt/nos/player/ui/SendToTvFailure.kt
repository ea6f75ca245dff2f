package pt.nos.player.ui

import app.player.events.ToastTextCommand
import kf.h0_2
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.getBoxName

/**
 * This shows the same toast and restarts the timer like executeSendToTvAction's failure paths, but
 * runs inside withContext.
 */
suspend fun PlayerViewModel.showSendToTvFailure(device: RemoteDevice) = withContext(h0_2.c) {
    emitCommand(
        ToastTextCommand(
            message = "Não foi possível enviar o conteúdo para a box ${getBoxName(device)}"
        )
    )
    startWatchTogetherTimer()
}
