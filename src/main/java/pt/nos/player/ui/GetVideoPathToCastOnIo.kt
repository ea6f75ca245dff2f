/*
 * Resolves a stream path for casting on the IO dispatcher and reports the result to the UI through
 * the view model. A parental-locked item with an airing channel is first unlocked by loading that
 * channel's live content. The profile or content id and the device-management info then feed
 * getVideoPathToStream. Success and Saved both store the path in videoPath and emit a
 * CastDataEvent. An Error is turned through the app dictionary into an ErrorState with optional
 * retry and device-management actions and is then reported. Any other result does nothing.
 */
package pt.nos.player.ui

import app.player.error.PlayerError
import app.player.events.CastDataEvent
import app.player.events.ErrorState
import app.player.events.PlayerResumeEvent
import logging.Logger
import app.player.mode.RegularState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getAction
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.repositories.RepoResult

internal suspend fun getVideoPathToCastOnIo(viewModel: PlayerViewModel, drmSystem: String) =
    withContext(Dispatchers.IO) {
        if (viewModel.isParentalLocked) {
            // The lock is cleared only when there is an airing channel to load; otherwise it stays
            // set and the path request still runs.
            if (viewModel.currentNodeItem?.content?.airingChannel != null) {
                viewModel.getChannelLiveContent(
                    viewModel.currentNodeItem!!.content!!.airingChannel!!,
                    false,
                )
                viewModel.isParentalLocked = false
            }
        }

        val authData = viewModel.authDataRepository
        // Falls back to the profile id when no content id is set, so contentId is non-null before
        // the !! on the next line.
        if (viewModel.contentId == null) viewModel.contentId = authData.getProfileId()
        val userSAAndCid = authData.getUserInfo().userSA to viewModel.contentId!!
        val deviceManagementRepo = viewModel.deviceManagementRepository
        // Its result is discarded; the call is made before getDeviceManagementInfo is read.
        deviceManagementRepo.getAuthenticationData()
        val deviceManagementInfo = deviceManagementRepo.getDeviceManagementInfo()

        when (val path = viewModel.getVideoPathUseCase.getVideoPathToStream(
            viewModel.isLinear,
            drmSystem,
            true,
            deviceManagementInfo,
            "",
            userSAAndCid.second,
        )) {
            is RepoResult.Success -> {
                val data = path.data
                viewModel.videoPath = data
                Logger.d("jdoe", "before CastData: 1")
                viewModel.emitUiModel(
                    CastDataEvent(
                        data,
                    ),
                )
            }
            is RepoResult.Saved -> {
                // Saved is handled the same way as Success; only the number in the log message
                // differs.
                val data = path.data
                viewModel.videoPath = data
                Logger.d("jdoe", "before CastData: 2")
                viewModel.emitUiModel(
                    CastDataEvent(
                        data,
                    ),
                )
            }
            is RepoResult.Error -> {
                // Each dictionary lookup calls isOnline() on its own, so the online state is read
                // once per lookup.
                val exceptionId = viewModel.appDictionary.getExceptionId(
                    path.noserror,
                    viewModel.networkManager.isOnline(),
                    true,
                )
                val serverCode = viewModel.appDictionary.getServerCode(
                    path.noserror,
                    viewModel.networkManager.isOnline(),
                )

                // Stored on the view model, and the ErrorState below reads its first and second
                // values as the title and message.
                viewModel.titleAndMessage = viewModel.appDictionary.getErrorTitleAndMessage(
                    serverCode,
                    null,
                    viewModel.networkManager.isOnline(),
                )
                // A missing action gives a false presence flag and null text, so ErrorState gets
                // both as absent for that button.
                val action =
                    viewModel.appDictionary.getAction(serverCode, AppDictionaryActionType.RETRY)
                val actionManage = viewModel.appDictionary.getAction(serverCode, AppDictionaryActionType.NOSID_MANAGE_DEVICES)

                viewModel.emitUiModel(
                    ErrorState(
                        PlayerError(
                            viewModel.titleAndMessage.first,
                            viewModel.titleAndMessage.second,
                            exceptionId,
                            serverCode,
                        ),
                        action != null,
                        action?.text,
                        actionManage != null,
                        actionManage?.text,
                        null,
                    ),
                )
                // While a watch-together room is connected, the mode reverts to RegularState and
                // playback resumes after the error is shown.
                if (viewModel.liveKitRoom.sid != null) {
                    // A non-null room sid is the test for a connected watch-together room.
                    viewModel.playerModeFlow.value = RegularState()
                    viewModel.emitState(PlayerResumeEvent.INSTANCE)
                }

                // The raw error is reported only after the error state has been emitted to the UI.
                PlayerViewModel.reportError(viewModel, path.noserror)
            }
            else -> {}
        }
    }
