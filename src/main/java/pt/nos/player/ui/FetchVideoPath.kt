/*
 * Resolves which channel is playing, requests a signed stream path for the asset and starts
 * playback, or shows a purchase screen or error instead. The given channel, or the one airing in
 * the current node, is pushed to currentChannelFlow and the banner store. An unsubscribed linear
 * channel stops there: its background image is shown, the player is released and its buy actions
 * run in backgroundScope. Otherwise device data is signed, retrying once after re-registration,
 * and the stream path is fetched. The view model's contentId, isParentalLocked, videoPath,
 * bookmarkUpdateRate and retryCount are read or written along the way.
 */
package pt.nos.player.ui

import androidx.lifecycle.viewModelScope
import com.dorsafen.das.sdk.DasClientException
import app.injection.SignInDeviceIdle
import pt.nos.libraries.data_repository.localsource.entities.BannerChannel
import app.player.error.PlayerError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.channels.isSubscribed
import pt.nos.libraries.data_repository.repositories.RepoResult
import app.player.events.PrinoZoBackgroundCommand
import app.player.events.WatchTogetherButtonVisibilityCommand

/**
 * shouldGetData fetches live content before anything else, a null itemContent on linear content
 * makes the channel resolve from the current node, assetId is both the channelList lookup key and
 * the stream request key, and isSeek goes only to startPlayer.
 */
internal suspend fun PlayerViewModel.fetchVideoPath(
    shouldGetData: Boolean,
    itemContent: Channel?,
    assetId: String,
    isSeek: Boolean
) {
    var currentChannelCopy : Channel? = itemContent
    if (shouldGetData) {
        // Passes false here, while the unsubscribed branch below passes true for its refetch.
        getChannelLiveContent(itemContent, false)
    }
    if (isLinear) {
        if (itemContent == null) {
            val channelCopy = currentNodeItem?.content?.airingChannel?.serviceId ?: ""
            // Tries in order the channel found by the airing channel's serviceId, the airing
            // channel object itself, then the first channelList entry with a matching assetId.
            // With no current node the lookup key is "" and the value comes from channelList or
            // stays null.
            currentChannelCopy = getChannelById(channelCopy) ?: currentNodeItem?.content?.airingChannel ?: channelList?.firstOrNull { it.assetId == assetId }
        }
    } else {
        // Non-linear content has no channel, so the flow below receives null.
        currentChannelCopy = null
    }
     currentChannelFlow.value = currentChannelCopy

    // A pending watch-together session refetches live content for the current channel.
    if (watchTogetherResponse != null && currentChannel != null) {
        Logger.d(
            "Quillen",
            "before new getChannelLiveContent  useLiveAssetId: $isParentalLocked"
        )
        getChannelLiveContent(currentChannel, false)
    }

    // Send the banner of the airing channel
    if (isLinear) {
        // contentId is filled lazily from the profile id; the non-null assertion on it below
        // relies on this step.
        if (contentId == null) {
            contentId = authDataRepository.getProfileId()
        }
        // A banner is sent only when the node has content and that content names an airing
        // channel; otherwise this yields null and nothing is updated.
        val channelLiveContent = currentNodeItem?.content?.let { content ->
            content.airingChannel?.let { ChannelLiveContent(channel = it, content = content) }
        }
        channelLiveContent?.let { content ->
            Logger.d(
                "PlayerViewModel",
                "bannerChannel: ${content.channel.name}   ---   currentChannel: ${currentChannel?.name}"
            )
            bannerChannelRelatedUseCase.updateBannerChannel(
                    BannerChannel(
                        profileId = contentId!!,
                        channelLiveContent = content
                    ),
            )
        }

    }

    // Channel not subscribed, so we can't get video
    if (isLinear && currentChannel?.isSubscribed() != true) {
        // If currentChannel is null, nothing is emitted and the function still returns below
        // without fetching a stream.
        currentChannel?.let { channelToUse ->
            emitUiModel(
                PrinoZoBackgroundCommand(
                    getImageUrlWithDefaults(
                        currentChannel?.images?.find { image -> image.type == ImageAssetType.CONTENT_BACKGROUND.value }?.url
                            ?: "",
                        ImageAssetType.CONTENT_BACKGROUND,
                    ) ?: ""
                ),
            )
            // The player stops on the main dispatcher in viewModelScope, separate from the buy
            // flow in backgroundScope.
            viewModelScope.launch(Dispatchers.Main) {
                // Launched on the main dispatcher so releasing the player does not run on this
                // coroutine's context.
                releasePlayer()
            }

            getChannelLiveContent(currentChannel, true)

            // Buy actions are launched only for a channel with a serviceId.
            channelToUse.serviceId?.let {

                backgroundScope.launch {
                    // The channel's buy actions become the impulse-buy view's buttons; without any,
                    // the channel list is refreshed instead.
                    runChannelActions(this@fetchVideoPath, it, channelToUse)
                }
            }
        }
        // Returning here keeps an unsubscribed linear channel from requesting a stream path.
        return
    }

    initErrorCodeMap()
    checkIfHasSendToTV()

    // The lock flag is cleared only when an airing channel exists and its live content has been
    // refetched.
    if (isParentalLocked) {
        val airingChan = currentNodeItem?.content?.airingChannel
        if (airingChan != null) {
            getChannelLiveContent(airingChan, false)
            isParentalLocked = false
        }
    }

    val userInfo = authDataRepository.getUserInfo()
    if (contentId == null) {
        contentId = authDataRepository.getProfileId()
    }
    // A missing userSA becomes an empty string; profileId is a var because the retry path
    // reassigns it.
    var (userSA, profileId) = Pair(userInfo.userSA ?: "", contentId!!)
    var deviceManInf = deviceManagementRepository.getAuthenticationData()
    // a device not registered yet (its registration at the start failed) is registered first, as after a DAS error
    var devMangInf = deviceManagementRepository.getDeviceManagementInfo() ?: authStatusUseCase.redoAuthenticationData().let { deviceManagementRepository.getDeviceManagementInfo() }
    var authorization = ""
    try {
        // The signature covers the authentication data, the management info and userSA; a
        // DasClientException leads to re-registration below.
        authorization = generateSignatureForVid(deviceManInf, devMangInf, userSA)
    } catch (ex: DasClientException) {
        // the device is registered again; the sign-in state decides between reporting the error
        // and signing again
        val state = authStatusUseCase.redoAuthenticationData()
        // Any state other than idle is reported as an error; the DAS error code, for example 42,
        // becomes the string "42" used both as dictionary key and NosError id.
        if(state != SignInDeviceIdle.instance) {
            val exceptionIdAir = ex.errorCode.toString()
            val (title, message) = appDictionary!!.getErrorTitleAndMessage(
                exceptionIdAir,
                null,
                networkManager.isOnline()
            )
            val errorCause = ex.cause?.toString()
            val error = PlayerError(title, message, exceptionIdAir, null)
            val nosError = NosError(
                exceptionIdAir,
                title,
                message
            )

            // isVisible is true only while retryCount is 0, so later automatic retries stay
            // hidden.
            PlayerViewModel.startPlayerAutoRetries(
                this,
                error,
                nosError,
                errorCause,
                isVisible = retryCount < 1
            )

            PlayerViewModel.reportError(
                this,
                nosError,
                errorCause
            )
            // Returns before the stream request, since there is no authorization to send.
            return
        } else { // if state IS SignInDeviceIdle, try again
            // Device data is reloaded after re-registration and signing is tried once more; a
            // second failure is not retried again here.
            profileId = contentId!!
            deviceManInf = deviceManagementRepository.getAuthenticationData()
            devMangInf = deviceManagementRepository.getDeviceManagementInfo()
            try {
                authorization = generateSignatureForVid(deviceManInf, devMangInf, userSA)

            } catch (ex: DasClientException) {
                // Reported exactly like the first failure.
                val exceptionIdAir = ex.errorCode.toString()
                val (title, message) = appDictionary!!.getErrorTitleAndMessage(
                    exceptionIdAir,
                    null,
                    networkManager.isOnline()
                )
                val errorCause = ex.cause?.toString()
                val error = PlayerError(title, message, exceptionIdAir, null)
                val nosError = NosError(
                    exceptionIdAir,
                    title,
                    message
                )

                PlayerViewModel.startPlayerAutoRetries(
                    this,
                    error,
                    nosError,
                    errorCause,
                    isVisible = retryCount < 1
                )

                PlayerViewModel.reportError(
                    this,
                    nosError,
                    errorCause
                )
                return
            }
        }
    }

    // The request carries the linear flag, asset, management info, signed authorization and
    // profileId.
    val responseVideoPath = getVideoPathUseCase.getVideoPathToStream(
        isLinear,
        assetId,
        false,
        devMangInf,
        authorization,
        profileId
    )

    // Saved and Success run the same steps; any other result is ignored.
    when (val response = responseVideoPath) {
        is RepoResult.Saved -> {
            val videoPathData = response.data
            PlayerViewModel.applyVideoPath(this, videoPathData.videoPath)
            // Requires the returned video path to carry a sessionId.
            sessionControlManager.setupSessionControlManager(assetId, videoPathData.videoPath.sessionId!!, this@fetchVideoPath, appDictionary)
            videoPath = videoPathData
            emitUiModel(WatchTogetherButtonVisibilityCommand(wtFeatureEnabled()))
            // The player starts before bookmark updates are scheduled at the rate the response
            // supplies.
            startPlayer(videoPathData, isSeek)
            bookmarkUpdateRate = videoPathData.bookmarkUpdateRate
            scheduleBookmarkUpdate(bookmarkUpdateRate)

            // A pending watch-together room is joined only after playback starts and when the
            // feature is enabled.
            if(watchTogetherResponse != null && wtFeatureEnabled()) joinRoom()
        }

        is RepoResult.Error -> {
            // The watch-together button is hidden whenever no stream is available.
            emitUiModel(WatchTogetherButtonVisibilityCommand(false))

            val noserror = response.noserror

            // Two ids are derived: the exception id labels the PlayerError, while the server code
            // is both the dictionary key for title and message and the error's code.
            val serverId = appDictionary.getExceptionId(
                noserror,
                networkManager.isOnline(),
                true
            )
            val serverCode = appDictionary.getServerCode(
                noserror,
                networkManager.isOnline()
            )
            titleAndMessage = appDictionary.getErrorTitleAndMessage(
                serverCode,
                null,
                networkManager.isOnline()
            )

            val error =
                PlayerError(
                    titleAndMessage.first,
                    titleAndMessage.second,
                    serverId,
                    serverCode,
                )


            // Unlike the signing failures, no reportError call or error cause accompanies these
            // retries.
            PlayerViewModel.startPlayerAutoRetries(
                this,
                error,
                noserror,
                isVisible = retryCount < 1
            )
        }

        is RepoResult.Success -> {
            // Same steps as the Saved branch.
            Logger.d("Marlow", "Player getVideoPath7")
            val videoPathData = response.data
            PlayerViewModel.applyVideoPath(this, videoPathData.videoPath)
            sessionControlManager.setupSessionControlManager(assetId, videoPathData.videoPath.sessionId!!, this@fetchVideoPath, appDictionary)
            videoPath = videoPathData
            emitUiModel(WatchTogetherButtonVisibilityCommand(wtFeatureEnabled()))
            startPlayer(videoPathData, isSeek)
            bookmarkUpdateRate = videoPathData.bookmarkUpdateRate
            scheduleBookmarkUpdate(bookmarkUpdateRate)
            if(watchTogetherResponse != null && wtFeatureEnabled()) joinRoom()
        }

        else -> Unit
    }
}
