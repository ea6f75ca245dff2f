package pt.nos.player.ui

import app.player.events.ToastTextCommand
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getSendToTvAction
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.toDto
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasValidSeasonAndEpisode
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.seasonEpisode
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.getBoxName
import pt.nos.libraries.data_repository.repositories.RepoResult

suspend fun PlayerViewModel.executeSendToTvAction(device: RemoteDevice, inputs: List<Route>?) {
    // If the node, content, actions, send-to-TV action, submit action or path is null, show the
    // failure toast, restart the timer and return without submitting.
    currentNodeItem?.let { item ->
        item.content?.actions
            ?.let { getSendToTvAction(it, isTrailer) }
            ?.submitAction
            ?.path
    } ?: run {
        emitCommand(
            ToastTextCommand(message = "Não foi possível enviar o conteúdo para a box ${getBoxName(device)}")
        )
        startWatchTogetherTimer()
        return
    }

    // This repeats the lookup from the guard above. The !! holds only while currentNodeItem is
    // unchanged between the two reads.
    val path = currentNodeItem!!
        .content
        ?.actions
        ?.let { getSendToTvAction(it, isTrailer) }
        ?.submitAction
        ?.path!!

    val dtoInputs = inputs?.toDto()

    // Only Success and Error give feedback. Any other result shows no toast and leaves the timer
    // alone.
    when (val apiResult = actionRepository.submitAction(path, dtoInputs)) {
        is RepoResult.Success -> {
            val contentTitle = currentNodeItem!!.content!!.let {
                // The season/episode suffix is added only when hasValidSeasonAndEpisode holds.
                if (hasValidSeasonAndEpisode(it)) {
                    "${it.metadata!!.title} ${seasonEpisode(it)}"
                } else {
                    it.metadata!!.title
                }
            }

            val deviceName = getBoxName(device)

            val message = "$contentTitle enviado para box $deviceName"
            emitCommand(
                ToastTextCommand(message = message)
            )

            startWatchTogetherTimer()
        }

        is RepoResult.Error -> {
            emitCommand(
                ToastTextCommand(message = "Não foi possível enviar o conteúdo para a box ${getBoxName(device)}")
            )
            startWatchTogetherTimer()
        }

        else -> {}
    }
}
