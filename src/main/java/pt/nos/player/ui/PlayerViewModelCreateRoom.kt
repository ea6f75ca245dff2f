package pt.nos.player.ui

import app.player.events.PlayerDismissed
import app.player.events.ToastTextCommand
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getError
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getMessage
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.retrieveAssetId
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse
import pt.nos.libraries.data_repository.repositories.RepoResult

/**
 * Creates a Watch Together room for the current asset and shows it.
 *
 * On failure the error is reported, the player is dismissed and, when the app dictionary
 * has a message for the error, that message is shown before the Watch Together timer starts.
 */
internal suspend fun PlayerViewModel.createRoom(): Boolean {
    // Falls back to sessionId. If neither is available, no room is requested and false is
    // returned.
    val assetId = currentNodeItem?.content?.retrieveAssetId(isChannel = isLinear, isPlaylist = isTrailer, action = currentAction) ?: sessionId
        ?: return false
    // Results other than Error or Success give false without emitting anything.
    return when (
        val result =
            watchTogetherRelatedInfoUseCase.createRoom(
                assetId,
            )
    ) {
        is RepoResult.Error -> {
            PlayerViewModel.reportError(this, result.noserror, exceptionType = ExceptionType.WARNING)
            emitState(PlayerDismissed.INSTANCE)
            // The toast and timer depend on a dictionary message, but dismissal above happens
            // regardless.
            appDictionary?.getError(result.noserror)?.getMessage()?.let {
                emitState(ToastTextCommand(it))
                PlayerViewModel.startWatchTogetherTimer(this)
            }
            false
        }
        is RepoResult.Success -> {
            val response = result.data as WatchTogetherResponse
            // The creator of the room is its host.
            watchTogetherData = response
            setupRoomConnection(response, isHost = true)
            true
        }
        else -> false
    }
}
