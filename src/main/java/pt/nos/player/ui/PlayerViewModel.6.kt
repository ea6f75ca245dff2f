package pt.nos.player.ui

import app.player.error.PlayerError
import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.b0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.n0_2
import logging.Logger
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import d6.d0_2
import io.livekit.android.room.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.k_2
import kotlinx.coroutines.flow.o_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nd.PlayerExtension
import nf.EventFlow
import pt.nos.core.domain.AuthStatusUseCase
import pt.nos.libraries.analytics.enums.PlayerMode
import pt.nos.libraries.analytics.enums.StreamType
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.BookmarkContentUseCase
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm
import pt.nos.libraries.data_repository.enums.ChannelCategoryType
import pt.nos.libraries.data_repository.enums.ContentType
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.enums.LicenseProviderType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsEpisodeId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsEpisodeName
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getActionContentType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getActionPropertyByName
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isEPG
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.retrieveAssetId
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttObject
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener
import s6.a_2
import app.player.mode.AudioOnlyState
import app.player.mode.MultiCameraState
import app.player.mode.PlayerState
import app.player.mode.RegularState
import app.player.mode.WatchTogetherState
import app.drm.DrmManager
import app.player.events.PlayerUiController
import app.player.events.WatchTogetherStarted
import app.actions.ActionNamed
import app.actions.AudioOnlyOffEvent
import app.actions.AudioOnlyOnEvent
import app.actions.PlayerEvent
import app.actions.SeekingEvent
import app.actions.StreamCameraAction
import app.actions.SwitchCameraEvent
import app.actions.VideoQualityAutoEvent
import app.actions.VideoQualityHighEvent
import app.actions.VideoQualityLowEvent
import app.actions.VideoQualityMediumEvent
import analytics.event.PlayerActionEventModel
import app.player.dialog.PlayerControlsListener
import app.core2.Delegate
import app.events.MultiCameraSubEvent

class PlayerViewModel : ViewModel(), Player.Listener, a0_2, PlayerChannelListFragmentListener,
    RemoteDeviceListDialogListener, PlayerControlsListener, InteractWithPlayer, d0_2 {

    var retryCount: Int
    var isRetrying: Boolean
    var watchTogetherResponse: WatchTogetherResponse?
    var isAudioOnly: Boolean
    var currentNodeItem: NodeItem?
    var currentAction: Action?
    var isLinear: Boolean
    var isTrailer: Boolean
    lateinit var requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>>
    var channelList: List<Channel>?
    var canvas: Canvas?
    var vttObject: VttObject?
    var contentId: String?
    var handlingDrmError: Boolean
    var hasSentFirstReady: Boolean
    var contentTitleRefreshJob: Job?
    var startOffset: Long
    var lastPlayerEventTime: Long
    var droppedFramesCount: Int
    var currentScreenTime: Long
    var playerExtension: PlayerExtension?
    var isPlayerReleased: Boolean
    var retryCount2: Int
    var droppedFramesCount2: Int
    var player: ExoPlayer?
    var isDroppingFrames: Boolean
    var mediaSource: a_2?
    var appDictionary: AppDictionary?
    lateinit var titleAndMessage: Pair<String, String>

    val actionRepository: ActionRepository
    val fragmentManager: b0_2
    val authDataRepository: AuthDataRepository
    val coreDomain: AuthStatusUseCase
    val analytics: Delegate
    val bookmarkContentUseCase: BookmarkContentUseCase
    val bootstrapRepository: BootstrapRepository
    val context: Context
    val drmManager: DrmManager
    val networkManager: NetworkManager
    val deviceId: String
    val backgroundScope2: CoroutineScope
    val playerEventsFlow: k_2<Any?>
    val playerEvents: n0_2<Any>
    val playerModeFlow: o_2<PlayerState>

    var playbackStartTime: Long
    var currentScreenState: PlayerEvent
    var licenseProvider: LicenseProviderType?
    var licenseToken: String?
    var currentUrl: String?
    var liveKitRoom: c_2
    var castSession: EventFlow?
    val playerStateEvents: n0_2<Any>
    var mediaSessionId: String?
    val cachedData: HashMap<String, Any?>
    val maxRetries: Int
    val uiController: PlayerUiController

    fun createPlayerEvent(
        actionType: PlayerEvent,
        assetId: String? = null,
        currentDuration: Int? = null,
        title: String? = null,
        movieId: String? = null,
        movieTitle: String? = null,
        bookmarkPosition: Long? = null,
        actionNamed: ActionNamed? = null,
        userActionType: UserActionType? = null,
    ): PlayerActionEventModel {
        val content = currentNodeItem?.content
        // EPG content splits three ways: a live event reports LIVE, a personal recording reports
        // RECORDING, and any other EPG item is treated as TIMEWARP.
        val streamType = if (content != null && content.isEPG()) {
            if (content.isLiveEvent()) {
                StreamType.LIVE
            } else if (content.type == ContentType.PERSONAL_RECORDING) {
                StreamType.RECORDING
            } else {
                StreamType.TIMEWARP
            }
        } else if (content == null && watchTogetherResponse?.streamType != null) {
            // Used only when there is no node content. valueOf throws IllegalArgumentException if
            // the session's streamType string is not the exact name of a StreamType constant.
            StreamType.valueOf(watchTogetherResponse?.streamType!!)
        } else {
            val action = currentAction
            if (action != null) {
                action.getActionContentType()
            } else if (isTrailer) {
                StreamType.VOD_TRAILER
            } else {
                StreamType.VOD_MOVIE
            }
        }
        val eventContentId = currentNodeItem?.analyticsContentId()
        val eventTitle = title ?: content?.metadata?.title
        val episodeId = movieId ?: currentNodeItem?.analyticsEpisodeId()
        val episodeName = movieTitle ?: currentNodeItem?.analyticsEpisodeName(context)

        val action = currentAction
        val channels = channelList
        val channel = if (action != null && channels != null) {
            channels.firstOrNull {
                it.serviceId.equals(action.getActionPropertyByName("SiServiceId")?.value, false)
            }
        } else {
            null
        }
        // Prefers the channel matched through the action's SiServiceId and falls back to the
        // airing channel. A non-numeric serviceId becomes null rather than failing.
        val serviceId = channel?.serviceId?.toIntOrNull()
            ?: content?.airingChannel?.serviceId?.toIntOrNull()
        val channelName = channel?.name ?: content?.airingChannel?.name

        val eventAssetId = assetId ?: content?.retrieveAssetId(
            isLinear = isLinear,
            isTrailer = isTrailer,
            action = currentAction
        )

        // Reported in whole seconds, truncated: a position of 90500 ms gives 90. It is -1 only
        // when no duration is passed and there is no player.
        var eventDuration = currentDuration
            ?: player?.let { (it.currentPosition / 1000).toInt() }
            ?: -1
        var eventBookmarkPosition = bookmarkPosition
        // For SeekingEvent, any passed duration or bookmark is replaced by retryCount2 and
        // droppedFramesCount2.
        if (actionType == SeekingEvent) {
            eventDuration = retryCount2
            eventBookmarkPosition = droppedFramesCount2.toLong()
        }

        // Screen changing events report the screen they replace
        val previousScreenEvent = if (actionType == VideoQualityAutoEvent ||
            actionType == VideoQualityHighEvent ||
            actionType == VideoQualityMediumEvent ||
            actionType == VideoQualityLowEvent
        ) {
            // This also overwrites currentScreenState. Sending the same quality event twice
            // therefore reports that event as its own previous screen the second time.
            val previous = currentScreenState.eventName()
            currentScreenState = actionType
            previous
        } else {
            null
        }

        // Order matters. The audio-only toggles are checked before isAudioOnly, so the flag's
        // current value cannot override them. AudioOnlyOnEvent reports RegularState and
        // AudioOnlyOffEvent reports AudioOnlyState.
        val playerState: PlayerState = when {
            actionType == AudioOnlyOnEvent -> RegularState()
            actionType == AudioOnlyOffEvent -> AudioOnlyState
            isAudioOnly -> AudioOnlyState
            liveKitRoom.i() != null -> WatchTogetherState
            else -> playerModeFlow.value
        }
        val watchTogetherSessionId = if (playerState.mode == PlayerMode.WatchTogether) contentId else null
        // This is the size of liveKitRoom.f() plus one, so a size of 2 reports 3. It is null
        // whenever liveKitRoom.i() is null.
        val multiCameraClients = if (liveKitRoom.i() != null) liveKitRoom.f().size + 1 else null
        // Reported as 1 only for non-linear playback while a canvas is set, and 0 otherwise.
        val minimizedVod = if (isNotLinear() && canvas != null) 1 else 0

        var multiCameraEvent: MultiCameraSubEvent? = null
        if (playerState is MultiCameraState &&
            (actionType == SwitchCameraEvent || actionType == StreamCameraAction)
        ) {
            val camera = playerState.currentCamera
            val cameraName = camera?.name ?: "no name camera"
            val allCameras = playerState.cameras
            // The index is 1-based, so the third camera reports 3. A camera missing from the list
            // gives indexOf -1 + 1 = 0, the same value as a null camera list.
            val cameraIndex = allCameras?.cameras?.let { it.indexOf(camera) + 1 } ?: 0
            val maxCameras = allCameras?.cameras?.size ?: 0
            multiCameraEvent = MultiCameraSubEvent(cameraName, cameraIndex, maxCameras)
        }

        return PlayerActionEventModel(
            watchTogetherSessionId = watchTogetherSessionId,
            serviceId = serviceId,
            channelName = channelName,
            contentId = eventContentId,
            title = eventTitle,
            assetId = eventAssetId,
            streamType = streamType,
            currentDuration = eventDuration,
            actionType = actionType,
            bookmarkPosition = eventBookmarkPosition,
            previousScreenEvent = previousScreenEvent,
            actionNamed = actionNamed,
            playerMode = playerState.mode,
            currentUrl = currentUrl,
            multiCameraClients = multiCameraClients,
            minimizedVod = minimizedVod,
            episodeId = episodeId,
            episodeName = episodeName,
            multiCameraDetailEvent = multiCameraEvent,
            userActionType = userActionType,
        )
    }

    suspend fun startPlayer(videoPathWithDrm: VideoPathWithDrm, playWhenReady: Boolean) {
        // Once the player has been released, starting again does nothing, including the dictionary
        // load.
        if (isPlayerReleased) return
        Logger.d("jdoe", "Player startPlayer")
        withContext(Dispatchers.IO) {
            // The dictionary is loaded before the media source is built because the DRM error
            // branches below read it for titles and messages.
            appDictionary = bootstrapRepository.getAppDictionary()
        }
        try {
            val uri = Uri.parse(videoPathWithDrm.videoPath.path)
            val provider = licenseProvider
            mediaSource = drmManager.buildMediaSource(
                uri,
                videoPathWithDrm.videoPath.sessionId,
                videoPathWithDrm.bootstrapStreamingInfo,
                if (provider == LicenseProviderType.DORSAFEN) "YOUR_DORSAFEN_OPERATOR_ID" else "",
                if (provider == LicenseProviderType.DORSAFEN) licenseToken else "",
                provider,
                isDroppingFrames,
                this
            )
            Logger.d("asmith", "new MediaSource ; videoPath.sessionId = " + videoPathWithDrm.videoPath.sessionId)
        } catch (e: UnsupportedDrmException) {
            // Reason 1 reports NTV30 immediately and skips the one-shot rebuild below. canRetry is
            // true only while retryCount is still 0.
            if (e.reason == 1) {
                val errorType = ErrorType.NTV30
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    errorType.errorType,
                    null,
                    networkManager.isOnline()
                )
                val error = PlayerError(titleAndMessage.first, titleAndMessage.second, errorType.errorType, null)
                handlePlayerError(error, NosError(error.errorCode, error.title, error.message), canRetry = retryCount < 1)
            } else if (!drmManager.hasRetried) {
                // Retry the playback once before reporting the DRM error
                drmManager.hasRetried = true
                releasePlayerInMainThread()
                initializePlayer()
                playChannel(getCurrentChannel(), forceReload = false)
            } else {
                val errorType = ErrorType.NTV135
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    errorType.errorType,
                    null,
                    networkManager.isOnline()
                )
                val error = PlayerError(titleAndMessage.first, titleAndMessage.second, errorType.errorType, null)
                handlePlayerError(error, NosError(error.errorCode, error.title, error.message), canRetry = retryCount < 1)
            }
        }
        val offset = videoPathWithDrm.videoPath.offset
        // A missing offset starts from 0.
        startOffset = offset?.toLong() ?: 0L
        // ExoPlayer must be used from a single application thread, so these calls are switched to
        // Main after the IO work above.
        withContext(Dispatchers.Main) {
            // If building the source threw, mediaSource keeps its earlier value or stays null.
            // prepare then runs without a new source being set.
            mediaSource?.let { player?.setMediaSource(it) }
            player?.prepare()
            player?.playWhenReady = playWhenReady
        }

        if (isLinear) {
            if (currentNodeItem?.content?.airingChannel != null) {
                // The earlier refresh job is cancelled first so that at most one runs per start.
                contentTitleRefreshJob?.cancel(null)
                // The double-bangs are safe only because the null check above covers the same
                // chain.
                var airingChannel: Channel = currentNodeItem!!.content!!.airingChannel!!
                contentTitleRefreshJob = backgroundScope2.launch {
                    airingChannel = getCurrentChannel() ?: airingChannel
                }
            }
        }

        if (currentAction?.action == "watch_together") {
            playerEvents.k(WatchTogetherStarted)
        }
    }

    fun addDefaultCategories(categories: List<ChannelsCategory>): ArrayList<ChannelsCategory> {
        // This casts and mutates the caller's list in place. It throws ClassCastException if the
        // list is not an ArrayList.
        val categoryList = categories as ArrayList<ChannelsCategory>
        categoryList.add(
            0,
            ChannelsCategory(0L, "favourite", "Favoritos", ArrayList(), type = ChannelCategoryType.FAVOURITES)
        )
        // Both entries are inserted at index 0, so "available" ends up first and "favourite"
        // second, ahead of the original categories.
        categoryList.add(
            0,
            ChannelsCategory(0L, "available", "Dispon\u00edveis", ArrayList(), type = ChannelCategoryType.UNDEFINED)
        )
        return categoryList
    }

    /**
     * When both flags are true, the camera permission replaces the audio one. With neither flag
     * set, the list holds a single empty string.
     */
    fun requestPermissions(requestCamera: Boolean = false, requestAudio: Boolean = false) {
        var permissions = listOf("")
        if (requestAudio) {
            permissions = listOf("android.permission.RECORD_AUDIO")
        }
        if (requestCamera) {
            permissions = listOf("android.permission.CAMERA")
        }
        val deniedPermissions = permissions.filter {
            // -1 is PackageManager.PERMISSION_DENIED.
            ContextCompat.checkSelfPermission(context, it) == -1
        }
        kotlin.collections.b_2.B0(deniedPermissions.toTypedArray())
        if (permissions.isNotEmpty()) {
            requestMultiplePermissionsLauncher.launch(permissions.toTypedArray())
        }
    }
}
