/*
 * Listens for the outcome of a connectivity check before the player retries after a failure. When
 * the check reports a network exception, it builds the offline NTV110 error from the app
 * dictionary and reports it. It then posts that error with an optional retry action and, while a
 * room sid exists, returns the player to RegularState and emits a resume event. When the check
 * succeeds, it hands the constructor-captured failure context to the view model's
 * autoRetryOnSuccess. Both callbacks first clear the view model's executor reference.
 */
package pt.nos.player.ui

import app.player.error.PlayerError
import app.player.events.ErrorState
import app.player.events.PlayerResumeEvent
import app.player.mode.RegularState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.netdetector.retry.CheckConnectivityRetryableExecutor

class PlayerAutoRetryListener(
    private val viewModel: PlayerViewModel,
    private val retryOnFailure: Boolean,
    private val lastError: NosError?,
    private val videoPath: String,
    private val dorsafenErrorBody: DorsafenErrorBody?,
    private val isPlaybackPending: Boolean,
    private val contentId: String,
    private val errorDetails: PlayerError
) : CheckConnectivityRetryableExecutor.Listener {

    override suspend fun onNetworkException() {
        viewModel.connectivityRetryExecutor = null
        // Passing isOnline = false selects the offline variant of the NTV110 text. The pair is
        // stored on the view model, and its first and second values become the error's title and
        // message below.
        viewModel.titleAndMessage = viewModel.appDictionary.getErrorTitleAndMessage(
            ErrorType.NTV110.errorType,
            isOnline = false
        )
        val error = PlayerError(
            viewModel.titleAndMessage.first,
            viewModel.titleAndMessage.second,
            ErrorType.NTV110.errorType,
            null
        )
        // Whether a retry button appears depends only on the dictionary: if it holds a RETRY
        // action for NTV110, its text labels the button, and if it holds none, no retry is
        // offered.
        val retryAction =
            viewModel.appDictionary.getAction(
                error.id,
                AppDictionaryActionType.RETRY
            )
        val isRetryActionAvailable = retryAction != null
        PlayerViewModel.reportError(
            viewModel,
            NosError(
                error.id, error.title, error.message
            )
        )

        // postValue hands the state to LiveData asynchronously, so observers see it on the main
        // thread after this method has moved on.
        viewModel.errorState.postValue(
            ErrorState(
                error,
                isRetryActionAvailable,
                retryAction?.text,
                false,
                null,
                null
            )
        )

        // Only while a watch-together room is connected does the player switch back to RegularState and
        // emit a resume event.
        if (viewModel.liveKitRoom.sid != null) {
            viewModel.playerModeFlow.value = RegularState()
            viewModel.emitState(PlayerResumeEvent.INSTANCE)
        }
    }

    override suspend fun onSuccess(attempt: Int) {
        viewModel.connectivityRetryExecutor = null
        // The retry is launched in viewModelScope rather than run inline, so onSuccess returns
        // before it runs, and the work is cancelled together with the view model's scope.
        viewModel.viewModelScope.launch {
            viewModel.autoRetryOnSuccess(
                retryOnFailure,
                lastError,
                videoPath,
                dorsafenErrorBody,
                isPlaybackPending,
                contentId,
                errorDetails
            )
        }
    }
}
