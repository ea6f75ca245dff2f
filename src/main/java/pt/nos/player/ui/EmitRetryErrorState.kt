/*
 * Builds and emits the error screen shown once player reloads are exhausted. It resolves the error
 * code, looks up title, message and the retry and manage-devices actions in the app dictionary,
 * reports the error unless silent, and emits an ErrorState. When the LiveKit room has a session
 * id, it also resets the player mode to regular and emits a resume event.
 */
package pt.nos.player.ui

import app.player.error.PlayerError
import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import app.player.mode.RegularState
import app.player.events.ErrorState
import app.player.events.PlayerResumeEvent

internal suspend fun PlayerViewModel.emitRetryErrorState(
    actionInfo: PlayerError, silent: Boolean, error: NosError, errorTitle: String, errorBody: DorsafenErrorBody,
    reportError: Boolean
) {
    // The server code wins, and the error's own id is used only when it is null.
    val serverErrorCode = actionInfo.serverCode ?: actionInfo.id
    // The result is also kept on the view model, and the current online status is passed with the
    // code.
    errorTitleAndMessage = appDictionary.getErrorTitleAndMessage(serverErrorCode, null, networkManager.isOnline())
    val errorMessage = errorTitleAndMessage?.second
    val retryAction = appDictionary.getAction(serverErrorCode, AppDictionaryActionType.RETRY)
    val manageAction = appDictionary.getAction(serverErrorCode, AppDictionaryActionType.NOSID_MANAGE_DEVICES)

    // Each button is offered only when the dictionary defines that action for this code.
    val showRetry = retryAction != null
    val showManageTouchpoints = manageAction != null

    // Reporting is forced while videoPathRetry is still below 1, even when reportError is false.
    if (!silent) PlayerViewModel.reportError(this, error, errorTitle, errorBody, reportError || videoPathRetry < 1)

    emitUiModel(
        ErrorState(
            actionInfo,
            showRetry,
            retryAction?.text,
            showManageTouchpoints,
            manageAction?.text,
            errorMessage
        )
    )
    liveKitRoom.sid?.let {
        playerModeFlow.value = RegularState()
        emitState(PlayerResumeEvent.INSTANCE)
    }
}
