package pt.nos.player.ui

import android.util.Log
import androidx.activity.result.b_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException

import d6.d0_2

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.threeten.bp.Duration

import app.drm.DrmManager
import app.flow.EventFlow
import app.player.controller.PlayerController
import app.player.dialog.TrackSelectionListener
import app.player.error.PlayerError
import app.player.events.PlayerEvent
import app.player.mode.NoneState
import app.player.mode.RegularState

import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.enums.LicenseProviderType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttObject
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener

import y5.j0_2
import y5.j2_2
import y5.w_2

/**
 * Owns the player, DRM and error-handling state for one playback screen. Most playback errors are
 * mapped here to an ErrorType, retried through startPlayerAutoRetries and reported.
 */
class PlayerViewModel : ViewModel(), j2_2, a0_2, PlayerChannelListFragmentListener,
    RemoteDeviceListDialogListener, TrackSelectionListener, InteractWithPlayer, d0_2 {
    var appDictionary: AppDictionary? = null
    var bookmarkJob: Job? = null
    val channelState: n0_2

    val coroutineScope: CoroutineScope
    var currentChannelId: String? = null

    // Position to resume from, in seconds
    var delayMillis = 0L
    var handlingDrmError = false
    var player: w_2? = null
    var isTrailer = false
    var playbackJob: Job? = null
    val playerModeFlow: MutableStateFlow<Any>
    var retryCount = 0

    val drmManager: DrmManager
    val bootstrapRepository: BootstrapRepository
    var contentId: String? = null
    var droppedFramesCount = 0
    lateinit var titleAndMessage: Pair<String, String>
    var isDrmEnabled = false
    var isLinear = false
    var isWatchTogetherHost = false
    var licenseProvider: LicenseProviderType? = null

    var playerController: PlayerController? = null
    var videoThumbnails: BootstrapVideoThumbnails? = null
    val networkManager: NetworkManager
    var castSession: EventFlow? = null
    var clmToken: String? = null
    var vttObject: VttObject? = null
    var activityResultLauncher: b_2? = null
    var lastPlayerEventTime = 0L

    /**
     * Playback error handler. Checks run in a fixed order: code 1003, then 2001, then 6000..6008,
     * then 2004 on non-linear content, and finally a text match on the cause and message.
     * Reordering them changes which ErrorType a failure gets.
     */
    override fun u(error: ExoPlaybackException) {
        val errorCode = error.errorCode
        // Code 1003 is dropped with no retry, dialog or report.
        if (errorCode == 1003) {
            return
        }
        // This split depends on connectivity. Offline gives NTV110, which is not sent to Youbora.
        // Online gives NTV133, which is reported.
        if (errorCode == 2001) {
            if (!networkManager.isOnline) {
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    ErrorType.NTV110.errorType,
                    null,
                    false
                )
                val errorWorker = PlayerError(
                    titleAndMessage.first,
                    titleAndMessage.second,
                    ErrorType.NTV110.errorType,
                    null
                )
                // isVisible is true only while retryCount is below 1, so the error is shown on the
                // first attempt and later automatic retries stay silent. This holds for every
                // startPlayerAutoRetries call in this method.
                startPlayerAutoRetries(
                    errorWorker,
                    NosError(errorWorker.id, errorWorker.title, errorWorker.message),
                    isVisible = retryCount < 1
                )
            } else {
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    ErrorType.NTV133.errorType,
                    null,
                    networkManager.isOnline
                )
                val errorWorker2 = PlayerError(
                    titleAndMessage.first,
                    titleAndMessage.second,
                    ErrorType.NTV133.errorType,
                    null
                )
                startPlayerAutoRetries(
                    errorWorker2,
                    createPlaybackError(
                        errorWorker2.id,
                        errorWorker2.title,
                        errorWorker2.message,
                        error
                    ),
                    describePlaybackError(error),
                    isVisible = retryCount < 1
                )
                reportErrorToYoubora(
                    error.errorCodeName,
                    errorWorker2.id,
                    describePlaybackError(error)
                )
            }
            return
        }
        if (errorCode != 2004) {
            // DRM error codes
            if (errorCode in 6000..6008) {
                // Non-DORSAFEN providers always get NTV135. For DORSAFEN, the handlingDrmError flag
                // suppresses one error: that call only clears the flag and releases the player,
                // with no retry or report.
                if (licenseProvider != LicenseProviderType.DORSAFEN) {
                    titleAndMessage = appDictionary.getErrorTitleAndMessage(
                        ErrorType.NTV135.errorType,
                        null,
                        networkManager.isOnline
                    )
                    val errorWorker9 = PlayerError(
                        titleAndMessage.first,
                        titleAndMessage.second,
                        ErrorType.NTV135.errorType,
                        null
                    )
                    startPlayerAutoRetries(
                        errorWorker9,
                        createPlaybackError(
                            errorWorker9.id,
                            errorWorker9.title,
                            errorWorker9.message,
                            error
                        ),
                        describePlaybackError(error),
                        isVisible = retryCount < 1
                    )
                    reportErrorToYoubora(
                        error.errorCodeName,
                        errorWorker9.id,
                        describePlaybackError(error)
                    )
                } else if (!handlingDrmError) {
                    // The match on the cause's text ignores case. A busy DRM resource maps to
                    // NTV138, and anything else maps to NTV135.
                    val isResourceBusy =
                        error.cause?.toString()?.contains("ResourceBusyException", true) == true
                    val errorType = if (isResourceBusy) {
                        ErrorType.NTV138.errorType
                    } else {
                        ErrorType.NTV135.errorType
                    }
                    titleAndMessage = appDictionary.getErrorTitleAndMessage(
                        errorType,
                        null,
                        networkManager.isOnline,
                        false
                    )
                    val errorWorker10 = PlayerError(
                        titleAndMessage.first,
                        titleAndMessage.second,
                        errorType,
                        null
                    )
                    startPlayerAutoRetries(
                        errorWorker10,
                        createPlaybackError(
                            errorWorker10.id,
                            errorWorker10.title,
                            errorWorker10.message,
                            error
                        ),
                        describePlaybackError(error),
                        isVisible = retryCount < 1
                    )
                    reportErrorToYoubora(
                        error.errorCodeName,
                        errorWorker10.id,
                        describePlaybackError(error)
                    )
                } else {
                    // Clearing the flag here means only one error is swallowed. The next DRM error
                    // in this range goes through the DORSAFEN path above.
                    handlingDrmError = false
                }
                // The player is released on every path through the 6000..6008 range, including the
                // swallowed one.
                releasePlayer()
                return
            }
        } else if (!isLinear) {
            // For code 2004 on non-linear content, only the resume point is recorded here. There
            // is no return, so the error still falls through to the generic handling below.
            player?.apply {
                val playerImpl = this as j0_2
                val currentPosition = playerImpl.G()
                val duration = playerImpl.L()
                val safeExtraTime = 10000
                val totalDurationInSeconds = duration / 1000
                val totalDuration = totalDurationInSeconds.toInt().toLong()
                val duration2 =
                    (currentPosition + safeExtraTime.toLong()) / 1000
                val duration3 =
                    duration2.toInt().toLong()
                // Example: a position of 125400 ms gives (125400 + 10000) / 1000 = 135 s. With a
                // duration of 3600000 ms (3600 s), 135 is at least 10 and below 3600, so
                // delayMillis becomes 135. A position of 0 or a result at or past the end leaves
                // delayMillis unchanged.
                if (currentPosition > 0 && duration3 >= (safeExtraTime.toLong() / 1000).toInt()
                        .toLong() && duration3 < totalDuration
                ) {
                    delayMillis = duration3
                }
            }
        }
        // Any exception thrown by the checks inside this block lands in the catch below, which
        // falls back to NTV133.
        try {
            if (error.cause != null && (error.cause.toString()
                    .lowercase(Locale.ROOT).contains("drmsessionexception") || error.message!!.lowercase(
                    Locale.ROOT
                ).contains("license") || error.cause is DrmSessionException)
            ) {
                // The first DRM or license failure does not show an error. It sets forceOffline,
                // then rebuilds the player and reopens the current channel. The flag is set before
                // reopening, so a second failure skips this step and is reported instead of
                // looping.
                if (!drmManager.forceOffline) {
                    drmManager.forceOffline = true
                    // The order is release, then initialize, then open. Opening needs the freshly
                    // initialized player.
                    releasePlayerInMainThread()
                    initializePlayer()
                    openContentWithDefaults(getCurrentChannel(), null, null, false)
                    return
                }
                // With forceOffline already set, DORSAFEN errors are handed to handleDrmDorsafenError.
                // Every other provider gets NTV135 with a retry.
                if (licenseProvider == LicenseProviderType.DORSAFEN) {
                    handleDrmDorsafenError(error)
                    return
                } else {
                    titleAndMessage = appDictionary.getErrorTitleAndMessage(
                        ErrorType.NTV135.errorType,
                        null,
                        networkManager.isOnline
                    )
                    val errorWorker3 = PlayerError(
                        titleAndMessage.first,
                        titleAndMessage.second,
                        ErrorType.NTV135.errorType,
                        null
                    )
                    startPlayerAutoRetries(
                        errorWorker3,
                        createPlaybackError(
                            errorWorker3.id,
                            errorWorker3.title,
                            errorWorker3.message,
                            error
                        ),
                        describePlaybackError(error),
                        isVisible = retryCount < 1
                    )
                    reportErrorToYoubora(
                        error.errorCodeName,
                        errorWorker3.id,
                        describePlaybackError(error)
                    )
                    return
                }
            }
            // A null message skips the text checks and ends in the NTV133 fallback after this
            // block.
            if (error.message != null) {
                if (error.message!!.lowercase(Locale.ROOT)
                        .contains("unable to connect")
                ) {
                    titleAndMessage = appDictionary.getErrorTitleAndMessage(
                        ErrorType.NTV134.errorType,
                        null,
                        true
                    )
                    val errorWorker4 = PlayerError(
                        titleAndMessage.first,
                        titleAndMessage.second,
                        ErrorType.NTV134.errorType,
                        null
                    )
                    startPlayerAutoRetries(
                        errorWorker4,
                        createPlaybackError(
                            errorWorker4.id,
                            errorWorker4.title,
                            errorWorker4.message,
                            error
                        ),
                        describePlaybackError(error),
                        isVisible = retryCount < 1
                    )
                    reportErrorToYoubora(
                        error.errorCodeName,
                        errorWorker4.id,
                        describePlaybackError(error)
                    )
                    return
                }
                // Causes whose text contains parserexception, numberformatexception or
                // eofexception map to NTV136. Every other message-bearing error maps to NTV133.
                if (error.cause == null || !(error.cause!!.toString()
                        .lowercase(Locale.ROOT).contains("parserexception") || error.cause!!.toString()
                        .lowercase(Locale.ROOT).contains("numberformatexception") || error.cause!!.toString()
                        .lowercase(
                            Locale.ROOT
                        ).contains("eofexception"))
                ) {
                    // Codes 4001 and 4003 also set the decoding-failed flag on the dictionary.
                    // That write runs off the main thread and is not awaited before the retry
                    // starts.
                    if (errorCode == 4003 || errorCode == 4001) {
                        viewModelScope.launch(Dispatchers.Default) {
                            appDictionary?.setIsErrorCodeDecodingFailed(true)
                        }
                    }
                    titleAndMessage = appDictionary.getErrorTitleAndMessage(
                        ErrorType.NTV133.errorType,
                        null,
                        true
                    )
                    val errorWorker5 = PlayerError(
                        titleAndMessage.first,
                        titleAndMessage.second,
                        ErrorType.NTV133.errorType,
                        null
                    )
                    startPlayerAutoRetries(
                        errorWorker5,
                        createPlaybackError(
                            errorWorker5.id,
                            errorWorker5.title,
                            errorWorker5.message,
                            error
                        ),
                        describePlaybackError(error),
                        isVisible = retryCount < 1
                    )
                    reportErrorToYoubora(
                        error.errorCodeName,
                        errorWorker5.id,
                        describePlaybackError(error)
                    )
                    return
                }
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    ErrorType.NTV136.errorType,
                    null,
                    true
                )
                val errorWorker6 = PlayerError(
                    titleAndMessage.first,
                    titleAndMessage.second,
                    ErrorType.NTV136.errorType,
                    null
                )
                startPlayerAutoRetries(
                    errorWorker6,
                    createPlaybackError(
                        errorWorker6.id,
                        errorWorker6.title,
                        errorWorker6.message,
                        error
                    ),
                    describePlaybackError(error),
                    isVisible = retryCount < 1
                )
                reportErrorToYoubora(
                    error.errorCodeName,
                    errorWorker6.id,
                    describePlaybackError(error)
                )
                return
            }
            titleAndMessage = appDictionary.getErrorTitleAndMessage(
                ErrorType.NTV133.errorType,
                null,
                networkManager.isOnline
            )
            val errorWorker7 = PlayerError(
                titleAndMessage.first,
                titleAndMessage.second,
                ErrorType.NTV133.errorType,
                null
            )
            startPlayerAutoRetries(
                errorWorker7,
                createPlaybackError(
                    errorWorker7.id,
                    errorWorker7.title,
                    errorWorker7.message,
                    error
                ),
                describePlaybackError(error),
                isVisible = retryCount < 1
            )
            reportErrorToYoubora(
                error.errorCodeName,
                errorWorker7.id,
                describePlaybackError(error)
            )
            return
        } catch (e: Exception) {
            titleAndMessage = appDictionary.getErrorTitleAndMessage(
                ErrorType.NTV133.errorType,
                null,
                networkManager.isOnline
            )
            val errorWorker8 = PlayerError(
                titleAndMessage.first,
                titleAndMessage.second,
                ErrorType.NTV133.errorType,
                null
            )
            startPlayerAutoRetries(
                errorWorker8,
                createPlaybackError(
                    errorWorker8.id,
                    errorWorker8.title,
                    errorWorker8.message,
                    error
                ),
                describePlaybackError(error),
                isVisible = retryCount < 1
            )
            reportErrorToYoubora(
                error.errorCodeName,
                errorWorker8.id,
                describePlaybackError(error)
            )
            return
        }
    }

    /**
     * Passing true always enters NoneState. Passing false leaves NoneState only if it is the
     * current mode; any other mode is kept as is.
     */
    fun setNoneState(isNoneState: Boolean) {
        if (isNoneState) {
            playerModeFlow.value = NoneState
        } else if (playerModeFlow.value is NoneState) {
            // The new regular mode is built from NoneState, the mode being left.
            playerModeFlow.value = RegularState(NoneState)
        }
    }

    fun setupRoomConnection(response: WatchTogetherResponse, isHost: Boolean) {
        val token = response.token
        // A response without a token does nothing.
        if (token != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val roomEvent = WatchTogetherRoom(response)
                roomEvent.roomToken = token
                // The device id is filled in before the room object is wrapped and handed to the
                // event bus.
                roomEvent.deviceId = getDeviceId(null, roomEvent.userId)
                val watchTogetherObject = WatchTogetherObject(roomEvent, isHost)
                eventBus(watchTogetherObject, coroutineScope)
                // Only a guest casts to another device, and only after its event bus has been set
                // up.
                if (!isHost) {
                    castToAnotherDevice()
                }
            }
        }
    }

    fun showPlayerToast(timer: Duration) {
        // Any pending hide is cancelled first, so only the latest timer decides when the toast
        // disappears.
        playbackJob?.cancel(null)
        playbackJob = viewModelScope.launch(Dispatchers.Main + SupervisorJob()) {
            try {
                delay(timer.toMillis())
            } finally {
                playerController!!.playerToast.hide()
            }
        }
    }

    suspend fun emitEventModel(event: PlayerEvent) {
        // Events are always emitted on the main dispatcher, whatever thread the caller is on.
        withContext(Dispatchers.Main) {
            channel.emitEvent(event)
        }
    }

    fun startBookmarkTimer(interval: Long) {
        // Runs only for non-linear content that is not a trailer. Otherwise no job is started and
        // bookmarkJob keeps its old value.
        if (!isLinear && !isTrailer) {
            bookmarkJob = coroutineScope.launch {
                while (true) {
                    delay(interval)
                    try {
                        withContext(Dispatchers.Main) {
                            // The player is read on the main thread. If it is not a j0_2, that
                            // tick does nothing.
                            val playerImpl = player as? j0_2
                            if (playerImpl != null) {
                                val position = playerImpl.G()
                                val duration = playerImpl.L()
                                // The values are converted from milliseconds to seconds.
                                // PlayFinished is emitted on every tick for as long as the
                                // position stays past the duration.
                                if (position > duration) {
                                    channel.emitEvent(
                                        PlayFinished(
                                            position / 1000,
                                            duration / 1000
                                        )
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("Player", "PlayFinishedEvent", e)
                        // The first exception is logged and ends the loop for good. The timer does
                        // not restart on its own.
                        return@launch
                    }
                }
            }
        }
    }
}
