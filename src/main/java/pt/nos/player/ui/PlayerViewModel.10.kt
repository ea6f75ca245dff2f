package pt.nos.player.ui

import alert.ErrorAlert
import analyticsdata.PlayerDataEvent
import analyticsevents.AnalyticsFlush
import analyticsevents.ChannelSelectionEvent
import app.actions.ChannelsListEvent
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.n0_2
import com.google.android.exoplayer2.PlaybackException
import config.AppConfig
import d6.d0_2
import app.drm.DrmManager
import io.livekit.android.room.c_2
import io.livekit.android.room.track.Track
import kf.a1_2
import kf.h0_2
import kf.p1_2
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import n7.l0_2
import nb.p0_2
import pf.f_2
import app.player.events.AudioOnlyBackgroundCommand
import app.player.events.IdleState
import app.player.events.PlayerChannelChangedEvent
import app.player.events.PlayerToastText
import app.player.events.UpdateContentTitle
import app.player.mode.AudioOnlyState
import app.player.mode.RegularState
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.enums.LicenseProviderType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.isSubscribed
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.netdetector.retry.CheckConnectivityRetryableExecutor
import pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttObject
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.player.PlayerService
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener
import resources.R
import y5.j2_2
import y5.w_2
import app.player.dialog.b_2

class PlayerViewModel(
    val bootstrapRepository: BootstrapRepository,
    val context: Context,
    val appConfig: AppConfig,
    val drmManager: DrmManager,
    val networkManager: NetworkManager,
    val backgroundScope: a1_2,
    val viewModelScope: f_2,
    var liveKitRoom: c_2
) : ViewModel(),
    j2_2, LifecycleObserver,
    PlayerChannelListFragmentListener,
    RemoteDeviceListDialogListener,
    b_2,
    InteractWithPlayer,
    d0_2 {

    val eventLiveData = n0_2<Any>()
    val errorState = n0_2<Any>()
    val eventsLiveData = n0_2<Any>()

    // Player State for UI
    val _playerModeFlow = MutableStateFlow<Any>(RegularState())

    var isUiVisible = true
    var retryCount = 0

    /**
     * -1 marks that no position has been captured yet.
     */
    var bookmarkPosition = (-1).toLong()
    var bookmarkUpdateRate = 0L
    var vodJob: p1_2? = null
    var isTrailer = false

    var isLinear = false
    var linearJob: p1_2? = null

    var licenseProvider: LicenseProviderType? = null

    var videoThumbnails: BootstrapVideoThumbnails? = null
    var vttObject: VttObject? = null

    var lastPlayerEventTime: Long = 0L
    var delayMillis: Long = 0L

    var isBackgrounded = false
    var isPlayerStopped = false
    var hasSentFirstReady = false
    var isAudioOnly = false
    var isActive = false
    var isDrmEnabled = false

    var player: w_2? = null
    var playerService: PlayerService? = null
    var currentNodeItem: NodeItem? = null
    var currentAction: Action? = null
    var appDictionary: AppDictionary? = null
    /**
     * Set before each error dialog; reading it before the first error throws.
     */
    lateinit var titleAndMessage: Pair<String, String>
    var connectivityRetryExecutor: CheckConnectivityRetryableExecutor? = null

    // WatchParty

    val _isConnectingState = n0_2(false)
    val _cameraEnabled = n0_2(false)
    val currentChannelFlow = MutableStateFlow<Channel?>(null)

    fun bookmarkContent(bookmarkSeconds: Int, contentId: String) {
        Logger.d("jdoe", "Player setting bookmark")
        try {
            // Only a failure to launch the coroutine reaches this catch; errors inside the
            // coroutine are not handled here.
            p0_2.Z(viewModelScope, null, null, `PlayerViewModel$bookmarkContent$1`(this, contentId, bookmarkSeconds, null), 3)
        } catch (e: Exception) {
            if (!networkManager.isOnline()) {
                val type = ErrorType.NTV110
                titleAndMessage = appDictionary.getErrorTitleAndMessage(type.errorType, null, networkManager.isOnline())
                val alert = ErrorAlert(titleAndMessage.first, titleAndMessage.second, type.errorType, null)
                showErrorDialog(alert, NosError(alert.id, alert.title, alert.message))
            } else {
                val type = ErrorType.NTV01
                titleAndMessage = appDictionary.getErrorTitleAndMessage(type.errorType, null, networkManager.isOnline())
                val alert = ErrorAlert(titleAndMessage.first, titleAndMessage.second, type.errorType, null)
                // Retry is offered only before the first retry; offline errors never offer it.
                showErrorDialog(alert, NosError(alert.id, alert.title, alert.message), canRetry = retryCount < 1)
            }
        }
    }

    fun showNTV8000Error(errorMessage: String?) {
        val type = ErrorType.NTV8000
        titleAndMessage = appDictionary.getErrorTitleAndMessage(type.errorType, null, networkManager.isOnline())
        // Reported as a warning, not a fatal error, so playback is not torn down.
        val exception = PlaybackException(titleAndMessage.second, null, 1000, SystemClock.elapsedRealtime())
        val error = NosError(type.errorType, titleAndMessage.first, titleAndMessage.second)
        reportError(error, getPlaybackErrorMessage(exception), exceptionType = ExceptionType.WARNING)
    }

    public override fun onCleared() {
        Logger.d("mlee", "inside onCleared")
        stopPlayerService()

        // The player service is stopped before the scopes are cancelled, and the room is reset
        // only while it still holds a value.
        backgroundScope.c(null)
        linearJob?.c(null)
        if (liveKitRoom.i() != null) resetWatchTogetherState()
        super.onCleared()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onPlayerBackgrounded() {
        Logger.d("asmith", "PlayerViewModel ON_STOP")

        isBackgrounded = true

        // Teardown here runs only when l0_2.a is at least 24; onPlayerPaused runs the same steps
        // only below 24, so each stop is handled once.
        if (l0_2.a >= 24) {
            saveContentBookmark(true)
            if (player != null && player!!.A() > 0) {
                // Integer division truncates: an A() of 125400 gives 125.
                bookmarkPosition = player?.let { it.A() / 1000 } ?: -1L
            }

            // With no player, the content is treated as active.
            isActive = player?.M() ?: true

            if (liveKitRoom.i() != null) {
                // No camera publication counts as private, so nothing is disabled.
                val isCameraPrivate = liveKitRoom.q.f(Track.Source.CAMERA)?.a() ?: true

                if (!isCameraPrivate) setCameraEnabled(false)
            }

            // Check if device is locked using PowerManager
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            // If PowerManager is missing, the device is treated as unlocked.
            val isDeviceLocked = !(powerManager?.isInteractive ?: true)

            Logger.d("asmith", "onStop: isDeviceLocked: $isDeviceLocked")

            // A null player falls through to the audio-only check.
            if (player?.k() == false) {
                isUiVisible = true
            } else if (isAudioOnly && isDeviceLocked) {
                isUiVisible = false
                setNotification()
            }

            // This equals isUiVisible, so the player is released unless the audio-only,
            // locked-device branch above cleared the flag.
            val shouldStopPlayer = isUiVisible || (isUiVisible && !isAudioOnly)

            if (shouldStopPlayer) {
                hasSentFirstReady = false
                isPlayerStopped = true
                appConfig.playerController?.setPlayerActive(false)
                vodJob?.c(null)
                linearJob?.c(null)
                if (!isLinear) {
                    // Linear playback has no position to resume, so delayMillis is kept only for
                    // VOD.
                    delayMillis = player?.G() ?: 0L
                }
                releasePlayer()
            }
            // Retries start from zero after coming back, and pending connectivity retries are
            // dropped.
            retryCount = 0
            connectivityRetryExecutor?.cancel()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onPlayerCreated() {
        Logger.d("jdoe", "PlayerViewModel ON_CREATE")
        isBackgrounded = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onPlayerForegrounded() {
        Logger.d("jdoe", "PlayerViewModel ON_START")
        isUiVisible = true

        // An existing player is released first so the restart below always builds a new one.
        if (player != null) {
            releasePlayerInMainThread()
        }

        // Mirrors onPlayerStarted, which restarts only when l0_2.a is at most 23, so exactly one
        // of ON_START and ON_RESUME rebuilds the player.
        if (l0_2.a >= 24 && player == null && !isDrmEnabled) {
            // When p0_2.x0() is false for non-trailer content, only the NTV137 launch runs and the
            // player stays stopped and inactive.
            if (!p0_2.x0() && !isTrailer) {
                p0_2.Z(com.bumptech.glide.c_2.o(this), null, null, `PlayerViewModel$showNTV137$1`(null, this), 3)
                return
            }
            isPlayerStopped = false
            appConfig.playerController?.setPlayerActive(true)
            p0_2.Z(viewModelScope, h0_2.c, null, `PlayerViewModel$onPlayerForegrounded$1`(null, this), 2)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPlayerPaused() {
        Logger.d("asmith", "PlayerViewModel ON_PAUSE")

        if (l0_2.a >= 24) {
            return
        }

        saveContentBookmark(true)

        if (player != null && player!!.A() > 0) {
            bookmarkPosition = player?.let { it.A() / 1000 } ?: -1L
        }

        isActive = player?.M() ?: true

        if (liveKitRoom.i() != null) {
            val isCameraPrivate = liveKitRoom.q.f(Track.Source.CAMERA)?.a() ?: true

            if (!isCameraPrivate) setCameraEnabled(false)
        }

        // Check if device is locked using PowerManager
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        val isDeviceLocked = !(powerManager?.isInteractive ?: true)

        Logger.d("asmith", "onStop: isDeviceLocked: $isDeviceLocked")

        if (player?.k() == false) {
            isUiVisible = true
        } else if (isAudioOnly && isDeviceLocked) {
            isUiVisible = false
            setNotification()
        }

        val shouldStopPlayer = isUiVisible || (isUiVisible && !isAudioOnly)

        if (shouldStopPlayer) {
            hasSentFirstReady = false
            isPlayerStopped = true
            appConfig.playerController?.setPlayerActive(false)
            vodJob?.c(null)
            linearJob?.c(null)
            if (!isLinear) {
                delayMillis = player?.G() ?: 0L
            }
            releasePlayer()
        }
        retryCount = 0
        connectivityRetryExecutor?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onPlayerStarted() {
        Logger.d("mlee", "PlayerViewModel ON_RESUME")
        isUiVisible = true
        errorState.j(
            UpdateContentTitle(currentNodeItem?.content, false)
        )
        // Re-sent on resume so the UI restores its audio-only background after returning.
        if (isAudioOnly) {
            errorState.j(
                AudioOnlyBackgroundCommand(isAudioOnly)
            )
        }
        if (l0_2.a <= 23 && player == null && !isDrmEnabled) {
            if (!p0_2.x0() && !isTrailer) {
                p0_2.Z(com.bumptech.glide.c_2.o(this), null, null, `PlayerViewModel$showNTV137$1`(null, this), 3)
                return
            }
            isPlayerStopped = false
            appConfig.playerController?.setPlayerActive(true)
            p0_2.Z(viewModelScope, h0_2.c, null, `PlayerViewModel$onPlayerStarted$1`(null, this), 2)
        }
    }

    override fun onChannelSelected(channel: Channel, contentChannel: Content?) {
        if (networkManager.isOnline()) {
            // The old service and player are torn down before the new player is built, and DRM is
            // marked not ready so the new channel waits for a fresh licence.
            stopPlayerService()
            isLinear = true
            currentAction = Action(contentId = "watch", label = "Ver")
            // Reset so timing for the new channel does not carry over from the previous one.
            lastPlayerEventTime = 0
            drmManager.isReady = false
            resetWatchTogetherState(true)
            releasePlayer()
            initializePlayer()
            // Analytics is sent only when the channel has current content; serviceId, name and
            // metadata title must be non-null here. mode is 1 only in audio-only.
            if (contentChannel != null) {
                val data = PlayerDataEvent(
                    serviceId = hf.h_2.M0(channel.serviceId!!),
                    name = channel.name!!,
                    contentId = contentChannel.contentId,
                    title = contentChannel.metadata!!.title!!,
                    isSubscribed = isSubscribed(channel).toString(),
                    source = ChannelsListEvent,
                    mode = (if (isAudioOnly) 1 else null)
                )
                eventLiveData.j(ChannelSelectionEvent(data))
                // Flushed right after the selection event so it is sent without waiting for a
                // batch.
                eventLiveData.j(AnalyticsFlush)
            }

            errorState.j(IdleState.INSTANCE)
            currentChannelFlow.value = channel
            openContentWithDefaults(channel, isLive = true)
            // A new channel starts with a fresh retry budget.
            retryCount = 0

            // Zapping always leaves audio-only mode in the UI, though isAudioOnly itself is
            // unchanged.
            _playerModeFlow.value = RegularState()
            eventsLiveData.j(PlayerChannelChangedEvent(channel))
        } else {
            val type = ErrorType.NTV110
            titleAndMessage = appDictionary.getErrorTitleAndMessage(type.errorType, null, networkManager.isOnline())
            val alert = ErrorAlert(titleAndMessage.first, titleAndMessage.second, type.errorType, null)
            showErrorDialog(alert, NosError(alert.id, alert.title, alert.message))
        }
    }

    fun setWatchTogether(isWatchTogether: Boolean) {
        isAudioOnly = isWatchTogether
        if (isWatchTogether) {
            _playerModeFlow.value = AudioOnlyState
        } else if (_playerModeFlow.value is AudioOnlyState) {
            _playerModeFlow.value = RegularState()
        }
    }

    fun setCameraEnabled(enabled: Boolean) {
        val isPermissionGranted =
            q0.f_2.a(
                context,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

        // Missing permission blocks only enabling; disabling always proceeds.
        if (enabled && !isPermissionGranted) {
            requestPermissions(isCameraRequested = true)
            return
        }

        // No toast when the requested state already matches the current one.
        val toastMessage =
            if (_cameraEnabled.d() == enabled) {
                null
            } else if (enabled) {
                context.getString(R.string.watch_together_camera_on)
            } else {
                context.getString(R.string.watch_together_camera_off)
            }

        // The toast is posted after the change is launched, not after it completes.
        p0_2.Z(com.bumptech.glide.c_2.o(this), null, null, `PlayerViewModel$setCameraEnabled$1`(null, this, enabled), 3)

        toastMessage?.let { eventsLiveData.k(PlayerToastText(it)) }
    }

    fun saveContentBookmark(isPlayerStopping: Boolean) {
        try {
            // Linear channels and trailers are never bookmarked, and returning here also skips
            // rescheduling.
            if (isLinear || isTrailer) return

            val exoPlayer = player
            val contentId = currentNodeItem?.content?.contentId

            if (exoPlayer != null && contentId != null) {
                if (isAudioOnly) {
                    // Audio-only also stores the position on the cached content, so it is readable
                    // without a reload. A G() of 90750 gives 90.
                    currentNodeItem?.content?.personalSettings?.lastBookmark = (exoPlayer.G() / 1000).toInt().toLong()
                }
                bookmarkContent(bookmarkSeconds = (exoPlayer.G() / 1000).toInt(), contentId = contentId)
            }

            Logger.d("jdoe", "setContentBookmark isPlayerStopping = $isPlayerStopping ; bookmarkUpdateRate = $bookmarkUpdateRate ; ${!isLinear && !isTrailer}")

            // The running vodJob is cancelled before rescheduling so at most one periodic update
            // exists.
            if (!isPlayerStopping) {
                vodJob?.c(null)
                scheduleBookmarkUpdate(bookmarkUpdateRate)
            }
        } catch (_: Exception) {
            // ignore unexpected errors during bookmark save
        }
    }

    fun setMicEnabled(enabled: Boolean) {
        val isPermissionGranted =
            q0.f_2.a(
                context,
                android.Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED

        // Missing permission blocks only enabling; disabling always proceeds.
        if (enabled && !isPermissionGranted) {
            requestPermissions(isMicRequested = true)
            return
        }

        val toastMessage =
            if (_isConnectingState.d() == enabled) {
                null
            } else if (enabled) {
                context.getString(R.string.watch_together_mic_on)
            } else {
                context.getString(R.string.watch_together_mic_off)
            }

        p0_2.Z(com.bumptech.glide.c_2.o(this), null, null, `PlayerViewModel$setMicEnabled$1`(null, this, enabled), 3)

        toastMessage?.let { eventsLiveData.k(PlayerToastText(it)) }
    }

    fun setNotification() {
        if (isAudioOnly) {
            // A null player passes this check; only a player whose k() is false skips the
            // notification.
            if (player?.k() != false) {
                Logger.d("AudioOnly", "PlayerViewModel setNotification")
                val service = playerService
                if (service != null) {
                    val liveEvent = currentNodeItem?.content?.let { isLiveEvent(it) } ?: false
                    service.isNotificationActive = true
                    service.mediaSession?.O(true)
                    service.mediaSessionConnector?.e(service.player)

                    // Each flag change refreshes the notification if it is already showing
                    val firstManager = service.notificationManager
                    if (firstManager != null && firstManager.u) {
                        firstManager.u = false
                        if (firstManager.r) {
                            val handler = firstManager.f
                            if (!handler.hasMessages(0)) {
                                handler.sendEmptyMessage(0)
                            }
                        }
                    }
                    val secondManager = service.notificationManager
                    if (secondManager != null && secondManager.v) {
                        secondManager.v = false
                        if (secondManager.r) {
                            val handler = secondManager.f
                            if (!handler.hasMessages(0)) {
                                handler.sendEmptyMessage(0)
                            }
                        }
                    }
                    // Flags w and x are cleared only for live events; other content keeps them.
                    if (liveEvent) {
                        val thirdManager = service.notificationManager
                        if (thirdManager != null && thirdManager.w) {
                            thirdManager.w = false
                            if (thirdManager.r) {
                                val handler = thirdManager.f
                                if (!handler.hasMessages(0)) {
                                    handler.sendEmptyMessage(0)
                                }
                            }
                        }
                        val fourthManager = service.notificationManager
                        if (fourthManager != null && fourthManager.x) {
                            fourthManager.x = false
                            if (fourthManager.r) {
                                val handler = fourthManager.f
                                if (!handler.hasMessages(0)) {
                                    handler.sendEmptyMessage(0)
                                }
                            }
                        }
                    }
                    // Called after the flags change so the notification is built with the updated
                    // state.
                    service.notificationManager?.b(service.player)
                    Logger.d("AudioOnly", "PlayerService setNotification")
                }
            }
        }
    }
}
