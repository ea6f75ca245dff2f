/*
 * Submits the current item's send-to-TV action for a remote device and reports the outcome with a
 * toast. The action is chosen with isTrailer, and its submit path is sent to the repository with
 * the converted inputs. A missing path, a success and an error all restart the watch-together
 * timer. Any other RepoResult shows nothing and leaves the timer alone.
 */
package pt.nos.player.ui

import app.player.events.ToastTextCommand
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getSendToTvAction
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.toDto
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmitParameters
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidSeasonAndEpisode
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.seasonEpisode
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.getBoxName
import pt.nos.libraries.data_repository.repositories.RepoResult

suspend fun PlayerViewModel.executeSendToTvAction(device: RemoteDevice, inputs: List<ActionSubmitParameters>?) {
    // The chain is null when there is no current item, content, send-to-TV action, submit action
    // or path. In that case the failure toast is shown and the function returns early.
    currentNodeItem?.let { item ->
        item.content?.actions
            ?.getSendToTvAction(isTrailer)
            ?.submitAction
            ?.path
    } ?: run {
        emitState(
            ToastTextCommand("Não foi possível enviar o conteúdo para a box ${device.getBoxName()}")
        )
        PlayerViewModel.startWatchTogetherTimer(this)
        return
    }

    // The same chain was just checked above, so these assertions hold as long as currentNodeItem
    // is unchanged.
    val path = currentNodeItem!!
        .content
        ?.actions
        ?.getSendToTvAction(isTrailer)
        ?.submitAction
        ?.path!!

    // Null inputs stay null and are submitted as null.
    val dtoInputs = inputs?.toDto()

    when (val apiResult = actionRepository.submitAction(path, dtoInputs)) {
        is RepoResult.Success -> {
            // When hasValidSeasonAndEpisode is true, the label is the metadata title followed by
            // the seasonEpisode() text; otherwise it is the title alone.
            val contentTitle = currentNodeItem!!.content!!.let {
                if (it.hasValidSeasonAndEpisode()) {
                    "${it.metadata!!.title} ${it.seasonEpisode()}"
                } else {
                    it.metadata!!.title
                }
            }

            val deviceName = device.getBoxName()

            val message = "$contentTitle enviado para box $deviceName"
            emitState(
                ToastTextCommand(message)
            )

            PlayerViewModel.startWatchTogetherTimer(this)
        }

        is RepoResult.Error -> {
            emitState(
                ToastTextCommand("Não foi possível enviar o conteúdo para a box ${device.getBoxName()}")
            )
            PlayerViewModel.startWatchTogetherTimer(this)
        }

        else -> {}
    }
}
