/*
 * Builds and shows the player error for the NTV137 error type. It looks up the exception id,
 * server code, title, message and the retry and external-link actions in the view model's app
 * dictionary, also passing the current online state. The resulting ErrorState is emitted to the
 * UI, and then the error is reported through PlayerViewModel.reportError. When the LiveKit room
 * has a sid, the player mode is set to RegularState and a resume event is emitted before the
 * report.
 */
package pt.nos.player.ui

import app.player.error.PlayerError
import app.player.events.ErrorState
import app.player.events.PlayerResumeEvent
import app.player.mode.RegularState
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode

internal class ShowNtv137Body(
    private val viewModel: PlayerViewModel,
) {
    suspend fun run() {
        // Every lookup below reads appDictionary, so initErrorCodeMap is called first while it is
        // still null.
        if (viewModel.appDictionary == null) {
            viewModel.initErrorCodeMap()
        }
    
        val errorType = ErrorType.NTV137.errorType
        val nosError = NosError(errorType)
        val exceptionId =
            getExceptionId(viewModel.appDictionary, nosError, viewModel.networkManager.isOnline())
        val errorCode =
            getServerCode(viewModel.appDictionary, nosError, viewModel.networkManager.isOnline())
        // The pair is stored on the view model, and its second element supplies both the
        // PlayerError message and the ErrorState's own message argument.
        viewModel.titleAndMessage =
            getErrorTitleAndMessage(viewModel.appDictionary, errorCode, null, viewModel.networkManager.isOnline())
        val message = viewModel.titleAndMessage.second
        val pdiAction = viewModel.appDictionary.getAction(errorCode, AppDictionaryActionType.RETRY)
        val pdiExternalAction =
            viewModel.appDictionary.getAction(errorCode, AppDictionaryActionType.OPEN_EXTERNAL_LINK)
    
        val playerError = PlayerError(
            viewModel.titleAndMessage.first,
            viewModel.titleAndMessage.second,
            exceptionId,
            errorCode,
        )
        // Each action flag is true only when the dictionary returned an action for errorCode, and
        // its text is passed along; otherwise the text is null.
        val errorState = ErrorState(
            playerError,
            pdiAction != null,
            pdiAction?.text,
            pdiExternalAction != null,
            pdiExternalAction?.text,
            message,
        )
        viewModel.emitUiModel(errorState)
    
        if (viewModel.liveKitRoom.sid != null) {
            viewModel.playerModeFlow.value = RegularState()
            viewModel.emitState(PlayerResumeEvent.INSTANCE)
        }
    
        PlayerViewModel.reportError(
            viewModel,
            NosError(playerError.id, playerError.title, playerError.message)
        )
    }
}
