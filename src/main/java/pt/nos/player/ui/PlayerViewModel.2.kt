package pt.nos.player.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.viewModelScope
import appconfig.AppConfigSource
import cast.CastSession
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.google.gson.b_2
import com.dorsafen.das.sdk.Das
import com.dorsafen.das.sdk.DasApi
import app.core2.Delegate
import app.injection.AppDictionaryErrorResolver
import app.drm.DrmManager
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.room.Room
import io.livekit.android.room.track.VideoPreset169
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import listener.PlayerEventsListener
import livekit.LiveKit
import livekit.LiveKitOverrides
import livekit.RoomOptions
import livekitpublish.VideoTrackPublishDefaults
import livekittrack.LocalVideoTrackOptions
import livekittrack.VideoEncoding
import media.PlaybackEngine
import media.PlayerStateListener
import mediaevents.MediaEventListener
import app.player.mode.RegularState
import playerui.InitialPlayerState
import playerui.ParticipantsFlow
import app.player.events.PlayerSetSendToTVButton
import playerui.PlayerViewModelCallback
import pt.nos.core.domain.AuthStatusUseCase
import pt.nos.core.domain.ExperienceMultiCameraUseCase
import pt.nos.core.domain.NbaUseCase2
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.domain.BookmarkContentUseCase
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.domain.GetVideoPathUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.domain.VttThumbnailsUseCase
import pt.nos.libraries.data_repository.domain.WatchTogetherRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm
import pt.nos.libraries.data_repository.enums.LicenseProviderType
import pt.nos.libraries.data_repository.enums.WtMessageType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAnalytics
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasSendToTVAction
import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.netdetector.retry.CheckConnectivityRetryableExecutor
import pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttObject
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.RemoteDevicesRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.utils.Mage
import pt.nos.player.PlayerService
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener
import queue.EventQueue
import roomevents.ParticipantConnectedEvent
import roomevents.ParticipantDisconnectedEvent
import roomevents.RoomConnectedEvent
import roomevents.RoomDisconnectedEvent
import screenstate.RegularScreen
import screenstate.ScreenState
import session.GeneratorDefinition
import app.drm.SessionGuard
import app.player.dialog.TrackSelectionListener

class PlayerViewModel(
    val actionRepository: ActionRepository,
    val activity: FragmentActivity,
    val authDataRepository: AuthDataRepository,
    val coreDomain: AuthStatusUseCase,
    val analytics: Delegate,
    val bookmarkContentUseCase: BookmarkContentUseCase,
    val bootstrapRepository: BootstrapRepository,
    val buildMageUseCase: BuildMageUseCase,
    val context: Context,
    val deviceManagementRepository: DeviceManagementRepository,
    val appConfig: AppConfigSource,
    val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    val getContentDetailUseCase: GetContentDetailUseCase,
    val dataSource: AppDictionaryErrorResolver,
    val getVideoPathUseCase: GetVideoPathUseCase,
    val gson: b_2,
    val drmManager: DrmManager,
    val miscellaneousRepository: MiscellaneousRepository,
    val contentDomain: ExperienceMultiCameraUseCase,
    val sendToTvListener: SessionGuard,
    val remoteDevicesRepository: RemoteDevicesRepository,
    val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    val batteryInfo: GeneratorDefinition,
    val settingsRepository: SettingsRepository,
    val vttThumbnailsUseCase: VttThumbnailsUseCase,
    val watchTogetherRelatedInfoUseCase: WatchTogetherRelatedInfoUseCase,
    val analyticsDomain: NbaUseCase2,
    val networkManager: NetworkManager
) : ViewModel(), PlayerStateListener, a0_2, PlayerChannelListFragmentListener, RemoteDeviceListDialogListener,
    TrackSelectionListener, InteractWithPlayer, MediaEventListener {
    var retryCount: Int = 0
    var handlingDrmError = false
    var watchTogetherData: WatchTogetherResponse? = null
    var backgrounded: Boolean = false
    var amHost: Boolean = false
    var experienceJob: Job? = null
    var nbaJob: Job? = null

    var sessionId: String? = null
    var playerService: PlayerService? = null

    var isAudioOnly = false

    /** Whether the player is in fullscreen mode */
    var isFullscreen = false

    var liveKitTrack: io.livekit.android.room.track.a_2? = null

    var originalNodeItem: NodeItem? = null
    var nodeItem: NodeItem? = null
    var currentAction: Action? = null

    /** Whether the current content is a live stream */
    var isLinear: Boolean = false

    /** Whether the current content is a trailer */
    var isTrailer: Boolean = false

    var isAdPlaying: Boolean = false

    var actionFullscreen = false

    var activityResultLauncher: androidx.activity.result.b_2? = null

    var mage: Mage? = null

    var channelList: List<*>? = null

    var channelCategories: ArrayList<Any?>? = null

    var pendingChannelList: List<*>? = null

    var originalBitmap: Bitmap? = null
    var bootstrapAnalytics: BootstrapAnalytics? = null
    var canvas: Canvas? = null
    var videoThumbnails: BootstrapVideoThumbnails? = null
    var vttObject: VttObject? = null
    var contentId: String? = null

    var checkConnectivityRetryableExecutor: CheckConnectivityRetryableExecutor? = null
    var isCasting: Boolean = false

    var hasSentFirstReady = false
    var isAdPlaying2 = false

    var isActive = false

    var contentTitleRefreshJob: Job? = null

    var lastPlayerEventTime = 0L

    var isInForeground = false
    var lastDurationMs = 0L

    var isLivePaused: Boolean = false
    var droppedFramesCount = 0
    var jobPlayer: Job? = null

    var bookmarkPosition: Long = 0L
    var playerListener: PlayerEventsListener? = null

    var heartbeatJob: Job? = null

    var isDrmUrl = false

    var videoPathWithDrm: VideoPathWithDrm? = null

    var isBuffering = false
    var playWhenReady = false

    var retryCount2 = 0

    var droppedFramesCount2 = 0

    var player: PlaybackEngine? = null

    var isDroppingFrames = false

    var castSession: CastSession? = null

    var appDictionary: AppDictionary? = null

    var errorTitleAndMessage: Pair<String?, String?>? = null

    var errorCodeMap: HashMap<*, *>? = null

    val mediaControl = "media_control"
    val controlType = "control_type"

    val minRetryCount = 1
    val maxRetryCount = 2
    val droppedFrameLimit = 1
    val maxReconnectCount = 2

    val supervisorJob: CompletableJob = SupervisorJob()
    // Unlike viewModelScope, this scope is not cancelled automatically when the ViewModel is
    // cleared. Because of the SupervisorJob, a failing child does not cancel its siblings.
    val backgroundScope = CoroutineScope(Dispatchers.Main + supervisorJob)
    val viewModelScope2 = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val _eventLiveData = MutableLiveData<Any?>()
    val eventLiveData: MutableLiveData<Any?> = _eventLiveData

    val _eventChannel = MutableSharedFlow<Any?>()
    val eventFlow: SharedFlow<Any?> = _eventChannel.asSharedFlow()

    val _errorState = MutableLiveData<Any?>()
    val errorState: MutableLiveData<Any?> = _errorState

    val _eventsLiveData = MutableLiveData<Any?>()
    val eventsLiveData: MutableLiveData<Any?> = _eventsLiveData

    var isAdPlaying3: Boolean = true

    val currentChannelFlow = MutableStateFlow<Any?>(null)
    var audioActivated = true
    val eventQueue = EventQueue()
    val playbackSpeed: AtomicReference<Float?> = AtomicReference(null)
    val playerModeFlow = MutableStateFlow<Any?>(RegularState())
    val entitlementsFlow = MutableStateFlow<Set<Any?>>(emptySet())

    var queuedItems = ArrayList<Any?>()

    var isFirstTimelineUpdate = true

    // Has its own SupervisorJob, separate from supervisorJob, so cancelling backgroundScope leaves
    // this scope running.
    val pendingSyncScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var delayMs: Long = -1

    var uiVisible: Boolean = true

    var screenState: ScreenState = RegularScreen

    var licenseProvider: LicenseProviderType = LicenseProviderType.DRM_TODAY
    var drmToken: String = ""

    var currentChannelId: String = ""

    var currentStreamUrl: String = ""

    var playRetryAttempts = 5

    // Must be initialized before liveKitRoom, which is declared below and receives this handler
    // through LiveKitOverrides. Property initializers run in declaration order.
    var audioSwitchHandler = AudioSwitchHandler(activity.application)

    val handledEventTypes = listOf(
        RoomConnectedEvent::class.java,
        RoomDisconnectedEvent::class.java,
        ParticipantConnectedEvent::class.java,
        ParticipantDisconnectedEvent::class.java
    )

    // Room publishing QVGA video at 125 kbps / 15 fps without simulcast
    var liveKitRoom: Room = LiveKit.create(
        activity.application,
        RoomOptions(
            false,
            false,
            videoTrackCaptureDefaults = LocalVideoTrackOptions(captureParams = VideoPreset169.QVGA.capture),
            videoTrackPublishDefaults = VideoTrackPublishDefaults(VideoEncoding(125000, 15), false)
        ),
        LiveKitOverrides(audioSwitchHandler)
    )

    // The wrapped flow emits the room once and then completes.
    var participants: Flow<Any?> = liveKitRoom.let { room -> ParticipantsFlow(flow { emit(room) }, this, 3) }

    var _watchTogetherFlow = MutableStateFlow<Any?>(null)
    var watchTogetherFlow = _watchTogetherFlow

    init {
        MutableStateFlow<Any?>(null)
    }

    var activeSpeakers: Flow<Any?> = liveKitRoom.let { room -> flow { emit(room) } }

    val _cameraEnabled = MutableLiveData(false)
    val cameraEnabledFlow: MutableLiveData<Boolean> = _cameraEnabled
    val _isHost = MutableLiveData(false)
    val isHostFlow: MutableLiveData<Boolean> = _isHost

    init {
        MutableLiveData(true)
    }

    val panelVisible = MutableLiveData(false)
    val _liveSeekPositionFlow = MutableSharedFlow<Any?>()
    val liveSeekPositionFlow = _liveSeekPositionFlow

    init {
        MutableStateFlow(true)
    }

    var pendingItems = ArrayList<Any?>()
    var clmToken: String = ""
    var currentUrl: String = ""
    val metadataMap = HashMap<Any?, Any?>()
    var reconnectAttempts = 2
    val reconnectStep = 1
    var lastThrottleTime = System.currentTimeMillis()
    var throttleIntervalMs = 500L
    val serviceId = 18670

    var dasApi: DasApi? = null

    // Runs after every property declared above has its initial value. viewModelCallback is
    // declared below, so it is still unset here. The error state is set to the initial state
    // before any coroutine starts, so observers never see an empty value first.
    init {
        errorState.value = InitialPlayerState
        // Both checks run on Dispatchers.Default under viewModelScope, so they stop when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Default) { checkIsDroppingFrames() }
        viewModelScope.launch(Dispatchers.Default) { checkIsErrorCodeDecodingFailed() }
        // The online check happens only once, at construction. When offline, no Mage build,
        // bootstrap analytics or thumbnail fetch is started and dasApi stays null, so later code
        // must handle a null dasApi.
        if (networkManager.isOnline()) {
            backgroundScope.launch { buildMage() }
            dasApi = Das.instance()
            viewModelScope.launch(Dispatchers.IO) { getBootstrapAnalytics() }
            viewModelScope.launch(Dispatchers.IO) { getBootstrapVideoThumbnails() }
        } else {
            backgroundScope.launch { emitInitialError() }
        }
    }

    val viewModelCallback = PlayerViewModelCallback(this)

    // With the defaults, both the channel id and the watch-together data are cleared. The paused
    // and foreground flags are reset on every call, whatever the arguments. The channel id is
    // reset to an empty string, not null.
    fun resetWatchTogetherState(clearChannelId: Boolean = true, clearData: Boolean = true) {
        liveKitRoom.c()
        liveKitRoom.r(null)
        isLivePaused = false
        isInForeground = false
        if (clearChannelId) {
            currentChannelId = ""
        }
        if (clearData) {
            watchTogetherData = null
        }
    }

    fun syncWatchTogetherPlayers(
        type: WatchTogetherActionType? = null,
        action: String = "",
        syncMode: String = WtMessageType.SYNC.value,
        hasAuth: Boolean? = true,
        fromLiveKit: Boolean = false
    ) {
        // Returns before the message is sent. The send is cancelled if the ViewModel is cleared
        // first. amHost is read when the coroutine runs, not when this function is called.
        viewModelScope.launch {
            // hasAuth is passed on as isCamera, and fromLiveKit as fromRemote.
            sendToPlayer(syncMode, amHost = amHost, actionIndex = type, isCamera = hasAuth, fromRemote = fromLiveKit, action = action)
        }
    }

    // Every branch except an unmatched repository result sends exactly one button-visibility
    // event.
    suspend fun checkIfHasSendToTV() {
        // The content must offer the SendToTV action
        val hasAction = nodeItem?.content?.hasSendToTVAction() == true

        // A null nodeItem or content counts as having no action, so the button is hidden without
        // querying the repository.
        if (!hasAction) {
            sendEvent(PlayerSetSendToTVButton(false))
            return
        }

        when (val result = remoteDevicesRepository.getRemoteDevices()) {
            is RepoResult.Success -> {
                // Only shown for non-linear content
                if (!isLinear) {
                    sendEvent(PlayerSetSendToTVButton(true))
                } else {
                    sendEvent(PlayerSetSendToTVButton(false))
                }
            }

            is RepoResult.Saved -> {
                sendEvent(PlayerSetSendToTVButton(true))
            }

            is RepoResult.Error -> {
                sendEvent(PlayerSetSendToTVButton(false))
            }

            else -> Unit
        }
    }

    companion object {
        /** Returns the request host when the failing URL contains "edge", otherwise null. */
        @JvmStatic
        fun getEdgeHost(exception: InvalidResponseCodeException): String? {
            val uri = exception.dataSpec.uri
            val url = uri.toString()
            // Matching is case-insensitive and looks at the whole URL, so "edge" in the path or
            // query also returns the host, even when the host name has no "edge" in it.
            return if (url.contains("edge", ignoreCase = true)) uri.host.toString() else null
        }
    }
}
