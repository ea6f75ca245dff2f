/*
 * Starts playback for a link. When the PrinoZo flag is on and the channel is not known to be
 * subscribed, it only shows a background, releases the player and loads live content. Otherwise it
 * signs a DAS token from the device's authentication data, requests the video path and wires
 * session control, the player, bookmark updates and watch-together from the result. If signing
 * throws, it re-authenticates the device and signs once more with freshly read data. Path errors
 * go to the view model's automatic retries.
 */
package pt.nos.player.ui

import app.player.error.PlayerError
import com.dorsafen.das.sdk.DasClientException
import app.injection.SignInDeviceIdle
import app.player.events.PrinoZoBackgroundCommand
import app.player.events.WatchTogetherButtonVisibilityCommand
import app.player.mode.WatchTogetherState
import app.player.events.PlayerPauseEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.isSubscribed
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse
import pt.nos.libraries.data_repository.repositories.RepoResult


internal class PlayerViewModelPlayState(
    private val viewModel: PlayerViewModel,
    private val channel: Channel?,
    private val link: String,
    private val forceRestart: Boolean,
) {

    suspend fun invoke() {
        // Channels the user is not subscribed to only get the impulse-buy background.
        if (viewModel.isPrinoZoEnabled && channel?.isSubscribed() != true) {
            // A null channel also reaches this branch, because null != true, so it is returned
            // here before its images are read.
            if (channel == null) return
            // Takes the URL of the first CONTENT_BACKGROUND image. With no such image an empty
            // string goes to getImageUrlWithDefaults, and a null result from that call also
            // becomes an empty string.
            val backgroundUrl = channel.images?.firstOrNull { img ->
                img.type == ImageAssetType.CONTENT_BACKGROUND.value
            }?.url ?: ""
            viewModel.emitUiModel(
                PrinoZoBackgroundCommand(
                    viewModel.getImageUrlWithDefaults(
                        backgroundUrl,
                        ImageAssetType.CONTENT_BACKGROUND,
                    ) ?: "",
                ),
            )
            // Only the release is moved to the main dispatcher. The rest runs on the caller's
            // dispatcher, which is IO when the launcher starts it.
            withContext(Dispatchers.Main) {
                viewModel.releasePlayer()
            }
            viewModel.getChannelLiveContent(
                channel,
                true,
            )
            // No token or video path is requested for this branch.
            return
        }

        val authDataRepository = viewModel.authDataRepository
        // contentId, when non-null, replaces the stored profile id and becomes the profileId sent
        // with the video path request.
        val profileId = viewModel.contentId ?: authDataRepository.getProfileId()
        val userSA = authDataRepository.getUserInfo().userSA ?: ""
        // The first element is used for signing and the second for the video path request.
        var userAndProfile = userSA to profileId
        val deviceManagementRepository = viewModel.deviceManagementRepository
        val authenticationData = deviceManagementRepository.getAuthenticationData()
        var deviceManagementInfo = deviceManagementRepository.getDeviceManagementInfo()
        // Every path below assigns a value. It is the empty string when the first signing fails.
        var dasToken: String
        try {
            dasToken = viewModel.generateSignatureForVid(authenticationData, deviceManagementInfo, userAndProfile.first)
        } catch (e: DasClientException) {
            dasToken = ""
            // The device is registered again, then signing is tried once more.
            if (viewModel.authStatusUseCase.redoAuthenticationData() != SignInDeviceIdle.instance) {
                // Re-registration did not end in the idle sign-in state, so the original signing
                // error is shown.
                notifyError(e)
            } else {
                // Registration went through, so the token is requested once more.
                userAndProfile = userSA to profileId
                // Authentication data and device info are read again after re-registration, so the
                // retry signs with what the repository now holds. The fresh device info is also
                // passed on to getVideoPath7.
                val retryAuthenticationData = viewModel.deviceManagementRepository.getAuthenticationData()
                deviceManagementInfo = viewModel.deviceManagementRepository.getDeviceManagementInfo()
                try {
                    dasToken = viewModel.generateSignatureForVid(
                        retryAuthenticationData,
                        deviceManagementInfo,
                        userAndProfile.first,
                    )
                } catch (retryError: DasClientException) {
                    // A second signing failure is reported and the method ends without requesting
                    // a video path.
                    notifyError(retryError)
                    return
                }
            }
        }
        getVideoPath7(deviceManagementInfo, dasToken, userAndProfile.second)
    }

    /**
     * Maps the DAS error code to a dictionary title and message, shows it through
     * handlePlayerError and reports it. Retry is offered only while retryCount is below 1, so only
     * on the first failure.
     */
    private fun notifyError(error: DasClientException) {
        val errorCode = error.errorCode.toString()
        // appDictionary must be non-null here, or the !! throws.
        val titleAndMessage = viewModel.appDictionary!!.getErrorTitleAndMessage(
            errorCode,
            isOnline = viewModel.networkManager.isOnline(),
        )
        // The text of the underlying cause goes only to the report. It is null when there is no
        // cause.
        val cause = error.cause?.toString()
        val title = titleAndMessage.first
        val message = titleAndMessage.second
        viewModel.handlePlayerError(
            PlayerError(title, message, errorCode, null),
            NosError(errorCode, title, message),
            canRetry = viewModel.retryCount < 1,
        )
        PlayerViewModel.reportError(viewModel, NosError(errorCode, title, message), cause)
    }

    /**
     * Requests the stream path for link with the flag argument false, then handles Success, Saved
     * and Error. Any other result type is ignored.
     */
    private suspend fun getVideoPath7(
        deviceManagementInfo: DeviceManagementInfoResponse?,
        dasToken: String,
        profileId: String?,
    ) {
        Logger.d("Dorvalo", "Player getVideoPath7 link: $link")
        val result = viewModel.getVideoPathUseCase.getVideoPathToStream(
            link,
            false,
            deviceManagementInfo,
            dasToken,
            profileId,
        )
        when (result) {
            is RepoResult.Success -> {
                val data = result.data
                Logger.d("Dorvalo", "Player getVideoPath7: " + data.videoPath)
                // The path is applied and its sessionId stored before session control is set up
                // with that same id. The !! throws if the path carries no session id.
                PlayerViewModel.applyVideoPath(viewModel, data.videoPath)
                val sessionId = data.videoPath.sessionId
                viewModel.sessionId = sessionId!!
                viewModel.sessionControlManager.setupSessionControlManager(link, sessionId, viewModel, viewModel.appDictionary)
                viewModel.videoPathWithDrm = data
                // The watch-together button is shown only when the feature is on and the current
                // player mode can move to WatchTogetherState.
                viewModel.emitUiModel(
                    WatchTogetherButtonVisibilityCommand(
                        viewModel.wtFeatureEnabled() &&
                            viewModel.playerModeFlow.value.canTransitionTo(WatchTogetherState::class),
                    ),
                )
                // forceRestart is passed through from the launcher to decide how the player is
                // prepared.
                viewModel.preparePlayer(data, forceRestart)
                val bookmarkUpdateRate = data.bookmarkUpdateRate
                viewModel.bookmarkUpdateRate = bookmarkUpdateRate
                // The rate from the response is kept on the view model and used right away to
                // schedule bookmark updates.
                viewModel.scheduleBookmarkUpdate(bookmarkUpdateRate)
                // A room is joined only if a watch-together response is already held and the
                // feature is enabled.
                if (viewModel.watchTogetherResponse != null && viewModel.wtFeatureEnabled()) {
                    viewModel.joinRoom()
                }
            }
            is RepoResult.Saved -> {
                // The steps repeat the Success branch in the same order for a result marked Saved.
                val data = result.data
                Logger.d("Dorvalo", "Player getVideoPath7 Saved: " + data.videoPath)
                PlayerViewModel.applyVideoPath(viewModel, data.videoPath)
                val sessionId = data.videoPath.sessionId
                viewModel.sessionId = sessionId!!
                viewModel.sessionControlManager.setupSessionControlManager(link, sessionId, viewModel, viewModel.appDictionary)
                viewModel.videoPathWithDrm = data
                viewModel.emitUiModel(
                    WatchTogetherButtonVisibilityCommand(
                        viewModel.wtFeatureEnabled() &&
                            viewModel.playerModeFlow.value.canTransitionTo(WatchTogetherState::class),
                    ),
                )
                viewModel.preparePlayer(data, forceRestart)
                val bookmarkUpdateRate = data.bookmarkUpdateRate
                viewModel.bookmarkUpdateRate = bookmarkUpdateRate
                viewModel.scheduleBookmarkUpdate(bookmarkUpdateRate)
                if (viewModel.watchTogetherResponse != null && viewModel.wtFeatureEnabled()) {
                    viewModel.joinRoom()
                }
            }
            is RepoResult.Error -> {
                // On error the watch-together button is hidden first.
                viewModel.emitUiModel(WatchTogetherButtonVisibilityCommand(false))
                val networkManager = viewModel.networkManager
                // The exception id and server code both depend on the error and on whether the
                // device is online. The server code then selects the dictionary title and message.
                val exceptionId = viewModel.appDictionary.getExceptionId(
                    result.noserror,
                    networkManager.isOnline(),
                    true,
                )
                val serverCode = viewModel.appDictionary.getServerCode(
                    result.noserror,
                    networkManager.isOnline(),
                )
                // The title and message are stored on the view model, and the PlayerError below is
                // built from that stored pair.
                viewModel.titleAndMessage = viewModel.appDictionary.getErrorTitleAndMessage(
                    serverCode,
                    null,
                    networkManager.isOnline(),
                )
                val playerError = PlayerError(
                    viewModel.titleAndMessage.first,
                    viewModel.titleAndMessage.second,
                    exceptionId,
                    serverCode,
                )
                // Hands the error to automatic retries for the same link. The retry UI is visible
                // only while retryCount is below 1.
                PlayerViewModel.startPlayerAutoRetries(
                    viewModel,
                    playerError,
                    result.noserror,
                    link,
                    isVisible = viewModel.retryCount < 1,
                )
            }
            else -> Unit
        }
    }
}
