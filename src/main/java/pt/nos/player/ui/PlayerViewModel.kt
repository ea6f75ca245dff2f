/*
 * Drives ExoPlayer playback for the player screen: getVideoPath resolves an asset for the current
 * channel, item and action, startPlayer builds the DRM media source through PlayerManager, and the
 * Player.Listener callbacks handle state, timeline, first frame and errors. Failures become
 * dictionary error types that go to the retry executor or to the error screen through errorState;
 * commands reach the fragment through eventsLiveData, and analytics through eventLiveData. A
 * LiveKit room carries watch-together sync messages. Lifecycle callbacks save bookmarks, release
 * the player on stop and rebuild it on start; initializePlayer must come before startPlayer, which
 * only feeds the player that initializePlayer sets.
 */
package pt.nos.player.ui


import alert.ErrorAlert

import analytics.event.PlayerActionEventModel
import analytics.event.PrinoZoActionEventModel
import analytics.events.EmptyEvent
import analytics.events.EmptyEventC
import analytics.events.PlayerActionEvent
import analytics.events.PrinoZoActionEvent
import analytics.events.ChannelSelectionEvent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.AudioManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.system.ErrnoException
import android.util.Log
import android.view.View
import android.widget.CheckedTextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.ActionNamed
import app.actions.AudioOnlyOffEvent
import app.actions.AudioOnlyOnEvent
import app.actions.ChannelsListEvent
import app.actions.PlayerEvent
import app.actions.PrinoZoEvent
import app.actions.SeekingEvent
import app.actions.StreamCameraAction
import app.actions.SwitchCameraEvent
import app.actions.VideoQualityAutoEvent
import app.actions.VideoQualityHighEvent
import app.actions.VideoQualityLowEvent
import app.actions.VideoQualityMediumEvent

import app.events.MultiCameraSubEvent
import app.injection.AppDictionaryErrorResolver
import app.player.dialog.TrackSelectionListener
import app.player.error.PlayerError
import app.player.events.AudioOnlyBackgroundCommand
import app.player.events.PlayerStopCommand
import app.player.events.PlayerBackPressed
import app.player.events.ErrorState
import app.player.events.HidePlayerAction
import app.player.events.IdleState
import app.player.events.OpenPrinoZoEvent
import app.player.events.PlayPauseVisibilityCommand
import app.player.events.PlayerChannelChangedEvent
import app.player.events.PlayerCommandStart
import app.player.events.PlayerDismissed
import app.player.events.PlayerIdleCommand
import app.player.events.PlayerMuteEvent
import app.player.events.PlayerPauseEvent
import app.player.events.PlayerProgressCommand

import app.player.events.PlayerSetSendToTVButton
import app.player.events.PlayerGeneratedCommand
import app.player.events.PlayerTimelineChanged
import app.player.events.PlayerToastText
import app.player.events.ReloadPlayerAction
import app.player.events.ToastTextCommand
import app.player.events.UpdateContentTitle
import app.player.events.WatchTogetherStarted
import app.player.mode.AudioOnlyState
import app.player.mode.ExperienceStarted
import app.player.mode.ExperienceState
import app.injection.AvailabilityStatus
import app.player.mode.MultiCameraState
import app.player.mode.NoneState
import app.player.mode.PlayerState
import app.player.mode.RegularState
import app.player.mode.WatchTogetherState

import com.dorsafen.das.sdk.Das
import com.dorsafen.das.sdk.DasApi
import com.dorsafen.das.sdk.DasClientException
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.drm.NagraRenewalErrorListener
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.google.android.exoplayer2.video.VideoSize
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import events.InitialPositionSet
import events.PlayerFirstReadyEvent
import events.PlayerPlayingCommand
import events.PlayerPositionChanged
import events.SeekPerformed

import io.livekit.android.audio.AudioSwitchHandler
import com.twilio.audioswitch.AudioDevice
import io.livekit.android.room.Room
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.track.DataPublishReliability
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoPreset169
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.livekit.android.LiveKit
import io.livekit.android.LiveKitOverrides
import io.livekit.android.RoomOptions
import io.livekit.android.room.participant.VideoTrackPublishDefaults
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.room.track.VideoEncoding
import logging.Logger
import app.actions.BundleTransform
import app.player.events.ToastVisibilityCommand
import com.npaw.youbora.lib6.plugin.Plugin
import io.livekit.android.room.participant.Participant
import io.livekit.android.util.flow
import kotlinx.coroutines.cancel
import org.json.JSONObject
import player.controls.PlayerController
import watchtogether.EmptyRoomEvent
import org.threeten.bp.Duration

import pt.nos.core.domain.AuthStatusUseCase
import pt.nos.core.domain.BannerChannelRelatedUseCase
import pt.nos.core.domain.GetUrlsUseCase
import pt.nos.iris.online.controller.MenuController
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.enums.ExceptionType
import pt.nos.libraries.analytics.enums.PlayerMode
import pt.nos.libraries.analytics.enums.PlayerFeature
import pt.nos.libraries.analytics.enums.StreamType
import pt.nos.libraries.analytics.enums.UserActionType
import pt.nos.libraries.commons_utils.DeviceManager
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.api.error.DorsafenErrorBody
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.api.error.isAccessTokenAndIdTokenExpired
import pt.nos.libraries.data_repository.domain.BookmarkContentUseCase
import pt.nos.libraries.data_repository.domain.BuildMageUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.domain.GetVideoPathUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.domain.VttThumbnailsUseCase
import pt.nos.libraries.data_repository.domain.WatchTogetherRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.enums.ChannelCategoryType
import pt.nos.libraries.data_repository.enums.ContentType
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.LicenseProviderType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.enums.WtMessageType
import pt.nos.libraries.data_repository.enums.toDtoValue
import pt.nos.libraries.data_repository.localsource.entities.LiveKitDataMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getError
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getExceptionId
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getMessage
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getServerCode
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAnalytics
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.actionContentType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getActionPropertyByName
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getSendToTvAction
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsEpisodeId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsEpisodeName
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.hasSendToTVAction
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isEPG
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isLiveEvent
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.retrieveAssetId
import pt.nos.libraries.data_repository.localsource.entities.catalog.getAggregationImageAssetMobile
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.libraries.data_repository.localsource.entities.channels.getChannelIdForAnalytics
import pt.nos.libraries.data_repository.localsource.entities.channels.isSubscribed
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse
import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice
import pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPath
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.netdetector.retry.CheckConnectivityRetryableExecutor
import pt.nos.libraries.data_repository.netdetector.retry.ExponentialRetryDelayProvider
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
import pt.nos.player.manager.PlayerManager
import pt.nos.player.manager.SessionControlManager

import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener
import pt.nos.iris.online.R
import analytics.events.AnalyticsEvent
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.MediaMetadata

class PlayerViewModel internal constructor(
    val context: Context,
    val buildMageUseCase: BuildMageUseCase,
    val playerManager: PlayerManager,
    val sessionControlManager: SessionControlManager,
    internal val networkManager: NetworkManager,
    val activity: FragmentActivity,
    val getVideoPathUseCase: GetVideoPathUseCase,
    val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    val getContentDetailUseCase: GetContentDetailUseCase,
    val bookmarkContentUseCase: BookmarkContentUseCase,
    val bannerChannelRelatedUseCase: BannerChannelRelatedUseCase,
    val getUrlsUseCase: GetUrlsUseCase,
    val watchTogetherRelatedInfoUseCase: WatchTogetherRelatedInfoUseCase,
    val actionRepository: ActionRepository,
    val remoteDevicesRepository: RemoteDevicesRepository,
    val bootstrapRepository: BootstrapRepository,
    val authDataRepository: AuthDataRepository,
    val deviceManagementRepository: DeviceManagementRepository,
    val settingsRepository: SettingsRepository,
    val miscellaneousRepository: MiscellaneousRepository,
    val authStatusUseCase: AuthStatusUseCase,
    val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    val menuController: MenuController,
    val deviceManager: DeviceManager
) : ViewModel(), Player.Listener, LifecycleObserver, PlayerChannelListFragmentListener, RemoteDeviceListDialogListener, TrackSelectionListener,
    InteractWithPlayer, NagraRenewalErrorListener, SessionControlManager.OnSessionControlListener {
    private val coreDomain get() = authStatusUseCase
    // Both aliases only rename injected objects. drmManager is the same PlayerManager, and every
    // licence request, DRM session, track selector, hasRetried and forceOffline flag below is read
    // and written through it.
    private val drmManager get() = playerManager
    // Serializes the LiveKitDataMessage objects that syncWatchTogetherPlayers sends.
    // handleDrmDorsafenError builds its own Gson for error bodies.
    private val gson = Gson()
    // An IO scope with a SupervisorJob, so a failing child such as the cast video path request
    // does not cancel the other children. It is not tied to viewModelScope.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // Wall-clock time of the last getVideoPath call. It is swapped with compareAndSet, so
    // concurrent callers each see the value they replaced, and a call that comes within
    // CHANNEL_ZAPPING_BLACKLIST_MS of the previous one is dropped.
    internal val videoPathRequestClock = AtomicLong()


    // Retry counter for the current content. Playback start, the stop handlers and startWatching
    // reset it to 0; the first DRM retry and each autoRetryOnSuccess raise it; and several error
    // paths offer a retry only while it is below 1.
    var retryCount: Int = 0
    // Set when handleDrmDorsafenError starts. onPlayerError then lets the next DORSAFEN error in
    // the 6000..6008 range pass without a retry or report, and clears the flag.
    var handlingDrmError = false
    var watchTogetherData: WatchTogetherResponse? = null
    @set:JvmName("setBackgroundedFlag") var backgrounded: Boolean = false
    var amHost: Boolean = false
    var experienceJob: Job? = null
    var nbaJob: Job? = null

    var sessionId: String? = null
    // Not assigned in this class. setNotification needs it non-null before it can touch the media
    // session and the notification controller.
    var playerService: PlayerService? = null

    // Written by setWatchTogether. manageAudioOnly disables the video track from it, and the stop
    // handlers keep a playing player running, with a notification, when it is set and the device
    // is locked.
    var isAudioOnly = false

    /** Whether the player is in fullscreen mode */
    var isFullscreen = false

    var liveKitTrack: io.livekit.android.room.track.Track? = null

    var originalNodeItem: NodeItem? = null
    // Only checkIfHasSendToTV, getVideoPathToCast and getThumbnailUrl read nodeItem. The playback
    // path uses currentNodeItem, which getVideoPath updates and this field does not, so those
    // three see whatever was last assigned here.
    var nodeItem: NodeItem? = null
    // The action being played. getVideoPath replaces it only when given one. It decides the
    // initial seek in onTimelineChanged, the stream type and channel in createPlayerEvent, and the
    // NBA link in onRenderedFirstFrame.
    var currentAction: Action? = null

    /** Whether the current content is a live stream */
    var isLinear: Boolean = false

    /** Whether the current content is a trailer */
    var isTrailer: Boolean = false

    var isAdPlaying: Boolean = false

    var actionFullscreen = false


    var mage: Mage? = null

    // Filled by fetchChannels or getChannelsForcingRemote, and left as it was when they fail.
    // indexOfChannel dereferences it with !!, so it must be loaded before that call.
    var channelList: List<Channel>? = null

    // Null after a failed load. Otherwise it holds the server categories behind the two entries
    // that addDefaultCategories puts in front.
    var channelCategories: ArrayList<ChannelsCategory>? = null

    var pendingChannelList: List<Action>? = null

    var originalBitmap: Bitmap? = null
    var bootstrapAnalytics: BootstrapAnalytics? = null
    var canvas: Canvas? = null
    var videoThumbnails: BootstrapVideoThumbnails? = null
    var vttObject: VttObject? = null
    var contentId: String? = null

    internal var checkConnectivityRetryableExecutor: CheckConnectivityRetryableExecutor? = null
    var isCasting: Boolean = false

    // Guards PlayerFirstReadyEvent so that it is posted on the first READY of each player. The
    // stop handlers clear it when they release the player.
    var hasSentFirstReady = false
    var isAdPlaying2 = false

    // Shared by two steps. onRenderedFirstFrame does its work only while this is false and then
    // sets it. The stop handlers overwrite it with the player's playWhenReady, which is true when
    // there is no player.
    var isActive = false

    var contentTitleRefreshJob: Job? = null

    var lastPlayerEventTime = 0L

    // Cleared by resetWatchTogetherState and by every SYNC or ACKSYNC send, and set back by
    // startWtPeriodicSync, whose loop reads it to decide whether to skip the next announce.
    var isInForeground = false
    var lastDurationMs = 0L

    var isLivePaused: Boolean = false
    var resizeMode = 0
    var jobPlayer: Job? = null

    // Resume point in seconds. The stop handlers store the current position here.
    // onRenderedFirstFrame seeks to it once on non-linear content and then sets it to -1, so its
    // initial 0 also causes one seek to the start.
    var bookmarkPosition: Long = 0L

    var heartbeatJob: Job? = null

    var isDrmUrl = false

    // Source of the streaming settings read throughout: the announce interval, the DASH and
    // watch-together live offsets, and the live-edge thresholds in onTimelineChanged. Each read
    // either falls back to a fixed default or skips the step when the value is null.
    var videoPathWithDrm: VideoPathWithDrm? = null

    var isBuffering = false
    var playWhenReady = false

    var retryCount2 = 0

    var droppedFramesCount2 = 0

    // Only initializePlayer assigns a player and only releasePlayer clears it. Most callbacks
    // check it for null because the assignment happens later, on backgroundScope.
    var player: ExoPlayer? = null

    // Copied from the video path's sessionControl by applyVideoPath. It is passed on both as
    // PlayerManager's isDroppingVideoFrames and as sessionControlActive when the media source is
    // built.
    var isDroppingFrames = false

    // Set by initWatchTogether to a flow that emits once per collector whether the room had remote
    // participants at that moment. releasePlayer clears it.
    var castSession: Flow<Boolean>? = null

    // Loaded from the settings database by initErrorCodeMap and again by startPlayer, each time on
    // the caller's path to an error or a playback start.
    var appDictionary: AppDictionary? = null

    var errorTitleAndMessage: Pair<String?, String?>? = null

    var errorCodeMap: HashMap<*, *>? = null

    val mediaControl = "media_control"
    val controlType = "control_type"

    val minRetryCount = 1
    // The cap that autoRetryOnSuccess reads through maxRetries. With 2, the third retry request
    // after a reset shows the error screen instead of reloading.
    val maxRetryCount = 2
    val droppedFrameLimit = 1
    val maxReconnectCount = 2

    val supervisorJob: CompletableJob = SupervisorJob()
    // Runs on the main thread under supervisorJob. initializePlayer assigns the player through it,
    // and onCleared cancels it, after which nothing launched on it starts.
    val backgroundScope = CoroutineScope(Dispatchers.Main + supervisorJob)
    val viewModelScope2 = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // Analytics channel. Most events set here are followed at once by EmptyEventC, and since
    // setValue is used, those writes must run on the main thread.
    val _eventLiveData = MutableLiveData<Any?>()
    val eventLiveData: MutableLiveData<Any?> = _eventLiveData

    // Has no replay and no buffer. While a collector is present, emit suspends until every
    // collector has taken the value; a value emitted with no collector is dropped.
    val _eventChannel = MutableSharedFlow<Any?>()
    val eventFlow: SharedFlow<Any?> = _eventChannel.asSharedFlow()

    // Error and overlay channel. The init sets IdleState, handlePlayerError posts ErrorState, and
    // timeline position, content title, audio-only and hide commands pass through it as well.
    val _errorState = MutableLiveData<Any?>()
    val errorState: MutableLiveData<Any?> = _errorState

    // The main command channel to the fragment. emitState and emitPlayerCommand post to it, and
    // uiModel and playerEvents return this same object. postValue keeps only the latest value
    // until the main thread dispatches it, so two quick posts can deliver only the second.
    val _eventsLiveData = MutableLiveData<Any?>()
    val eventsLiveData: MutableLiveData<Any?> = _eventsLiveData

    var isAdPlaying3: Boolean = true

    // The current channel, read by getCurrentChannel. startWatching sets it, and
    // openContentWithDefaults and the error reload paths use it as their channel.
    val currentChannelFlow = MutableStateFlow<Channel?>(null)
    var audioActivated = true
    val playbackSpeed: AtomicReference<Float?> = AtomicReference(null)
    // Player mode for the UI and for analytics. createPlayerEvent reads its mode, setWatchTogether
    // and setNoneState switch it, and startWatching puts it back to RegularState.
    val playerModeFlow = MutableStateFlow<PlayerState>(RegularState())
    val entitlementsFlow = MutableStateFlow<Set<Any?>>(emptySet())

    var queuedItems = ArrayList<Any?>()

    var isFirstTimelineUpdate = true

    val pendingSyncScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var delayMs: Long = -1

    @set:JvmName("setUiVisibleFlag") var uiVisible: Boolean = true


    // Chosen for each video path by applyVideoPath. DORSAFEN selects the tenant id and licence
    // token in startPlayer and the DORSAFEN branches of onPlayerError.
    var licenseProvider: LicenseProviderType = LicenseProviderType.DRM_TODAY
    var drmToken: String = ""

    var currentChannelId: String = ""

    var currentStreamUrl: String = ""

    var playRetryAttempts = 5

    // Handed to the room created below through LiveKitOverrides. initWatchTogether builds a
    // separate handler for each room it creates.
    var audioSwitchHandler = AudioSwitchHandler(activity.application)

    val handledEventTypes = listOf(
        RoomEvent.Connected::class.java,
        RoomEvent.Disconnected::class.java,
        RoomEvent.ParticipantConnected::class.java,
        RoomEvent.ParticipantDisconnected::class.java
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

    // The room's participants (the remote ones by sid, then the local one), again at each change: those of the room
    // held when collecting starts (a guest's is the one initWatchTogether builds).
    val participants: Flow<Any?> get() = liveKitRoom.let { room -> app.player.events.PlayerFlowMapper(remoteParticipantsOf(room).flow, this, 3) }

    var _watchTogetherFlow = MutableStateFlow<Any?>(null)
    var watchTogetherFlow = _watchTogetherFlow

    init {
        MutableStateFlow<Any?>(null)
    }

    // Evaluated once at construction, so it emits the room held at that time, not one that
    // initWatchTogether later puts into liveKitRoom.
    var activeSpeakers: Flow<Any?> = liveKitRoom.let { room -> flow { emit(room) } }

    // Camera state after the last LiveKit call. setCameraEnabled compares the requested value with
    // it to decide whether a toast is shown.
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
    // Set from the video path by applyVideoPath, and empty when the path has none.
    var clmToken: String = ""
    // The invite's room id. joinRoom does nothing while it is empty, and createPlayerEvent reports
    // it in every player event.
    var currentUrl: String = ""
    val metadataMap = HashMap<Any?, Any?>()
    var reconnectAttempts = 2
    val reconnectStep = 1
    var lastThrottleTime = System.currentTimeMillis()
    var throttleIntervalMs = 500L
    val serviceId = 18670

    // Obtained only when the device is online at construction. While it is null, sign is never
    // called and generateSignatureForVid returns an empty string.
    var dasApi: DasApi? = null

    // Kotlin runs this block in declaration order, after the properties above it and before those
    // declared further down. The two checks are launched on Default. When online, the Mage and the
    // bootstrap analytics and thumbnails load in the background and Das is obtained; when offline,
    // only the initial error is emitted.
    init {
        errorState.value = IdleState.INSTANCE
        viewModelScope.launch(Dispatchers.Default) { checkIsDroppingFrames(this@PlayerViewModel) }
        viewModelScope.launch(Dispatchers.Default) { checkIsErrorCodeDecodingFailed(this@PlayerViewModel) }
        if (networkManager.isOnline()) {
            backgroundScope.launch { buildMage(this@PlayerViewModel) }
            dasApi = Das.instance()
            viewModelScope.launch(Dispatchers.IO) { loadBootstrapAnalytics(this@PlayerViewModel) }
            viewModelScope.launch(Dispatchers.IO) { loadBootstrapVideoThumbnails(this@PlayerViewModel) }
        } else {
            backgroundScope.launch { emitInitialError() }
        }
    }


    // Disconnects the room held now and clears the watch-together flags. A false parameter keeps
    // the channel id or the room data. startWatching calls it with defaults, and onCleared calls
    // it only while the room has a sid.
    fun resetWatchTogetherState(clearChannelId: Boolean = true, clearData: Boolean = true) {
        liveKitRoom.disconnect()
        isLivePaused = false
        isInForeground = false
        if (clearChannelId) {
            currentChannelId = ""
        }
        if (clearData) {
            watchTogetherData = null
        }
    }

    // Decides whether the send-to-TV button is shown. Content without the SendToTV action hides
    // it. A fresh device list shows it only for non-linear content, a cached (Saved) list shows it
    // for any content, and an error hides it.
    suspend fun checkIfHasSendToTV() {
        // The content must offer the SendToTV action
        val hasAction = nodeItem?.content?.hasSendToTVAction() == true

        if (!hasAction) {
            emitState(PlayerSetSendToTVButton(false))
            return
        }

        when (val result = remoteDevicesRepository.getRemoteDevices()) {
            is RepoResult.Success -> {
                // Only shown for non-linear content
                if (!isLinear) {
                    emitState(PlayerSetSendToTVButton(true))
                } else {
                    emitState(PlayerSetSendToTVButton(false))
                }
            }

            is RepoResult.Saved -> {
                // Unlike Success, the cached result does not check isLinear.
                emitState(PlayerSetSendToTVButton(true))
            }

            is RepoResult.Error -> {
                emitState(PlayerSetSendToTVButton(false))
            }

            else -> Unit
        }
    }



    // Returns right after launching. The track is stopped and unpublished later, on the main
    // thread, and _channelState then receives the track's enabled state. With no audioTrackRef
    // nothing happens.
    suspend fun stopScreenCapture() {
        viewModelScope.launch {
            audioTrackRef?.let { track ->
                track.stop()
                liveKitRoom.localParticipant.unpublishTrack(track, true)
                _channelState.postValue(audioTrackRef?.enabled ?: false)
            }
        }
    }

    // Returns once the loop is launched, and the coroutine ends at once when there is no player.
    // Each turn announces only when the local participant does not have the lowest sid in the
    // room. With remote "a" and local "b", "a" sorts first, so this device sends an ANNOUNCE; with
    // local "a" it stays silent. An empty room also announces.
    suspend fun startWtPeriodicSync() {
        viewModelScope.launch {
            if (player == null) return@launch

            // The loop ends only once liveKitRoom.sid returns null, so announces keep going for as
            // long as that value exists.
            while (liveKitRoom.sid != null) {
                if (!isInForeground) {
                    // One announce is skipped right after a sync was sent
                    isInForeground = true
                } else {
                    // The remote participants are first ordered by key and then the combined list
                    // by sid, so only the sid order decides which participant comes first.
                    val localParticipants = listOf(liveKitRoom.localParticipant)
                    val remoteParticipants = liveKitRoom.remoteParticipants.keys
                        .sortedWith(compareBy<String> { it })
                        .mapNotNull { liveKitRoom.remoteParticipants[it] }
                    val firstParticipant = (remoteParticipants + localParticipants)
                        .sortedWith(compareBy<Participant> { it.sid })
                        .firstOrNull()

                    if (firstParticipant == null || firstParticipant.sid != liveKitRoom.localParticipant.sid) {
                        syncWatchTogetherPlayers(
                            messageType = WtMessageType.ANNOUNCE.value,
                            officialized = true,
                        )
                    }
                }

                // Announce interval from the streaming info, 20 seconds otherwise
                delay(videoPathWithDrm?.bootstrapStreamingInfo?.wtAnnounceInterval ?: 20000L)
            }
        }
    }

    // Builds and sends one watch-together data message from the player's position, on the main
    // thread. SYNC and ACKSYNC clear the announce gate, nothing is sent without a player, and
    // isPlaying defaults to true.
    fun syncWatchTogetherPlayers(
        actionType: WatchTogetherActionType? = null,
        isPlaying: Boolean? = null,
        messageType: String,
        destination: String? = null,
        officialized: Boolean,
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // A hello is answered after two seconds
                if (messageType.equals(WtMessageType.HELLO.value, ignoreCase = true)) {
                    delay(2000L)
                }
                if (messageType.equals(WtMessageType.SYNC.value, ignoreCase = true) ||
                    messageType.equals(WtMessageType.ACKSYNC.value, ignoreCase = true)
                ) {
                    isInForeground = false
                }

                // The position and the timestamp are taken together from this snapshot, before the
                // live position is worked out.
                val currentPlayer = player
                if (currentPlayer != null) {
                    val position = currentPlayer.currentPosition
                    val timestamp = System.currentTimeMillis()

                    // For linear content the message carries an absolute live position. A window
                    // start of 1,000,000, a position of 30,000 and a dashLiveOffset of 5,000 send
                    // 1,025,000. A negative result is floored at 0. Non-linear content sends 0.
                    val livePosition: Long? = if (!isLinear) {
                        0L
                    } else {
                        try {
                            val timeline = player?.currentTimeline
                            val window = Timeline.Window()
                            val windowStartMs = if (timeline != null) {
                                val currentWindow = timeline.getWindow(player?.currentMediaItemIndex ?: 0, window)
                                if (currentWindow != null && currentWindow.manifest is HlsManifest) currentWindow.windowStartTimeMs else window.windowStartTimeMs
                            } else {
                                0L
                            }
                            Logger.d("jdoe", "windowStartTimeMs: " + window.windowStartTimeMs)
                            var timePosition = windowStartMs + (player?.currentPosition ?: 0L)
                            // The dashLiveOffset is subtracted only when the window's manifest is a DashManifest.
                            if (window.manifest is DashManifest) {
                                videoPathWithDrm?.bootstrapStreamingInfo?.dashLiveOffset?.let {
                                    timePosition -= it
                                }
                            }
                            if (timePosition < 0L) {
                                timePosition = 0L
                            }
                            Logger.d("jdoe", "timePos: $timePosition")
                            timePosition
                        } catch (e: Exception) {
                            // If reading the timeline throws, the position is estimated from the
                            // clock instead: now minus duration plus position, minus
                            // dashLiveOffset for any manifest type.
                            var timePosition = System.currentTimeMillis() - (player?.duration ?: 0L) +
                                (player?.currentPosition ?: 0L)
                            videoPathWithDrm?.bootstrapStreamingInfo?.dashLiveOffset?.let {
                                timePosition -= it
                            }
                            timePosition
                        }
                    }

                    val livePositionMs = livePosition ?: 0L
                    // ACKSYNC messages carry no wtLiveOffset. Every other type carries the
                    // configured offset, or 0 when none is set.
                    val syncOffset = if (messageType != WtMessageType.ACKSYNC.value) (videoPathWithDrm?.bootstrapStreamingInfo?.wtLiveOffset ?: 0L) else 0L

                    val message = LiveKitDataMessage(
                        1L,
                        "androidsmartphone",
                        messageType,
                        isLinear,
                        timestamp,
                        position,
                        livePositionMs,
                        syncOffset,
                        isPlaying ?: true,
                        liveKitRoom.localParticipant.sid,
                        "",
                        actionType,
                        officialized,
                    )
                    // A null result from Gson is sent as an empty string.
                    val json = gson.toJson(message) ?: ""

                    // An EmptyRoomEvent is raised, and nothing is sent, only when the room's name is non-null
                    // and empty and it has no remote participants.
                    if (liveKitRoom.name?.isEmpty() == true && liveKitRoom.remoteParticipants.isEmpty()) {
                        emitState(EmptyRoomEvent)
                    } else {
                        // The destination applies only to types other than HELLO and ANNOUNCE. For
                        // those two, sendDataMessage picks the receiver itself.
                        sendDataMessage(json, destination, messageType)
                    }
                }
            }
        }
    }



    var roomTrack: io.livekit.android.room.track.Track? = null
    var lastNodeItem: NodeItem? = null
    var action: Action? = null
    var isDisney: Boolean = false
    var isSingleImageAsset: Boolean = false

    var castEnabled: Boolean = true
    var progressTime: Long = 0L
    lateinit var titleAndMessage: Pair<String, String>
    var lastTimestamp: Long = 0L
    var licenseProviderType: LicenseProviderType? = null
    // Returns the Das signature over authorizationTime's bytes as comma-separated unsigned byte
    // values, so the bytes -1 and 16 give "255,16". It returns an empty string when the
    // "device_registration_enabled" setting is not true, when a required field is missing, when
    // Das was never obtained, or when the signature is empty. A DasClientException is logged and
    // rethrown.
    fun generateSignatureForVid(
        authenticationData: AuthenticationData?,
        deviceManagementInfo: DeviceManagementInfoResponse?,
        authorizationTime: String,
    ): String {
        val customSettingByName = bootstrapRepository.getCustomSettingByName("device_registration_enabled")
        if ((customSettingByName?.toBoolean() ?: false) && deviceManagementInfo != null &&
            deviceManagementInfo.signKeyId != null && deviceManagementInfo.encryptedSignKey != null &&
            deviceManagementInfo.dasEncryptedKey != null && deviceManagementInfo.signAlgo != null &&
            authenticationData != null && authenticationData.authSession != null
        ) {
            val authSession = authenticationData.authSession
            // signKeyId must be a UUID string. A malformed one throws IllegalArgumentException
            // here, before the try.
            val signKeyId = UUID.fromString(deviceManagementInfo.signKeyId)
            Logger.d("playerdebug", "authSession = $authSession ; signKeyId = $signKeyId ; byte = $authorizationTime")
            try {
                Logger.d(
                    "generateSignatureForVid",
                    "authSession: " + authenticationData.authSession + "   ---   signKeyId: " +
                        deviceManagementInfo.signKeyId + "   ---   authorizationTime: " +
                        authorizationTime.toByteArray()
                )
                val signature = dasApi?.sign(
                    authenticationData.authSession,
                    UUID.fromString(deviceManagementInfo.signKeyId),
                    authorizationTime.toByteArray(),
                )
                Logger.d("generateSignatureForVid", "afterSign")
                val builder = StringBuilder()
                // The elvis operator binds looser than until, so a null signature iterates the
                // empty range 0 until 0.
                for (index in signature?.indices ?: 0 until 0) {
                    builder.append("${signature?.get(index)?.toInt()?.and(0xff)},")
                }
                if (builder.isNotEmpty()) {
                    // Drops the trailing comma that the loop leaves.
                    return builder.substring(0, builder.toString().length - 1)
                }
            } catch (e: DasClientException) {
                Logger.d("generateSignatureForVid", "exception in Sign")
                Logger.d("playerdebug", "exception -> $e")
                throw e
            }
        }
        return ""
    }

    // Maps Dorsafen SDK and license server error identifiers to the app's error codes.
    fun initErrorCodeMap() {
        // Runs only while appDictionary is still null, so once startPlayer has loaded the
        // dictionary this map is not built. Its keys follow the forms that handleDrmDorsafenError
        // looks up in errorCodeToServerCodeMapping: SDK names, server codes, and composed keys
        // such as RENEW_1004 or SETUP_4XX.
        if (appDictionary == null) {
            appDictionary = settingsRepository.getAppDictionaryDb()
            errorCodeMap = hashMapOf(
                "DECRYPTION_FAILED" to "DORSAFEN_SDK_AND_01",
                "ENCRYPTION_FAILED" to "DORSAFEN_SDK_AND_02",
                "ERROR_INIT_DRM" to "DORSAFEN_SDK_AND_03",
                "ILLEGAL_INTERNAL_STATE" to "DORSAFEN_SDK_AND_04",
                "ILLEGAL_IV_SIZE" to "DORSAFEN_SDK_AND_05",
                "ILLEGAL_PAYLOAD_SIZE" to "DORSAFEN_SDK_AND_06",
                "ILLEGAL_SIGNATURE_SIZE" to "DORSAFEN_SDK_AND_07",
                "OPEN_SESSION_ERROR" to "DORSAFEN_SDK_AND_08",
                "SIGN_FAILED" to "DORSAFEN_SDK_AND_09",
                "VERIFY_FAILED" to "DORSAFEN_SDK_AND_10",

                "1007" to "DORSAFEN_SSM_SETUP_01",
                "1003" to "DORSAFEN_SSM_SETUP_02",
                "SETUP_4XX" to "DORSAFEN_SSM_SETUP_03",
                "SETUP_5XX" to "DORSAFEN_SSM_SETUP_04",

                "1006" to "DORSAFEN_SSM_RENEW_WV_01",
                "1012" to "DORSAFEN_SSM_RENEW_WV_02",
                "RENEW_1004" to "DORSAFEN_SSM_RENEW_WV_03",
                "3002" to "DORSAFEN_SSM_RENEW_WV_04",
                "RENEW_4XX" to "DORSAFEN_SSM_RENEW_WV_05",
                "RENEW_5XX" to "DORSAFEN_SSM_RENEW_WV_06",

                "GET_LICENSE_1004" to "DORSAFEN_CLM_WV_01",
                "2001" to "DORSAFEN_CLM_WV_02",
                "4006" to "DORSAFEN_CLM_WV_03",
                "4008" to "DORSAFEN_CLM_WV_04",
                "4104" to "DORSAFEN_CLM_WV_05",
                "4044" to "DORSAFEN_CLM_WV_06",
                "GET_LICENSE_4XX" to "DORSAFEN_CLM_WV_07",
                "GET_LICENSE_5XX" to "DORSAFEN_CLM_WV_08",
            )
        }
    }

    // Returns the path of the failing request, starting at "/media/" or "/NOS".
    fun getInvalidResponsePath(invalidResponseException: InvalidResponseCodeException): String {
        val uri = invalidResponseException.dataSpec.uri.toString()
        return if (uri.contains("/media/", false)) {
            "/media/" + uri.split("media/", "?")[1]
        } else {
            "/NOS" + uri.split("/NOS")[1]
        }
    }

    // Reads the categories on IO. Success and Saved both get the two default categories in front;
    // an error leaves the field null.
    suspend fun getChannelCategories() {
        channelCategories = when (val result = withContext(Dispatchers.IO) { getChannelsRelatedInfoUseCase.getChannelsCategory() }) {
            is RepoResult.Success -> addDefaultCategories(result.data)
            is RepoResult.Saved -> addDefaultCategories(result.data)
            is RepoResult.Error -> null
        }
    }

    // Runs on the caller's dispatcher, unlike getChannelCategories. An error keeps the previous
    // list.
    suspend fun getChannelsForcingRemote() {
        when (val result = getChannelsRelatedInfoUseCase.getChannelsForcingRemote()) {
            is RepoResult.Success -> channelList = result.data
            is RepoResult.Saved -> channelList = result.data
            is RepoResult.Error -> {}
        }
    }

    // Resolves the asset for casting from nodeItem. Missing content or a missing asset id starts
    // auto retries with NTV01, and an asset id fetches the cast video path on scope. When offline
    // with content, nothing happens.
    fun getVideoPathToCast() {
        val content = nodeItem?.content
        if (content == null) {
            titleAndMessage = appDictionary.getErrorTitleAndMessage(
                ErrorType.NTV01.errorType,
                null,
                networkManager.isOnline(),
            )
            val castError = PlayerError(
                titleAndMessage.first,
                titleAndMessage.second,
                ErrorType.NTV01.errorType,
                null
            )
            startPlayerAutoRetries(
                this@PlayerViewModel,
                castError,
                NosError(castError.id, castError.title, castError.message)
            )
        } else if (networkManager.isOnline()) {
            Logger.d("castdebug", "Player getVideoPath")
            val assetId = nodeItem!!.content!!.retrieveAssetId(null, isDisney, isTrailer, action)

            if (assetId == null) {
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    ErrorType.NTV01.errorType,
                    null,
                    networkManager.isOnline(),
                )
                val castError = PlayerError(
                    titleAndMessage.first,
                    titleAndMessage.second,
                    ErrorType.NTV01.errorType,
                    null
                )
                startPlayerAutoRetries(
                    this@PlayerViewModel,
                    castError,
                    NosError(castError.id, castError.title, castError.message)
                )
            } else {
                // The request runs on the IO scope, so getVideoPathToCast returns before the cast
                // path is known.
                scope.launch {
                    getVideoPathToCastOnIo(this@PlayerViewModel, assetId)
                }
            }
        }
    }

    // Uses the mobile aggregation image, with EPG_COVER as the type when its own type is not
    // recognized. Returns null when the item has no such image or the image has no URL.
    fun getThumbnailUrl(): String? {
        val imageAsset = nodeItem?.getAggregationImageAssetMobile(true)
        val url = imageAsset?.url
        val thumbnailUrl = if (imageAsset != null && url != null) {
            getImageUrlWithDefaults(url, ImageAssetType.getValue(imageAsset.type) ?: ImageAssetType.EPG_COVER)
        } else {
            null
        }
        return thumbnailUrl
    }

    lateinit var playerController: PlayerController
    private val _channelState = MutableLiveData<Any?>()

    // Written in two places: the stop handlers store the player position for non-linear content,
    // and onPlayerError stores a resume point after an HTTP status error on non-linear content.
    var delayMillis: Long = 0

    private var isPending: Boolean = false
    private var itemList: ArrayList<Any?>? = null
    // Must be assigned before handleDrmDorsafenError looks up codes. Reading it unassigned throws,
    // and that method's outer catch then reports NTV11.
    lateinit var errorCodeToServerCodeMapping: HashMap<String, String>

    // The session control found the session unauthorized: it is reported to Youbora and the error screen is shown.
    override suspend fun onUnAuthorizeSession(
        error: pt.nos.player.util.PlayerError,
        dorsafenErrorBody: DorsafenErrorBody?,
        exoError: PlaybackException?,
        mediaDrmCallbackException: MediaDrmCallbackException?,
        isInternalError: Boolean
    ) {
        // Converts the session-control error into the screen's PlayerError. handlePlayerError then
        // shows it without a retry button, because canRetry keeps its default of false.
        val playerError = PlayerError(error.title, error.message, error.id, error.serverCode)
        unAuthorizeSession(playerError, exoError, mediaDrmCallbackException)
        handlePlayerError(playerError, createNosError(error.id, error.title, error.message, exoError, mediaDrmCallbackException, dorsafenErrorBody))
    }

    // variables related to error handling
    // A failed licence renewal is handled like any other DRM licence error.
    override fun onRenewalError(exception: MediaDrmCallbackException) {
        // Passes only the licence exception, so handleDrmDorsafenError reads the body from that
        // exception's direct cause.
        handleDrmDorsafenError(mediaDrmException = exception)
    }

    override fun onRemoteDeviceClick(remoteDevice: RemoteDevice) {
        eventsLiveData.postValue(PlayerBackPressed.INSTANCE)
        executeSendToTvAction(remoteDevice)
    }

    /** The most people the room takes (the room's answer); 0 before a room exists. */
    val maxParticipants: Int get() = watchTogetherData?.maxParticipants ?: 0

    /** The watch-together room's data messages (JSON text) as they arrive: PlayerRoomEventCollector emits, the player screen collects. */
    val loadingStateFlow = MutableSharedFlow<String>(extraBufferCapacity = 64)

    // Turns a licence-server failure into an app error code. The error body is parsed from the
    // HTTP exception, known error codes are checked next, then the 4400 offline retry, and finally
    // the HTTP status class and the failing URL pick the mapping key. Every path ends in
    // emitDorsafenError except the 4400 reopen, and anything that throws is reported as NTV11.
    fun handleDrmDorsafenError(
        playbackException: ExoPlaybackException? = null,
        mediaDrmException: MediaDrmCallbackException? = null,
    ) {
        handlingDrmError = true
        var drmErrorCode: DorsafenErrorBody
        var failingUrl = ""
        val errorCode: String

        try {
            val gson = Gson()
            val type = object : TypeToken<DorsafenErrorBody>() {}.type

            // The Dorsafen failure is expected three causes deep. If that cause is not an
            // InvalidResponseCodeException, the cast throws and the catch below reports NTV11.
            if (playbackException?.cause?.cause?.cause != null) {
                val actualDorsafenError =
                    playbackException?.cause?.cause?.cause as HttpDataSource.InvalidResponseCodeException

                failingUrl = actualDorsafenError.dataSpec.uri.toString()
                // A body that is not valid JSON yields an empty DorsafenErrorBody, so the later code
                // checks fall back to the HTTP status.
                drmErrorCode = actualDorsafenError.responseBody.let {
                    String(it, Charsets.UTF_8)
                }.let { body ->
                    if (body.isValidJson()) gson.fromJson<DorsafenErrorBody>(body, type)!! else
                        DorsafenErrorBody()
                }

                // A body with an errorCode but no httpCode, returned with status 403, keeps its
                // errorCode and gets httpCode "403".
                if (drmErrorCode.httpCode.isNullOrEmpty() || drmErrorCode.httpCode.equals("-1")) {
                    drmErrorCode.httpCode = actualDorsafenError.responseCode.toString()
                }
            } else if (mediaDrmException != null) {
                // The licence exception's direct cause decides what is parsed. Only an
                // InvalidResponseCodeException supplies a body and a status; any other cause
                // leaves an empty DorsafenErrorBody.
                drmErrorCode = when (val actualDorsafenError = mediaDrmException.cause) {
                    is HttpDataSource.InvalidResponseCodeException -> {
                        actualDorsafenError.responseBody.let { String(it) }.let { body ->
                            if (body.isValidJson()) gson.fromJson<DorsafenErrorBody>(body, type)!! else
                                DorsafenErrorBody()
                        }.apply {
                            if (httpCode.isNullOrEmpty() || httpCode.equals("-1")) {
                                this.httpCode = actualDorsafenError.responseCode.toString()
                            }
                        }
                    }
                    is HttpDataSource.HttpDataSourceException -> {
                        Logger.d(
                            "etido",
                            "handleDrmDorsafenError after 3${mediaDrmException.dataSpec?.uri?.toString()}"
                        )
                        DorsafenErrorBody()
                    }
                    else -> {
                        Logger.d("etido", "handleDrmDorsafenError after 4${mediaDrmException.cause}")
                        DorsafenErrorBody()
                    }
                }
            } else {
                // With neither exception there is no body to read.
                drmErrorCode = DorsafenErrorBody()
            }
            errorCode = drmErrorCode.errorCode
        } catch (e: Exception) {
            emitDorsafenError(
                this@PlayerViewModel,
                "${ErrorType.NTV11.errorType}",
                exception = playbackException,
                drmException = mediaDrmException
            )
            return
        }

        try {
            // Known error codes skip the HTTP classification. The first group is reported at once.
            // The second group reopens the content on the first failure of a retry cycle and is
            // reported either way.
            when (errorCode) {
                "1007", "4008", "4044", "4104" -> {
                    // reported without trying to recover
                    val errorCodeGenerated =
                        errorCodeToServerCodeMapping[drmErrorCode.errorCode]
                            ?: ErrorType.NTV11.errorType
                    emitDorsafenError(
                        this@PlayerViewModel,
                        errorCodeGenerated,
                        drmErrorCode,
                        playbackException,
                        mediaDrmException
                    )
                    return
                }

                "1003", "1004", "1006", "1012", "2001", "3002", "4006" -> {
                    // the first failure reopens the content once, later ones release the player
                    if (retryCount == 0) {
                        // For 1003 the content is reopened without calling teardown() on the license
                        // request.
                        if (drmErrorCode.errorCode != "1003") {
                            drmManager.licenseRequest?.teardown()
                        }
                        // retryCount is raised before the reopen, so a second failure in this
                        // group, with a licence exception, releases the player instead of
                        // reopening again.
                        retryCount++
                        openContentWithDefaults()
                        failingUrl = mediaDrmException?.dataSpec?.uri?.toString() ?: failingUrl
                    } else if (mediaDrmException != null) {
                        releasePlayerInMainThread()
                        failingUrl = mediaDrmException.dataSpec.uri.toString()
                    }

                    // 1004 is split by operation: a failing URL containing "renew" maps through
                    // RENEW_1004, and any other URL through GET_LICENSE_1004.
                    val errorCodeGenerated = if (drmErrorCode.errorCode == "1004") {
                        val operationFailed =
                            if (failingUrl.contains("renew", ignoreCase = true)) "RENEW_1004"
                            else "GET_LICENSE_1004"
                        errorCodeToServerCodeMapping[operationFailed] ?: ErrorType.NTV11.errorType
                    } else {
                        errorCodeToServerCodeMapping[drmErrorCode.errorCode]
                            ?: ErrorType.NTV11.errorType
                    }
                    emitDorsafenError(
                        this@PlayerViewModel,
                        errorCodeGenerated,
                        drmErrorCode,
                        playbackException,
                        mediaDrmException
                    )
                    return
                }
            }

            // The first 4400 switches PlayerManager to forceOffline and reopens the content
            // without reporting. A 4400 that arrives while forceOffline is already set goes on to
            // the HTTP status checks.
            if (drmErrorCode.errorCode == "4400" && !drmManager.forceOffline) {
                drmManager.forceOffline = true
                viewModelScope.launch {
                    openContentWithDefaults()
                }
                return
            }

            // httpCode must be a number here. A null value throws on !!, text fails toInt, and
            // both end in the outer catch as NTV11.
            when (drmErrorCode.httpCode!!.toInt()) {
                in 400..499 -> {
                    if (mediaDrmException != null) {
                        releasePlayerInMainThread()
                        failingUrl = mediaDrmException.dataSpec.uri.toString()
                    }

                    val errorCodeGenerated = when {
                        // The URL tests run in order, so a URL containing both "setup" and "renew"
                        // maps through the SETUP key.
                        failingUrl.contains("setup", ignoreCase = true) ->
                            errorCodeToServerCodeMapping["SETUP_4XX"] ?: ErrorType.NTV11.errorType

                        // Only the license and renew failures call teardown(). A setup failure does not.
                        failingUrl.contains("contentlicenseservice", ignoreCase = true) -> {
                            drmManager.licenseRequest?.teardown()
                            errorCodeToServerCodeMapping["GET_LICENSE_4XX"] ?: ErrorType.NTV11.errorType
                        }

                        failingUrl.contains("renew", ignoreCase = true) -> {
                            drmManager.licenseRequest?.teardown()
                            errorCodeToServerCodeMapping["RENEW_4XX"] ?: ErrorType.NTV11.errorType
                        }

                        else -> ErrorType.NTV11.errorType
                    }

                    emitDorsafenError(
                        this@PlayerViewModel,
                        errorCodeGenerated,
                        drmErrorCode,
                        playbackException,
                        mediaDrmException
                    )
                    return
                }

                in 500..599 -> {
                    // consider error on webserver, tear down the session
                    try {
                        // Here the teardown is wrapped, so a failure to tear down is only logged
                        // and the error is still classified and reported.
                        drmManager.licenseRequest?.teardown()
                    } catch (e: Exception) {
                        Logger.d(
                            "Tavares",
                            "error tearing down session in handleDrmDorsafenError"
                        )
                    }

                    // The licence exception's URL is used when present; otherwise the URL taken
                    // from the playback exception, if any, is kept.
                    failingUrl = mediaDrmException?.dataSpec?.uri?.toString() ?: failingUrl

                    val errorCodeGenerated = when {
                        failingUrl.contains("setup", ignoreCase = true) ->
                            errorCodeToServerCodeMapping["SETUP_5XX"] ?: ErrorType.NTV11.errorType

                        failingUrl.contains("contentlicenseservice", ignoreCase = true) -> {
                            drmManager.licenseRequest?.teardown()
                            errorCodeToServerCodeMapping["GET_LICENSE_5XX"] ?: ErrorType.NTV11.errorType
                        }

                        failingUrl.contains("renew", ignoreCase = true) -> {
                            drmManager.licenseRequest?.teardown()
                            errorCodeToServerCodeMapping["RENEW_5XX"] ?: ErrorType.NTV11.errorType
                        }

                        else -> ErrorType.NTV11.errorType
                    }

                    emitDorsafenError(
                        this@PlayerViewModel,
                        errorCodeGenerated,
                        drmErrorCode,
                        playbackException,
                        mediaDrmException
                    )
                }

                else -> {
                    // Any other status, such as a 3xx or a 2xx taken from the body, uses the 5XX
                    // mapping keys. Here no teardown() is called and the player is not released.
                    failingUrl = mediaDrmException?.dataSpec?.uri?.toString() ?: failingUrl

                    val errorCodeGenerated = when {
                        failingUrl.contains("setup", ignoreCase = true) ->
                            errorCodeToServerCodeMapping["SETUP_5XX"] ?: ErrorType.NTV11.errorType

                        failingUrl.contains("contentlicenseservice", ignoreCase = true) ->
                            errorCodeToServerCodeMapping["GET_LICENSE_5XX"] ?: ErrorType.NTV11.errorType

                        failingUrl.contains("renew", ignoreCase = true) ->
                            errorCodeToServerCodeMapping["RENEW_5XX"] ?: ErrorType.NTV11.errorType

                        else -> ErrorType.NTV11.errorType
                    }

                    emitDorsafenError(
                        this@PlayerViewModel,
                        errorCodeGenerated,
                        drmErrorCode,
                        playbackException,
                        mediaDrmException
                    )
                }
            }
        } catch (e: Exception) {
            emitDorsafenError(
                this@PlayerViewModel,
                "${ErrorType.NTV11.errorType}",
                exception = playbackException,
                drmException = mediaDrmException
            )
        }
    }

    // Read by wtFeatureEnabled and initWatchTogether for the watch-together streaming settings.
    // Without it, watch together reports disabled and new rooms use the defaults.
    var videoPath : VideoPathWithDrm? = null
    var currentId: String? = null

    var currentNodeItem : NodeItem? = null
    /** The live programmes of the channels getAllChannelsLiveContent asked for (the channel list's rows show them). */
    var channelItems: ArrayList<ChannelLiveContent>? = arrayListOf()

    // Set by startPlayerAutoRetries to 1 on the first retry and to 2 afterwards. It is used there
    // both as the attempt count and as the delay provider's first argument.
    private var bandwidthSample = 0

    private val maxRetries: Int = maxRetryCount

    // Holds at most one executor. startPlayerAutoRetries creates one only while this is null, and
    // playback start and the stop handlers cancel it.
    internal var connectivityRetryExecutor: CheckConnectivityRetryableExecutor? = null


    // Empty, so initWatchTogether gives its audio handler no preferred devices.
    val audioDevices: List<Class<out AudioDevice>> = emptyList()
    lateinit var audioHandler: AudioSwitchHandler
    // initWatchTogether gives a joined room its own; a room connected before that (the host's) reports to this one.
    var connectionState: MutableStateFlow<Any?> = MutableStateFlow(null)
    var connectionStateFlow: MutableStateFlow<Any?> = connectionState
    lateinit var activeSpeakersFlow: StateFlow<*>

    // Sends text over the LiveKit data channel with LOSSY reliability, so a message can be lost
    // without any error. Nothing is sent while the room has no sid. HELLO and ANNOUNCE go to the
    // remote participant with the lowest sid; other types go to the given destination, or to
    // everyone when it is null or empty. Exceptions are only logged.
    private suspend fun sendDataMessage(text:String, to:String?, messageType: String) {

        if (liveKitRoom.sid == null) return
        try {

            if (messageType.equals(WtMessageType.HELLO.value, ignoreCase = true) ||
                messageType.equals(WtMessageType.ANNOUNCE.value, ignoreCase = true)) {

                // Hello and announce messages go to the first participant other than the local one
                val participant =
                    liveKitRoom.remoteParticipants.values
                        .sortedWith(compareBy { it.sid })
                        .firstOrNull { it.sid != liveKitRoom.localParticipant.sid }


                // With no remote participant, a HELLO or ANNOUNCE is dropped. A participant with
                // an empty sid gets a broadcast instead.
                participant?.let {
                    liveKitRoom.localParticipant.publishData(
                        text.toByteArray(),
                        DataPublishReliability.LOSSY,
                        if (it.sid.isNotEmpty()) listOf(it.sid) else null
                    )
                }
            } else {

                liveKitRoom.localParticipant.publishData(
                    text.toByteArray(),
                    DataPublishReliability.LOSSY,
                    if (!to.isNullOrEmpty()) listOf(to) else null
                )
            }
        } catch (e: Exception) {
            Logger.d("etido", "inside sendMessage: " + e.message)
        }
    }

    internal suspend fun joinRoom() {
        // A join is attempted only while liveKitRoom.sid yields null. Otherwise the player is
        // muted instead.
        if (liveKitRoom.sid == null) {
            // With no currentUrl (the room id an invite link names), the function returns before any event is emitted.
            val url = currentUrl.ifEmpty { return }

            // The player is paused before the room is replaced and before the join is requested.
            emitState(PlayerPauseEvent.INSTANCE)

            viewModelScope.launch(Dispatchers.Main) {
                initWatchTogether(this@PlayerViewModel)
            }

            // The join request runs while initWatchTogether waits in the main queue.
            // applyWatchTogetherResponse queues behind it on the same thread, so the connection
            // uses the new room.
            when (val repoResult = watchTogetherRelatedInfoUseCase.joinRoom(url)) {

                is RepoResult.Success<*> -> {
                    repoResult.data.run {
                        // The answer must be a WatchTogetherResponse; any other data type throws
                        // ClassCastException here.
                        this as WatchTogetherResponse
                        applyWatchTogetherResponse(this)
                        emitUiModel(ReloadPlayerAction.INSTANCE)
                    }
                }
                is RepoResult.Error -> {

                    // A failed join is reported as a WARNING and the player is dismissed. A toast
                    // is shown, and its timer started, only when the dictionary has a message for
                    // the error.
                    reportError(
                        this@PlayerViewModel,
                        noserror = (repoResult as RepoResult.Error).noserror,
                        exceptionType = ExceptionType.WARNING
                    )
                    emitState(PlayerDismissed.INSTANCE)

                    appDictionary?.getError(repoResult.noserror)?.getMessage()?.let {
                        emitState(ToastTextCommand(it))
                        startWatchTogetherTimer(this@PlayerViewModel)
                    }
                }
                else -> {}
            }
        } else {
            emitState(PlayerMuteEvent.INSTANCE)
        }
    }

    var isRetrying: Boolean = false
    var watchTogetherResponse: WatchTogetherResponse? = null
    lateinit var requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>>
    var startOffset: Long = 0L
    var currentScreenTime: Long = 0L
    var isPlayerReleased: Boolean = false
    var mediaSource: MediaSource? = null

    val backgroundScope2: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val playerEventsFlow: MutableSharedFlow<Any?> = MutableSharedFlow()
    val playerEvents: MutableLiveData<Any?> get() = eventsLiveData
    var playbackStartTime: Long = 0L
    var currentScreenState: PlayerEvent? = null
    var licenseToken: String? = null
    val playerStateEvents: MutableLiveData<Any> = MutableLiveData()
    var mediaSessionId: String? = null
    val cachedData: HashMap<String, Any?> = HashMap()

    // Builds the analytics model for one player action from the current item, action, channel
    // list, player and room. Stream type: EPG content gives LIVE, RECORDING or TIMEWARP. With no
    // content, a watch-together response's streamType is parsed with valueOf. Otherwise the
    // action's content type is used, else VOD_TRAILER or VOD_MOVIE.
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
        val streamType = if (content != null && content.isEPG()) {
            if (content.isLiveEvent()) {
                StreamType.LIVE
            } else if (content.type == ContentType.PERSONAL_RECORDING) {
                StreamType.RECORDING
            } else {
                StreamType.TIMEWARP
            }
        } else if (content == null && watchTogetherResponse?.streamType != null) {
            StreamType.valueOf(watchTogetherResponse?.streamType!!)
        } else {
            val action = currentAction
            if (action != null) {
                action.actionContentType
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
        // The channel is the entry whose serviceId equals the action's "SiServiceId" property,
        // compared case-sensitively. Without a match, the airing channel's service id and name are
        // used, and a non-numeric id becomes null.
        val channel = if (action != null && channels != null) {
            channels.firstOrNull {
                it.serviceId.equals(action.getActionPropertyByName("SiServiceId")?.value, false)
            }
        } else {
            null
        }
        val serviceId = channel?.serviceId?.toIntOrNull()
            ?: content?.airingChannel?.serviceId?.toIntOrNull()
        val channelName = channel?.name ?: content?.airingChannel?.name

        // An asset id given by the caller wins. Otherwise it is resolved from the content, with
        // isLinear as the channel flag and isTrailer as the playlist flag.
        val eventAssetId = assetId ?: content?.retrieveAssetId(
            isChannel = isLinear,
            isPlaylist = isTrailer,
            action = currentAction
        )

        // The duration defaults to the player's position in whole seconds, so 90,500 ms gives 90,
        // and to -1 when there is no player.
        var eventDuration = currentDuration
            ?: player?.let { (it.currentPosition / 1000).toInt() }
            ?: -1
        var eventBookmarkPosition = bookmarkPosition
        // SeekingEvent reports retryCount2 in the duration field and droppedFramesCount2 in the
        // bookmark field instead.
        if (actionType == SeekingEvent.instance) {
            eventDuration = retryCount2
            eventBookmarkPosition = droppedFramesCount2.toLong()
        }

        // Screen changing events report the screen they replace
        val previousScreenEvent = if (actionType == VideoQualityAutoEvent.instance ||
            actionType == VideoQualityHighEvent.instance ||
            actionType == VideoQualityMediumEvent.instance ||
            actionType == VideoQualityLowEvent.instance
        ) {
            // After a High event, a Low event reports High's name and stores Low. The first
            // quality event reports null.
            val previous = currentScreenState?.eventName
            currentScreenState = actionType
            previous
        } else {
            null
        }

        // The explicit audio-only switches decide first, then the audio-only flag, then an active
        // room, and only then the mode flow.
        val playerState: PlayerState = when {
            actionType == AudioOnlyOnEvent.instance -> RegularState()
            actionType == AudioOnlyOffEvent.instance -> AudioOnlyState
            isAudioOnly -> AudioOnlyState
            liveKitRoom.sid != null -> WatchTogetherState
            else -> playerModeFlow.value
        }
        // The session id is sent only in watch-together mode, and it is the contentId field.
        val watchTogetherSessionId = if (playerState.mode == PlayerMode.WatchTogether) contentId else null
        // This is the size of liveKitRoom.remoteParticipants plus one, so a size of 2 reports 3. It is null
        // whenever liveKitRoom.sid is null.
        val multiCameraClients = if (liveKitRoom.sid != null) liveKitRoom.remoteParticipants.size + 1 else null
        // 1 only for non-linear content with thumbnails flagged noLinear while a canvas exists; 0
        // otherwise.
        val minimizedVod = if (isNotLinear() && canvas != null) 1 else 0

        var multiCameraEvent: MultiCameraSubEvent? = null
        if (playerState is MultiCameraState &&
            (actionType == SwitchCameraEvent.instance || actionType == StreamCameraAction.INSTANCE)
        ) {
            val camera = playerState.currentCamera
            val cameraName = camera?.name ?: "no name camera"
            val allCameras = playerState.cameras
            // Camera indexes are 1-based, so the second of three cameras reports 2 of 3. A camera
            // that is not in the list reports 0.
            val cameraIndex = allCameras?.cameras?.let { it.indexOf(camera) + 1 } ?: 0
            val maxCameras = allCameras?.cameras?.size ?: 0
            multiCameraEvent = MultiCameraSubEvent(cameraName, cameraIndex, maxCameras)
        }

        return PlayerActionEventModel(
            watchTogetherSessionId,
            serviceId,
            channelName,
            eventContentId,
            eventTitle,
            eventAssetId,
            streamType,
            eventDuration,
            actionType,
            eventBookmarkPosition,
            previousScreenEvent,
            actionNamed,
            playerState.mode,
            currentUrl,
            multiCameraClients,
            minimizedVod,
            episodeId,
            episodeName,
            multiCameraEvent,
            userActionType,
            0
        )
    }

    // Loads the dictionary, builds the media source for the path, then on the main thread sets the
    // source, prepares the player, applies playWhenReady and binds PlayerService. A released view
    // model does nothing.
    suspend fun startPlayer(videoPathWithDrm: VideoPathWithDrm, playWhenReady: Boolean) {
        if (isPlayerReleased) return
        Logger.d("jdoe", "Player startPlayer")
        // The dictionary is read from the database on IO, so the error messages below can use it.
        withContext(Dispatchers.IO) {
            appDictionary = settingsRepository.getAppDictionaryDb()
        }
        try {
            val uri = Uri.parse(videoPathWithDrm.videoPath.path)
            val provider = licenseProvider
            // The tenant id and the licence token are sent only for the DORSAFEN provider; other
            // providers get empty strings. This instance is passed as the renewal error listener,
            // so licence renewal failures reach onRenewalError.
            mediaSource = drmManager.buildMediaSource(
                uri,
                videoPathWithDrm.videoPath.sessionId ?: "",
                "",
                videoPathWithDrm.bootstrapStreamingInfo,
                tenantId = if (provider == LicenseProviderType.DORSAFEN) "YOUR_DORSAFEN_OPERATOR_ID" else "",
                clmToken = if (provider == LicenseProviderType.DORSAFEN) licenseToken ?: "" else "",
                licenseProviderType = provider,
                sessionControlActive = isDroppingFrames,
                dorsafenRenewalErrorListener = this
            )
            Logger.d("asmith", "new MediaSource ; videoPath.sessionId = " + videoPathWithDrm.videoPath.sessionId)
        } catch (e: UnsupportedDrmException) {
            // Reason 1 goes straight to NTV30. Other reasons get one rebuild and reopen, guarded
            // by PlayerManager's hasRetried flag, and then NTV135. Both errors offer a retry only
            // while retryCount is 0.
            if (e.reason == 1) {
                val errorType = ErrorType.NTV30
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    errorType.errorType,
                    null,
                    networkManager.isOnline()
                )
                val error = PlayerError(titleAndMessage.first, titleAndMessage.second, errorType.errorType, null)
                handlePlayerError(error, NosError(error.id, error.title, error.message), canRetry = retryCount < 1)
            } else if (!drmManager.hasRetried) {
                // Retry the playback once before reporting the DRM error
                drmManager.hasRetried = true
                releasePlayerInMainThread()
                initializePlayer()
                openContentWithDefaults(getCurrentChannel())
            } else {
                val errorType = ErrorType.NTV135
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    errorType.errorType,
                    null,
                    networkManager.isOnline()
                )
                val error = PlayerError(titleAndMessage.first, titleAndMessage.second, errorType.errorType, null)
                handlePlayerError(error, NosError(error.id, error.title, error.message), canRetry = retryCount < 1)
            }
        }
        // The path's offset becomes startOffset, or 0 when absent.
        val offset = videoPathWithDrm.videoPath.offset
        startOffset = offset?.toLong() ?: 0L
        withContext(Dispatchers.Main) {
            // The source is set only when one exists; prepare and playWhenReady are applied to
            // whatever player is there.
            mediaSource?.let { player?.setMediaSource(it) }
            player?.prepare()
            player?.playWhenReady = playWhenReady
            eventsLiveData.value = PlayerStopCommand.INSTANCE
            startPlayerService()
        }
        updateYouboraMetadata()

        // For linear content with an airing channel, the previous title refresh job is cancelled
        // and a new one starts on the current channel, falling back to the airing channel.
        if (isLinear) {
            if (currentNodeItem?.content?.airingChannel != null) {
                contentTitleRefreshJob?.cancel(null)
                val airingChannel = Ref.ObjectRef<Channel>().apply { element = currentNodeItem!!.content!!.airingChannel!! }
                contentTitleRefreshJob = backgroundScope2.launch {
                    airingChannel.element = getCurrentChannel() ?: airingChannel.element
                    StartContentTitleRefreshLauncher(this@PlayerViewModel, airingChannel).run()
                }
            }
        }

        // Only the "watch_together" action posts WatchTogetherStarted once playback has been set
        // up.
        if (currentAction?.action == "watch_together") {
            playerEvents.postValue(WatchTogetherStarted)
        }
    }

    /**
     * Plays the video path a link gave (a camera's, a retry's) once ready: startPlayer builds its source anew whether or not
     * forceRestart asks it, and a camera that waited paused would have its controller show.
     */
    suspend fun preparePlayer(videoPathWithDrm: VideoPathWithDrm, forceRestart: Boolean) = startPlayer(videoPathWithDrm, true)

    // Mutates and returns the caller's list, which must be an ArrayList or the cast throws. Both
    // entries are inserted at index 0 in turn, so [A, B] becomes [available, favourite, A, B].
    fun addDefaultCategories(categories: List<ChannelsCategory>): ArrayList<ChannelsCategory> {
        val categoryList = categories as ArrayList<ChannelsCategory>
        categoryList.add(
            0,
            ChannelsCategory(0L, "favourite", "Favoritos", ArrayList(), type = ChannelCategoryType.FAVOURITES)
        )
        categoryList.add(
            0,
            ChannelsCategory(0L, "available", "Dispon\u00edveis", ArrayList(), type = ChannelCategoryType.UNDEFINED)
        )
        return categoryList
    }

    // Requests only the permissions the filter finds denied. When both flags are set, the camera
    // replaces the audio request. requestMultiplePermissionsLauncher must be assigned before
    // anything is launched.
    fun requestPermissions(requestCamera: Boolean = false, requestAudio: Boolean = false) {
        var permissions = listOf("")
        if (requestAudio) {
            permissions = listOf("android.permission.RECORD_AUDIO")
        }
        if (requestCamera) {
            permissions = listOf("android.permission.CAMERA")
        }
        val deniedPermissions = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) == -1
        }
        permissions = deniedPermissions
        if (permissions.isNotEmpty()) {
            requestMultiplePermissionsLauncher.launch(permissions.toTypedArray())
        }
    }

    var isWatchTogetherHost = false
    var thumbnailBitmap: Bitmap? = null
    var isDrmEnabled = false

    private val scopeIO: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private var playbackRetryCount = 0
    private var connectivityListener: android.content.ServiceConnection? = null

    val uiModel: MutableLiveData<Any?> get() = eventsLiveData

    // Switches to the main thread because setValue requires it.
    suspend fun emitUiModel(event: Any) {
        withContext(Dispatchers.Main) { uiModel.value = event }
    }

    /** Stop player service and unbind player. */
    fun stopPlayerService() {
        Logger.d("AudioOnly", "PlayerViewModel stopPlayerService")
        try {
            // The field is cleared before unbinding. With no binding, the !! throws before
            // stopService, and the empty catch ends the call.
            context.unbindService(connectivityListener!!.also { connectivityListener = null })
            val playerService = Intent(context, PlayerService::class.java)
            context.stopService(playerService)
        } catch (e: Exception) {
        }
    }

    /** Send the current content's send-to-TV action to a device. */
    fun executeSendToTvAction(device: RemoteDevice) {
        // Writes the device's id and type into the content's own submit parameters, so later reads
        // of that action see them, then runs the submit on IO. Any failure is ignored.
        try {
            val sendToTvAction =
                    currentNodeItem?.content?.actions?.getSendToTvAction(isTrailer)
            val actionSubmitParams = sendToTvAction?.submitAction?.parameters

            // Update parameters from action submit.
            actionSubmitParams?.firstOrNull { it.name == "DeviceId" }
                    ?.value = device.deviceId
            actionSubmitParams?.firstOrNull { it.name == "DeviceType" }
                    ?.value = device.productType?.toDtoValue()

            // The submit runs off the main thread; its outcome is shown by the send-to-TV helper.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    executeSendToTvAction(device, actionSubmitParams)
                } catch (e: Exception) {}
            }
        } catch (e: Exception) {
        }
    }

    /** Report error to Youbora, only when it is enabled. */
    fun reportErrorToYoubora(code: String?, msg: String?, level: String?) {
        try {
            // bootstrapAnalytics loads in the background at construction, so errors reported
            // before it arrives are not sent.
            val isYouboraAuthenticatedBoolean = isYouboraEnabled()
            if (!isYouboraAuthenticatedBoolean) return
            // The four fields are sent as strings, with a null value becoming an empty string.
            youboraPlugin?.fireError(mapOf("errorMsg" to (msg ?: ""), "errorCode" to (code ?: ""), "errorLevel" to (level ?: ""), "errorType" to "error"))
        } catch (e: Exception) {}
    }

    // Picks up to 31 channels around the current one and loads their live programmes on scopeIO.
    // filterCarousel takes every channel. Otherwise the first channel takes the first 16, the last
    // takes itself and the 15 before it, and any other takes 15 on each side plus itself. With 40
    // channels and the current one at index 20, indexes 5 to 35 are loaded.
    fun getAllChannelsLiveContent(filterCarousel: Boolean) {
        val channelIds = mutableListOf<String>().apply {
            when {
                filterCarousel && !channelList.isNullOrEmpty() -> {
                    channelList!!.forEach {
                        add(it.serviceId!!)
                    }
                }

                channelList.isNullOrEmpty() -> return@apply

                else -> {
                    val channels = channelList!!
                    val currentChannelIndex =
                            if (currentNodeItem?.content?.airingChannel?.serviceId != null) {
                                channels.indexOfFirst {
                                    it.serviceId == currentNodeItem?.content?.airingChannel?.serviceId!!
                                }
                            } else {
                                0
                            }

                    // A current channel that is not in the list gives index -1, so no ids are
                    // collected and nothing is loaded.
                    if (currentChannelIndex !in channels.indices) {
                        return@apply
                    }

                    when (currentChannelIndex) {
                        0 -> {
                            repeat(16) {
                                if (channelList!!.size > it) {
                                    add(channelList!![it].serviceId!!)
                                }
                            }
                        }

                        channelList!!.lastIndex -> {
                            val list = mutableListOf<String>()
                            for (i in currentChannelIndex downTo currentChannelIndex - 15) {
                                if (i < 0) break
                                list.add(channelList!![i].serviceId!!)
                            }
                            addAll(list.reversed())
                        }

                        else -> {
                            val list = mutableListOf<String>()
                            for (i in currentChannelIndex downTo currentChannelIndex - 15) {
                                if (i < 0) break
                                list.add(channelList!![i].serviceId!!)
                            }
                            addAll(list.reversed())

                            for (j in currentChannelIndex + 1..currentChannelIndex + 15) {
                                if (j >= channelList!!.size) break
                                add(channelList!![j].serviceId!!)
                            }
                        }
                    }
                }
            }
        }

        if (channelIds.isEmpty()) return

        scopeIO.launch {
            // The request follows channelList order, because it filters the list by the chosen ids
            // rather than using the order in which they were collected.
            runAllChannelsLiveContent(this@PlayerViewModel, Ref.ObjectRef<List<Channel>>().apply { element = channelList!!.filter { it.serviceId in channelIds } })
        }
    }

    // videoPath must be loaded. Linear content needs wtLinear and a current channel with watch
    // together enabled; other content needs wtNoLinear.
    fun wtFeatureEnabled(): Boolean {
        val channel = getCurrentChannel()
        Logger.d(
                "etido",
                "inside wtFeatureEnabled currentChannel?.isWatchTogetherEnabled: ${channel?.isWatchTogetherEnabled}"
        )
        val videoPath = videoPath ?: return false
        return (isLinear && videoPath.bootstrapStreamingInfo.wtLinear == true &&
                getCurrentChannel()?.isWatchTogetherEnabled == true) ||
                (!isLinear && videoPath.bootstrapStreamingInfo.wtNoLinear == true)
    }

    // Null when the repository returns no data.
    suspend fun getChannelById(channelId: String): Channel? =
            getChannelsRelatedInfoUseCase.getBy(channelId).dataOrNull()

    private var contentDuration: Long = 0L
    private var isPlayerNextEpisodeJustStarted: Boolean = false

    private var flags: Int = 0

    private var watchTogetherRoomID: String? = null
    var watchTogetherRoom: Room? = null
    var participantsFlow: MutableStateFlow<*>? = null
    var secondaryItems: ArrayList<Any>? = null

    // Playback start ends the current retry cycle: retryCount goes back to 0 and the connectivity
    // executor is cancelled before the playing command is posted.
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            Logger.d("jdoe", "Player started playing")
            retryCount = 0
            connectivityRetryExecutor?.cancel()
            viewModelScope.launch {
                emitPlayerCommand(PlayerPlayingCommand)
                IsPlayingChangedCoroutine()
            }
        } else {
            Logger.d("jdoe", "Player stopped playing")
        }
    }

    // Replaces the current item's content with the channel's live programme, or with null on
    // error, then refreshes its actions and, when asked, posts the new title.
    internal suspend fun getChannelLiveContent(channel: Channel?, refresh: Boolean) {
        if (channel == null) return
        val response = getChannelsRelatedInfoUseCase.getSingleChannelLiveContent(channel)
        val content = when (response) {
            is RepoResult.Success -> {
                response.data.content
            }

            is RepoResult.Saved -> {
                response.data.content
            }

            is RepoResult.Error -> {
                null
            }
        }
        currentNodeItem?.content = content
        // Because the content was just assigned, this holds only when there is no current item;
        // with a watch-together response, a new item is then built from the programme.
        if (watchTogetherResponse != null && currentNodeItem?.content == null && content != null) {
            currentNodeItem = NodeItem(content, NodeItemType.CONTENT)
        }
        fetchContentActions()
        if (refresh) {
            emitUiModel(UpdateContentTitle(currentNodeItem?.content, refresh))
        }
    }

    // Channels load only for linear playback. An error returns before PlayerCommandStart, and
    // refresh also loads the surrounding channels' live programmes.
    internal suspend fun fetchChannels(refresh: Boolean) {
        if (!shouldLoadChannels()) return
        // The channels are read from the database, which Room refuses on the main thread.
        val response = withContext(Dispatchers.IO) { getChannelsRelatedInfoUseCase.getChannels() }
        channelList = when (response) {
            is RepoResult.Success -> response.data
            is RepoResult.Saved -> response.data
            is RepoResult.Error -> return
        }
        emitPlayerCommand(PlayerCommandStart.INSTANCE)
        if (refresh) {
            getAllChannelsLiveContent(false)
        }
    }

    // Replaces the content's actions with the server's and clears nextActions. Any failure keeps
    // the old actions.
    suspend fun fetchContentActions() {
        try {
            val content = currentNodeItem?.content
            val contentId = currentNodeItem?.content?.contentId
            if (content != null && contentId != null) {
                content.actions = getContentDetailUseCase.getContentActions(contentId)
                content.nextActions = emptyList()
            }
        } catch (exception: Exception) {
            // ignored
        }
    }

    // Returns 0 both for the first channel and for an asset id that is not in the list.
    fun indexOfChannel(assetId: String?): Int {
        var index = 0
        channelList!!.forEach { it ->
            if (it.assetId == assetId) {
                return index
            }
            index++
        }
        return 0
    }

    // Null until the Mage built at construction is available.
    fun getMageUrl(
        imageId: String?,
        imageAssetType: ImageAssetType,
        withProfile: Boolean,
        cached: Boolean,
    ): String? {
        Logger.d("asmith", "slider inside getMageUrl _mage: $mage")
        return mage?.getUrlWithProfile(imageId, imageAssetType, withProfile, cached)
    }

    // Cast is offered only when the current mode allows a move to NoneState.
    fun isCastServiceAvailable(): Boolean {
        return playerModeFlow.value.canTransitionTo(NoneState::class)
    }

    /**
     * Last selected stream quality
     */
    private var prevQuality: PlayerEvent? = null

    private var nextQualityBlacklistTime: Long = 0L
    private var bufferingStartTime = 0L
    private var averageBufferingTime = 0L

    // Handles the numeric playback states. READY also refreshes live programmes for linear
    // playback while 31 or fewer are held, saves and reschedules the bookmark, posts
    // HidePlayerAction once after a next episode starts, and posts PlayerFirstReadyEvent once per
    // player.
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // idle
            1 -> {
                Logger.d("jdoe", "PlayerState IDLE")
            }

            // buffering
            2 -> {
                Logger.d("jdoe", "PlayerState BUFFERING")
                bufferingStartTime = System.currentTimeMillis()
                eventsLiveData.value = PlayPauseVisibilityCommand(false)
            }

            // ready
            3 -> {
                Logger.d("jdoe", "PlayerState STATE_READY")

                // Running average of buffering times shorter than ten seconds
                if (System.currentTimeMillis() - bufferingStartTime < 10000L) {
                    // An average of 2,000 ms and a new 1,000 ms wait give 1,500 ms. Before any
                    // buffering, the start time is 0, so the elapsed time is far over ten seconds
                    // and is skipped.
                    averageBufferingTime =
                        (averageBufferingTime + (System.currentTimeMillis() - bufferingStartTime)) / 2
                }

                // 31 matches the most that getAllChannelsLiveContent collects around the current
                // channel, so the fetch stops once that many are held.
                if (isLinear && (channelItems?.size ?: 0) <= 31) {
                    getAllChannelsLiveContent(true)
                }
                saveContentBookmark(false)

                // The flag is raised elsewhere; here it is consumed once and the hide command is
                // posted.
                if (isPlayerNextEpisodeJustStarted) {
                    Logger.d("jdoe", "isPlayerNextEpisodeJustStarted")
                    isPlayerNextEpisodeJustStarted = false
                    errorState.postValue(HidePlayerAction.INSTANCE)
                }

                eventsLiveData.value = PlayPauseVisibilityCommand(true)

                if (!hasSentFirstReady) {
                    hasSentFirstReady = true
                    eventsLiveData.value = PlayerFirstReadyEvent()
                }
            }

            // ended
            4 -> {
                Logger.d("jdoe", "PlayerState ENDED")
                eventsLiveData.postValue(PlayerIdleCommand.INSTANCE)
            }
        }
    }

    // Ratio of the music stream's volume to its maximum, so 5 of 15 gives 0.33. A maximum of 0
    // gives NaN or infinity.
    fun getMusicVolumeRatio(): Double {
        val audioManager =
            context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streamType = AudioManager.STREAM_MUSIC
        val current = audioManager.getStreamVolume(streamType)
        val max = audioManager.getStreamMaxVolume(streamType)
        return current.toDouble().div(max)
    }

    // Stores the given item and action, throttles, resolves the asset id and fetches its video
    // path on IO. The clock is updated even when a call is dropped, so calls every 150 ms after
    // the first keep being dropped until a gap of at least 200 ms. A watch-together response's
    // asset id wins over the item's.
    fun getVideoPath(channel: Channel?, item: NodeItem?, action: Action?, isChannelChange: Boolean, isZapHeader: Boolean) {
        item?.let {
            currentNodeItem = it
        }
        action?.let {
            currentAction = it
        }

        Logger.d("Fontes", "Player getVideoPath isChannelChange: $isChannelChange channel?.name: ${channel?.name}")

        // Ignore a request that arrives too soon after the previous one
        val now = System.currentTimeMillis()
        var lastRequestTime: Long
        // Retries until the swap succeeds, so lastRequestTime is exactly the value this call
        // replaced.
        do {
            lastRequestTime = videoPathRequestClock.get()
        } while (!videoPathRequestClock.compareAndSet(lastRequestTime, now))
        if (now.minus(lastRequestTime) < CHANNEL_ZAPPING_BLACKLIST_MS) {
            return
        }

        // No asset id starts auto retries with NTV01 instead of a fetch.
        val assetIdToBeRequested = watchTogetherResponse?.assetId ?: currentNodeItem?.content?.let {
            it.retrieveAssetId(channel?.assetId, isLinear, isTrailer, currentAction)
        }

        if (assetIdToBeRequested == null) {
            val errorType = ErrorType.NTV01.errorType
            val error = run {
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    errorType,
                    null,
                    networkManager.isOnline(),
                )
                PlayerError(titleAndMessage.first, titleAndMessage.second, errorType, null)
            }
            startPlayerAutoRetries(this@PlayerViewModel, error, NosError(error.id, error.title, error.message))
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            fetchVideoPath(isChannelChange, channel, assetIdToBeRequested, isZapHeader)
        }
    }

    /**
     * Returns the current voice call volume ratio
     **/
    fun getVoiceCallVolumeRatio(): Double {
        // The same ratio as getMusicVolumeRatio, for the voice-call stream.
        val audioManager =
            context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streamType = AudioManager.STREAM_VOICE_CALL
        val current = audioManager.getStreamVolume(streamType)
        val max = audioManager.getStreamMaxVolume(streamType)
        return current.toDouble().div(max)
    }

    /**
     * Looks through the audio renderers for a track tagged with the "qaa" language code.
     */
    fun hasQaaAudioTrack(): Boolean {
        // Without a player or an audio renderer the answer is false.
        val playerImpl = player ?: return false
        val renderers = 0 until playerImpl.rendererCount
        for (index in renderers) {
            // audio renderer
            if (playerImpl.getRendererType(index) == C.TRACK_TYPE_AUDIO) {
                val groups = playerImpl.currentTracks.groups
                val hasQaa = groups.any { group ->
                    (0 until group.length).any { k -> group.getTrackFormat(k).language == "qaa" }
                }
                if (hasQaa) return true
            }
        }
        return false
    }

    // True for live media within 20 s of its duration: at a duration of 600,000 and a position of
    // 590,000 the difference is -10,000, which is above -20,000.
    fun isNearLive(): Boolean {
        var nearLive = false
        player?.let {
            val playerImpl = it
            if (playerImpl.isCurrentMediaItemLive && playerImpl.currentPosition - playerImpl.duration > -20000L) {
                nearLive = true
            }
        }
        return nearLive
    }

    // Needs both non-linear playback and thumbnails flagged noLinear.
    fun isNotLinear(): Boolean = !isLinear && videoThumbnails?.noLinear == true

    // The clicked view must be a CheckedTextView. Its label is matched, ignoring case, against the
    // high, medium and low names in that order, and anything else counts as auto.
    override fun onViewCreated(view: View) {
        view as CheckedTextView
        val nextVideoQuality = when {
            view.text.toString().contains(
                context.getString(R.string.high_quality_selector_name),
                true,
            ) -> {
                VideoQualityHighEvent.instance
            }

            view.text.toString().contains(
                context.getString(R.string.medium_quality_selector_name),
                true,
            ) -> {
                VideoQualityMediumEvent.instance
            }

            view.text.toString().contains(
                context.getString(R.string.low_quality_selector_name),
                true,
            ) -> {
                VideoQualityLowEvent.instance
            }

            else -> {
                VideoQualityAutoEvent.instance
            }
        }

        // A quality equal to prevQuality is not reported.
        if (nextVideoQuality == prevQuality) return
        sendUserAction(this@PlayerViewModel, nextVideoQuality)
    }

    // Switches to the main thread because setValue requires it.
    suspend fun log(event: AnalyticsEvent) {
        withContext(Dispatchers.Main) {
            eventLiveData.value = event
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        Logger.d("jdoe", "onTracksChanged")
    }

    var bitmap: Bitmap? = null
    var text: String? = null
    var enabled: Boolean = false
    var isPlaying: Boolean = false

    // Offset in seconds applied to the duration when seeking
    var delay: Long = 0L
    @set:JvmName("setActiveFlag") var active: Boolean = false

    // Position in milliseconds restored on later timeline changes
    var mCurrentBitratePosition: Long = 0L
    var ready: Boolean = false
    var job: Job? = null
    var youboraAdapter: Plugin? = null
    var visible: Boolean = false
    val stateLiveData = MutableLiveData<Any>()
    var isEmergencyPaused: Boolean = false
    var isFirstTimeLineChanged: Boolean = true

    // Start position in seconds, ignored when negative
    var startPositionSeconds: Long = 0L
    var shouldPlayOnStart: Boolean = false
    var lastAnalyticsType: PlayerEvent? = null
    var drmLicenseType: LicenseProviderType? = null
    lateinit var room: Room
    var qualityList: ArrayList<Any?> = ArrayList()
    var currentUseCase: String = ""
    var currentEnableUseCase: String = ""
    var counter: Int = 0
    var timestamp: Long = 0L

    // Only seeks are forwarded; other discontinuity reasons are ignored.
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            eventsLiveData.value = SeekPerformed
        }
    }

    // Turns the first track of the first override into a quality event, and no overrides means
    // auto. Non-EPG content maps tracks 0, 1 and 2 to high, medium and low. EPG content maps 0, 2
    // and 3 to low, medium and high, and track 1 to nothing.
    override fun onTracksChanged(overrides: List<*>, isDisabled: Boolean) {
        if (overrides == null) {
            return
        }
        val analyticsType: PlayerEvent? = if (overrides.isEmpty()) {
            VideoQualityAutoEvent.instance
        } else {
            // The track index maps to a quality level; EPG content lists an extra entry
            when ((overrides[0] as DefaultTrackSelector.SelectionOverride).tracks[0]) {
                0 -> if (currentNodeItem?.content?.isEPG() == true) VideoQualityLowEvent.instance else VideoQualityHighEvent.instance
                1 -> if (currentNodeItem?.content?.isEPG() == true) null else VideoQualityMediumEvent.instance
                2 -> if (currentNodeItem?.content?.isEPG() == true) VideoQualityMediumEvent.instance else VideoQualityLowEvent.instance
                3 -> if (currentNodeItem?.content?.isEPG() == true) VideoQualityHighEvent.instance else null
                else -> null
            }
        }
        // A null mapping and a repeat of lastAnalyticsType are not reported.
        if (analyticsType != null && analyticsType != lastAnalyticsType) {
            sendUserAction(this@PlayerViewModel, analyticsType)
        }
    }

    // Player states and commands go to the fragment's event observer through eventsLiveData.
    fun emitState(event: Any) {
        eventsLiveData.postValue(event)
    }

    /** Closes whatever the player has open over it (the quality list); null when nothing is open. */
    val activeRoomReference = java.util.concurrent.atomic.AtomicReference<(() -> Unit)?>(null)

    /** The time bar's thumbnail sprites, by sprite image name (see loadSpriteImage). */
    val spriteBitmaps = HashMap<String, Bitmap>()

    // The same channel as emitState, posted so that it can be called from any thread.
    fun emitPlayerCommand(event: Any) {
        eventsLiveData.postValue(event)
    }

    // The alert becomes a PlayerError whose server code is the NosError's code.
    fun showErrorDialog(alert: ErrorAlert, error: NosError, canRetry: Boolean = false) {
        handlePlayerError(PlayerError(alert.title, alert.message, alert.id, error.code), error, canRetry)
    }

    // The error screen, with its retry button when canRetry.
    fun handlePlayerError(error: PlayerError, nosError: NosError, canRetry: Boolean = false) {
        // Posted, so it can be called off the main thread.
        errorState.postValue(ErrorState(error, canRetry, null, false, null, null))
    }

    // The PrinoZo analytics event is sent before the open event. setValue requires the main
    // thread.
    fun openAction(action: Action?) {
        sendPrinoZoEvent(this, action)
        eventsLiveData.value = OpenPrinoZoEvent(action)
    }

    suspend fun play(digits: String?, channel: Channel?, reset: Boolean) {
        // This suspends until the play launcher finishes on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // A null digit string becomes empty.
            PlayerViewModelPlayLauncher(this@PlayerViewModel, channel, digits ?: "", reset).invoke()
        }
    }

    // Does nothing without a section. With one, the section's first sub-item is opened on the
    // current channel after the optional user action is reported.
    suspend fun playNextEpisode(
        analyticsType: PlayerEvent?,
        analyticsSource: BundleTransform?,
        section: NbaSection?
    ) {
        val nextEpisode = PlayerViewModelPlayNextEpisode(section ?: return)
        withContext(Dispatchers.IO) {
            // The section's first item is the next episode; it opens with its own actions.
            val next = nextEpisode.invoke(Duration.ZERO).subNodeItems.firstOrNull() ?: return@withContext
            // The report reads the player, so it is made on its thread (main) with the opening.
            withContext(Dispatchers.Main) { analyticsType?.let { sendUserAction(this@PlayerViewModel, it) }; openContentWithDefaults(nodeItem = next) }
        }
    }

    // Positions the player once per player, on the first timeline with a positive duration, then
    // posts the timeline and the position on every call. Later changes only restore
    // mCurrentBitratePosition when it is not 0.
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        if (player == null) {
            return
        }
        Logger.d(
            "jdoe",
            "onTimelineChanged isLinear = $isLinear ; duration = ${player!!.duration} ; currentPosition = " +
                "${player!!.currentPosition} player!!.bufferedPosition: ${player!!.bufferedPosition} playerdiff: ${player!!.duration - player!!.currentPosition}"
        )
        Logger.d("jdoe", "isFirstTimeLineChanged = $isFirstTimeLineChanged")
        val currentPlayer = player
        // A duration of 0 or less, such as an unknown one, skips all positioning, and
        // isFirstTimeLineChanged stays set for the next change.
        if (currentPlayer != null && currentPlayer.duration > 0L) {
            if (isFirstTimeLineChanged) {
                isFirstTimeLineChanged = false
                val action = currentAction
                if (action != null) {
                    if (!isEmergencyPaused) {
                        when (action.actionType) {
                            ActionType.STARTOVER -> {
                                // With a duration of 3,600,000 ms and a delay of -1,800, the seek
                                // goes to 1,800,000.
                                player!!.seekTo(player!!.duration + delay * 1000)
                                eventsLiveData.value = InitialPositionSet
                            }
                            ActionType.RESUME -> {
                                // RESUME requires currentNodeItem, its content and
                                // personalSettings to be non-null. A missing lastBookmark starts
                                // at 0, and the value is in seconds.
                                val lastBookmark =
                                    currentNodeItem!!.content!!.personalSettings!!.lastBookmark
                                // A lastBookmark of 120 seeks to 120,000 ms.
                                player!!.seekTo((lastBookmark ?: 0L) * 1000)
                                eventsLiveData.value = InitialPositionSet
                            }
                            ActionType.WATCH -> {
                                if (isLinear) {
                                    // Jump close to the live edge when too far behind it
                                    val distanceToLive = player!!.duration - player!!.currentPosition
                                    val triggerBufferGood =
                                        videoPathWithDrm?.bootstrapStreamingInfo?.playerTriggerBufferGood
                                            ?: 14000L
                                    // With a duration of 60,000, a position of 40,000 and the
                                    // defaults, the gap of 20,000 exceeds 14,000, so the seek goes
                                    // to 52,000. A gap within 14,000 is left alone.
                                    if (distanceToLive > triggerBufferGood) {
                                        player!!.seekTo(
                                            player!!.duration - (videoPathWithDrm?.bootstrapStreamingInfo?.playerLiveResidualBuffer
                                                ?: 8000L)
                                        )
                                    }
                                    eventsLiveData.value = InitialPositionSet
                                }
                            }
                            else -> {
                                if (isLinear) {
                                    // Jump close to the live edge when too far behind it
                                    val distanceToLive = player!!.duration - player!!.currentPosition
                                    val triggerBufferGood =
                                        videoPathWithDrm?.bootstrapStreamingInfo?.playerTriggerBufferGood
                                            ?: 14000L
                                    if (distanceToLive > triggerBufferGood) {
                                        player!!.seekTo(
                                            player!!.duration - (videoPathWithDrm?.bootstrapStreamingInfo?.playerLiveResidualBuffer
                                                ?: 8000L)
                                        )
                                    }
                                    eventsLiveData.value = InitialPositionSet
                                }
                            }
                        }
                    } else {
                        // While emergency-paused, the stored start position is used instead, and
                        // the player stays paused unless shouldPlayOnStart is set.
                        val startPosition = startPositionSeconds
                        if (startPosition > -1L) {
                            currentPlayer.seekTo(startPosition * 1000)
                            if (!shouldPlayOnStart) {
                                currentPlayer.playWhenReady = false
                            }
                        }
                    }
                } else if (isLinear) {
                    // Jump close to the live edge when too far behind it
                    val distanceToLive = player!!.duration - player!!.currentPosition
                    val triggerBufferGood =
                        videoPathWithDrm?.bootstrapStreamingInfo?.playerTriggerBufferGood
                            ?: 14000L
                    if (distanceToLive > triggerBufferGood) {
                        player!!.seekTo(
                            player!!.duration - (videoPathWithDrm?.bootstrapStreamingInfo?.playerLiveResidualBuffer
                                ?: 8000L)
                        )
                    }
                    eventsLiveData.value = InitialPositionSet
                }
            } else if (mCurrentBitratePosition != 0L) {
                // After the first positioning, only this restore happens on later timeline
                // changes.
                player!!.seekTo(mCurrentBitratePosition)
                eventsLiveData.value = InitialPositionSet
            }
        }
        // Posted on every call, whether or not a seek was made.
        eventsLiveData.value = PlayerTimelineChanged(timeline)
        errorState.value = PlayerPositionChanged(player!!.currentPosition)
    }

    // The listener is removed first, so releasing the player raises no callbacks on this object.
    // The DORSAFEN DRM session is released while the player still exists, then the player, the
    // service and the references go. isFirstTimeLineChanged is reset so that the next player gets
    // its initial seek.
    fun releasePlayer() {
        Logger.d("asmith", "inside releasePlayer room.sid: ${liveKitRoom.sid}")
        player?.removeListener(this)

        // Only DORSAFEN players release the DRM session here.
        if (player != null && drmLicenseType == LicenseProviderType.DORSAFEN) {
            drmManager.drmSession?.release(null)
        }

        try {
            // Any failure in removing the Youbora adapter is ignored, so the release continues.
            if (isYouboraEnabled()) {
                youboraAdapter?.removeAdapter(true)
            }
        } catch (_: Exception) {
        }

        player?.release()
        drmManager.mediaSession = null
        stopPlayerService()
        player = null
        castSession = null
        drmManager.trackSelector = null
        drmManager.drmSession = null
        // The fields below hold per-player data, so they are reset with the player.
        isFirstTimeLineChanged = true

        isPlaying = false
        qualityList = ArrayList()
        currentUseCase = ""
        currentEnableUseCase = ""
        vttObject = null
        bitmap = null
        canvas = null
    }

    // Seeks 10 s back or forward, tells the room with an officialized SYNC, then reports the
    // action.
    fun seekRelative(actionType: WatchTogetherActionType) {
        // With no player the base position is C.TIME_UNSET (nothing seeks then); a paused player
        // seeks from where it stands.
        val currentPosition = if (player == null) {
            C.TIME_UNSET
        } else {
            max(0L, player!!.currentPosition)
        }

        val targetPosition = if (actionType == WatchTogetherActionType.REWIND) {
            currentPosition - 10000L
        } else {
            10000L + currentPosition
        }

        // A rewind from 4,000 ms targets -6,000 and goes to 1 ms instead.
        val seekPosition = if (targetPosition < 0L) 1L else targetPosition
        player?.let { p ->
            errorState.value = PlayerPositionChanged(seekPosition)
            p.seekTo(seekPosition)
        }

        // The SYNC and the report are sent even without a player.
        syncWatchTogetherPlayers(
            actionType = actionType,
            messageType = WtMessageType.SYNC.value,
            isPlaying = true,
            officialized = true
        )
        sendUserAction(this@PlayerViewModel, actionType.analyticsType)
    }

    // Player State for UI: the backing name of playerModeFlow, one value
    val _playerModeFlow = playerModeFlow

    var isUiVisible = true
    var bookmarkUpdateRate = 0L
    var vodJob: Job? = null
    var linearJob: Job? = null

    var isBackgrounded = false
    var isPlayerStopped = false
    val _isConnectingState = MutableLiveData(false)
    // The save runs on viewModelScope. The dialogs below cover a failure to launch it: NTV110 when
    // offline, and NTV01 when online, with a retry only while retryCount is 0.
    fun bookmarkContent(bookmarkSeconds: Int, contentId: String) {
        Logger.d("jdoe", "Player setting bookmark")
        try {
            viewModelScope.launch { bookmarkContent(this@PlayerViewModel, contentId, bookmarkSeconds) }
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
                showErrorDialog(alert, NosError(alert.id, alert.title, alert.message), canRetry = retryCount < 1)
            }
        }
    }

    // Reports NTV8000 to analytics as a WARNING without showing anything. The PlaybackException
    // exists only to give describePlaybackError its message.
    fun showNTV8000Error(errorMessage: String?) {
        val type = ErrorType.NTV8000
        titleAndMessage = appDictionary.getErrorTitleAndMessage(type.errorType, null, networkManager.isOnline())
        val exception = PlaybackException(titleAndMessage.second, null, 1000)
        val error = NosError(type.errorType, titleAndMessage.first, titleAndMessage.second)
        reportError(this@PlayerViewModel, error, describePlaybackError(this@PlayerViewModel, exception), exceptionType = ExceptionType.WARNING)
    }

    // Unbinds the service, cancels backgroundScope and the linear job, and leaves the room only
    // when it has a sid, before the ViewModel cleanup.
    public override fun onCleared() {
        Logger.d("mlee", "inside onCleared")
        stopPlayerService()

        // After this, nothing launched on backgroundScope runs, including initializePlayer's
        // player assignment.
        backgroundScope.cancel()
        linearJob?.cancel(null)
        if (liveKitRoom.sid != null) resetWatchTogetherState()
        super.onCleared()
    }

    // Saves the bookmark without rescheduling, keeps the resume point in seconds and turns off a
    // published camera. An audio-only session that is playing while the device is locked keeps
    // running with its notification; otherwise the player is released.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onPlayerBackgrounded() {
        Logger.d("asmith", "PlayerViewModel ON_STOP")

        isBackgrounded = true

        // Teardown here runs only when Build.VERSION.SDK_INT is at least 24; onPlayerPaused runs the same steps
        // only below 24, so each stop is handled once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            saveContentBookmark(true)
            // A position of 0 leaves the previous resume point.
            if (player != null && player!!.currentPosition > 0) {
                bookmarkPosition = player?.let { it.currentPosition / 1000 } ?: -1L
            }

            isActive = player?.playWhenReady ?: true

            if (liveKitRoom.sid != null) {
                // A camera with no publication counts as private, so only a published, unmuted
                // camera is turned off.
                val isCameraPrivate = liveKitRoom.localParticipant.getTrackPublication(Track.Source.CAMERA)?.muted ?: true

                if (!isCameraPrivate) setCameraEnabled(false)
            }

            // Check if device is locked using PowerManager
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            // isInteractive false is taken as locked, and without a PowerManager the device counts
            // as unlocked.
            val isDeviceLocked = !(powerManager?.isInteractive ?: true)

            Logger.d("asmith", "onStop: isDeviceLocked: $isDeviceLocked")

            if (player?.isPlaying == false) {
                isUiVisible = true
            } else if (isAudioOnly && isDeviceLocked) {
                isUiVisible = false
                setNotification()
            }

            val shouldStopPlayer = isUiVisible || (isUiVisible && !isAudioOnly)

            if (shouldStopPlayer) {
                hasSentFirstReady = false
                isPlayerStopped = true
                playerActive = false
                vodJob?.cancel()
                linearJob?.cancel(null)
                if (!isLinear) {
                    // Non-linear content keeps its position in delayMillis before the player goes.
                    delayMillis = player?.currentPosition ?: 0L
                }
                releasePlayer()
            }
            // Runs whether or not the player was released, so a retry cycle never outlives the
            // stop.
            retryCount = 0
            connectivityRetryExecutor?.cancel()
        }
    }

    // Only clears the background flag.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onPlayerCreated() {
        Logger.d("jdoe", "PlayerViewModel ON_CREATE")
        isBackgrounded = false
    }

    // Drops any existing player, then on API 24 and later rebuilds one when none is left and DRM
    // is not flagged. Offline non-trailer content shows NTV137 instead.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onPlayerForegrounded() {
        Logger.d("jdoe", "PlayerViewModel ON_START")
        isUiVisible = true

        // The release is launched, not awaited.
        if (player != null) {
            releasePlayerInMainThread()
        }

        // Mirrors onPlayerStarted, which restarts only when Build.VERSION.SDK_INT is at most 23, so exactly one
        // of ON_START and ON_RESUME rebuilds the player.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && player == null && !isDrmEnabled) {
            // When the device is offline for non-trailer content, only the NTV137 launch runs and the
            // player stays stopped and inactive.
            if (!networkManager.isOnline() && !isTrailer) {
                viewModelScope.launch { ShowNtv137Launcher(this@PlayerViewModel).run() }
                return
            }
            isPlayerStopped = false
            playerActive = true
            viewModelScope.launch(Dispatchers.Main) { onPlayerForegroundedRoutine(this@PlayerViewModel) }
        }
    }

    // The pre-24 counterpart of onPlayerBackgrounded, with the same steps.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPlayerPaused() {
        Logger.d("asmith", "PlayerViewModel ON_PAUSE")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return
        }

        saveContentBookmark(true)

        if (player != null && player!!.currentPosition > 0) {
            bookmarkPosition = player?.let { it.currentPosition / 1000 } ?: -1L
        }

        isActive = player?.playWhenReady ?: true

        if (liveKitRoom.sid != null) {
            val isCameraPrivate = liveKitRoom.localParticipant.getTrackPublication(Track.Source.CAMERA)?.muted ?: true

            if (!isCameraPrivate) setCameraEnabled(false)
        }

        // Check if device is locked using PowerManager
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        val isDeviceLocked = !(powerManager?.isInteractive ?: true)

        Logger.d("asmith", "onStop: isDeviceLocked: $isDeviceLocked")

        if (player?.isPlaying == false) {
            isUiVisible = true
        } else if (isAudioOnly && isDeviceLocked) {
            isUiVisible = false
            setNotification()
        }

        val shouldStopPlayer = isUiVisible || (isUiVisible && !isAudioOnly)

        if (shouldStopPlayer) {
            hasSentFirstReady = false
            isPlayerStopped = true
            playerActive = false
            vodJob?.cancel()
            linearJob?.cancel(null)
            if (!isLinear) {
                delayMillis = player?.currentPosition ?: 0L
            }
            releasePlayer()
        }
        retryCount = 0
        connectivityRetryExecutor?.cancel()
    }

    // Always posts the content title, and the audio-only state when it is set. The rebuild itself
    // runs only up to API 23.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onPlayerStarted() {
        Logger.d("mlee", "PlayerViewModel ON_RESUME")
        isUiVisible = true
        // setValue is used, so this callback must run on the main thread, as lifecycle callbacks
        // do.
        errorState.setValue(
            UpdateContentTitle(currentNodeItem?.content, false)
        )
        if (isAudioOnly) {
            errorState.setValue(
                AudioOnlyBackgroundCommand(isAudioOnly)
            )
        }
        if (Build.VERSION.SDK_INT <= 23 && player == null && !isDrmEnabled) {
            if (!networkManager.isOnline() && !isTrailer) {
                viewModelScope.launch { ShowNtv137Launcher(this@PlayerViewModel).run() }
                return
            }
            isPlayerStopped = false
            playerActive = true
            viewModelScope.launch(Dispatchers.Main) { onPlayerStartedRoutine(this@PlayerViewModel) }
        }
    }

    // Switches to a channel picked from the list. The service, the watch-together state and the
    // old player are dropped, a new player is built, the selection is reported, and the channel is
    // opened as a live watch action. Offline shows NTV110 without a retry.
    override fun startWatching(channel: Channel, contentChannel: Content?) {
        if (networkManager.isOnline()) {
            stopPlayerService()
            isLinear = true
            // The watch action makes onTimelineChanged jump toward the live edge.
            currentAction = Action(action = "watch", name = "Ver")
            lastPlayerEventTime = 0
            drmManager.isReady = false
            // Also clears the room data, since clearData keeps its default of true.
            resetWatchTogetherState(true)
            releasePlayer()
            initializePlayer()
            if (contentChannel != null) {
                // When contentChannel is given, the channel needs a service id and a name and the
                // content needs a metadata title, or !! throws.
                val data = analytics.event.ChannelSelectionEvent(
                    null, null,
                    channel.serviceId!!.toIntOrNull(),
                    channel.name!!,
                    contentChannel.contentId,
                    contentChannel.metadata!!.title!!,
                    channel.isSubscribed().toString(),
                    ChannelsListEvent.instance,
                    null,
                    (if (isAudioOnly) 1 else null),
                    0
                )
                eventLiveData.setValue(ChannelSelectionEvent(data))
                eventLiveData.setValue(EmptyEventC.INSTANCE)
            }

            // The error screen is reset before the new channel is opened.
            errorState.postValue(IdleState.INSTANCE)
            currentChannelFlow.value = channel
            openContentWithDefaults(channel)
            retryCount = 0

            // Any mode, including multi-camera or watch together, goes back to RegularState on a
            // channel change.
            _playerModeFlow.value = RegularState()
            eventsLiveData.postValue(PlayerChannelChangedEvent(channel))
        } else {
            val type = ErrorType.NTV110
            titleAndMessage = appDictionary.getErrorTitleAndMessage(type.errorType, null, networkManager.isOnline())
            val alert = ErrorAlert(titleAndMessage.first, titleAndMessage.second, type.errorType, null)
            showErrorDialog(alert, NosError(alert.id, alert.title, alert.message))
        }
    }

    // true turns on audio-only mode. false leaves every mode except AudioOnlyState untouched.
    fun setWatchTogether(isWatchTogether: Boolean) {
        isAudioOnly = isWatchTogether
        if (isWatchTogether) {
            _playerModeFlow.value = AudioOnlyState
        } else if (_playerModeFlow.value is AudioOnlyState) {
            _playerModeFlow.value = RegularState()
        }
    }

    // Enabling without camera permission only asks for it, so the call must be repeated after the
    // grant.
    fun setCameraEnabled(enabled: Boolean) {
        val isPermissionGranted =
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

        if (enabled && !isPermissionGranted) {
            requestPermissions(requestCamera = true)
            return
        }

        // The toast is chosen from the state before the change and shown only when the state
        // differs.
        val toastMessage =
            if (_cameraEnabled.value == enabled) {
                null
            } else if (enabled) {
                context.getString(R.string.watch_together_camera_on)
            } else {
                context.getString(R.string.watch_together_camera_off)
            }

        // The LiveData follows only once LiveKit has applied the change.
        viewModelScope.launch { liveKitRoom.localParticipant.setCameraEnabled(enabled); _cameraEnabled.postValue(enabled) }

        toastMessage?.let { eventsLiveData.setValue(PlayerToastText(it)) }
    }

    // Skips live and trailer content. The position is saved in whole seconds, so 125,900 ms gives
    // 125.
    fun saveContentBookmark(isPlayerStopping: Boolean) {
        try {
            if (isLinear || isTrailer) return

            val exoPlayer = player
            val contentId = currentNodeItem?.content?.contentId

            if (exoPlayer != null && contentId != null) {
                if (isAudioOnly) {
                    // Audio-only playback also writes the bookmark into the content's local
                    // settings.
                    currentNodeItem?.content?.personalSettings?.lastBookmark = (exoPlayer.currentPosition / 1000).toInt().toLong()
                }
                bookmarkContent(bookmarkSeconds = (exoPlayer.currentPosition / 1000).toInt(), contentId = contentId)
            }

            Logger.d("jdoe", "setContentBookmark isPlayerStopping = $isPlayerStopping ; bookmarkUpdateRate = $bookmarkUpdateRate ; ${!isLinear && !isTrailer}")

            // Outside a stop, the pending save is cancelled and a new one scheduled at
            // bookmarkUpdateRate.
            if (!isPlayerStopping) {
                vodJob?.cancel()
                scheduleBookmarkUpdate(bookmarkUpdateRate)
            }
        } catch (_: Exception) {
            // ignore unexpected errors during bookmark save
        }
    }

    // The same flow as setCameraEnabled, for the microphone. Its state is kept in
    // _isConnectingState.
    fun setMicEnabled(enabled: Boolean) {
        val isPermissionGranted =
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED

        if (enabled && !isPermissionGranted) {
            requestPermissions(requestAudio = true)
            return
        }

        val toastMessage =
            if (_isConnectingState.value == enabled) {
                null
            } else if (enabled) {
                context.getString(R.string.watch_together_mic_on)
            } else {
                context.getString(R.string.watch_together_mic_off)
            }

        viewModelScope.launch { liveKitRoom.localParticipant.setMicrophoneEnabled(enabled); _isConnectingState.postValue(enabled) }

        toastMessage?.let { eventsLiveData.setValue(PlayerToastText(it)) }
    }

    // Only for audio-only playback with a bound PlayerService. It activates the media session,
    // attaches the service's player and removes the next and previous buttons.
    fun setNotification() {
        if (isAudioOnly) {
            // A null player passes this check; only a player that is not playing skips the
            // notification.
            if (player?.isPlaying != false) {
                Logger.d("AudioOnly", "PlayerViewModel setNotification")
                val service = playerService
                if (service != null) {
                    val liveEvent = currentNodeItem?.content?.isLiveEvent() ?: false
                    // Without a media session or a controller these calls are skipped.
                    service.mediaSession?.isActive = true
                    service.sessionConnector?.setPlayer(service.player)

                    // Each flag change refreshes the notification if it is already showing
                    service.notificationController?.setUseNextAction(false)
                    service.notificationController?.setUsePreviousAction(false)
                    // The fast-forward and rewind buttons are removed only for live events; other
                    // content keeps them.
                    if (liveEvent) {
                        service.notificationController?.setUseFastForwardAction(false)
                        service.notificationController?.setUseRewindAction(false)
                    }
                    service.notificationController?.setPlayer(service.player)
                    Logger.d("AudioOnly", "PlayerService setNotification")
                }
            }
        }
    }

    var bookmarkJob: Job? = null
    val channelState: MutableLiveData<Any?> get() = _channelState

    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    var playbackJob: Job? = null
    // Classifies a playback error in a fixed order. Timeouts are ignored, connection failures
    // split by connectivity, codes 6000 to 6008 go to DRM handling, a bad HTTP status goes to the
    // session control, and the rest is matched by message and cause. Most reported branches start
    // auto retries and report to Youbora.
    override fun onPlayerError(error: PlaybackException) {
        val errorCode = error.errorCode
        if (errorCode == PlaybackException.ERROR_CODE_TIMEOUT) {
            return
        }
        if (errorCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED) {
            // Offline, NTV110 only retries and is not reported to Youbora.
            if (!networkManager.isOnline()) {
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    ErrorType.NTV110.errorType,
                    null,
                    false
                )
                val playerError = PlayerError(
                    titleAndMessage.first,
                    titleAndMessage.second,
                    ErrorType.NTV110.errorType,
                    null
                )
                startPlayerAutoRetries(
                    this@PlayerViewModel,
                    playerError,
                    NosError(playerError.id, playerError.title, playerError.message),
                    isVisible = retryCount < 1
                )
            } else {
                // Online, the same connection failure becomes NTV133, with details.
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    ErrorType.NTV133.errorType,
                    null,
                    networkManager.isOnline()
                )
                val playerError = PlayerError(
                    titleAndMessage.first,
                    titleAndMessage.second,
                    ErrorType.NTV133.errorType,
                    null
                )
                startPlayerAutoRetries(
                    this@PlayerViewModel,
                    playerError,
                    createNosError(
                        playerError.id,
                        playerError.title,
                        playerError.message,
                        error
                    ),
                    describePlaybackError(this@PlayerViewModel, error),
                    isVisible = retryCount < 1
                )
                reportErrorToYoubora(
                    error.errorCodeName,
                    playerError.id,
                    describePlaybackError(this@PlayerViewModel, error)
                )
            }
            return
        }
        // Codes other than a bad HTTP status are checked for the DRM range, and the player is
        // released after any code in that range, including the one that is let pass.
        if (errorCode != PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
            // DRM error codes
            if (errorCode in 6000..6008) {
                // Non-DORSAFEN providers always get NTV135. For DORSAFEN, the handlingDrmError flag
                // suppresses one error: that call only clears the flag and releases the player,
                // with no retry or report.
                if (licenseProvider != LicenseProviderType.DORSAFEN) {
                    titleAndMessage = appDictionary.getErrorTitleAndMessage(
                        ErrorType.NTV135.errorType,
                        null,
                        networkManager.isOnline()
                    )
                    val playerError = PlayerError(
                        titleAndMessage.first,
                        titleAndMessage.second,
                        ErrorType.NTV135.errorType,
                        null
                    )
                    startPlayerAutoRetries(
                        this@PlayerViewModel,
                        playerError,
                        createNosError(
                            playerError.id,
                            playerError.title,
                            playerError.message,
                            error
                        ),
                        describePlaybackError(this@PlayerViewModel, error),
                        isVisible = retryCount < 1
                    )
                    reportErrorToYoubora(
                        error.errorCodeName,
                        playerError.id,
                        describePlaybackError(this@PlayerViewModel, error)
                    )
                } else if (!handlingDrmError) {
                    // A cause whose text mentions ResourceBusyException becomes NTV138, and any
                    // other cause NTV135.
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
                        networkManager.isOnline()
                    )
                    val playerError = PlayerError(
                        titleAndMessage.first,
                        titleAndMessage.second,
                        errorType,
                        null
                    )
                    startPlayerAutoRetries(
                        this@PlayerViewModel,
                        playerError,
                        createNosError(
                            playerError.id,
                            playerError.title,
                            playerError.message,
                            error
                        ),
                        describePlaybackError(this@PlayerViewModel, error),
                        isVisible = retryCount < 1
                    )
                    reportErrorToYoubora(
                        error.errorCodeName,
                        playerError.id,
                        describePlaybackError(this@PlayerViewModel, error)
                    )
                } else {
                    // Clearing the flag here means only one error is swallowed. The next DRM error
                    // in this range goes through the DORSAFEN path above.
                    handlingDrmError = false
                }
                releasePlayer()
                return
            }
        } else if (!isLinear) {
            // For code 2004 on non-linear content, the resume point is recorded here before the
            // session check below.
            player?.apply {
                val playerImpl = this
                val currentPosition = playerImpl.currentPosition
                val duration = playerImpl.duration
                val safeExtraTime = 10000
                val totalDurationInSeconds = duration / 1000
                val totalDuration = totalDurationInSeconds.toInt().toLong()
                // The resume point is 10 s past the position, in seconds, kept only when it is at
                // least 10 and below the duration. At 50,000 ms of 3,600,000 it stores 60.
                val resumeSeconds =
                    (currentPosition + safeExtraTime.toLong()) / 1000
                val resumePoint =
                    resumeSeconds.toInt().toLong()
                if (currentPosition > 0 && resumePoint >= (safeExtraTime.toLong() / 1000).toInt()
                        .toLong() && resumePoint < totalDuration
                ) {
                    delayMillis = resumePoint
                }
            }
        }
        // A refused stream (bad HTTP status): the session control asks whether the video session is still this device's.
        if (errorCode == PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) { viewModelScope.launch(Dispatchers.IO) { sessionControlManager.displayStreamError(isLinear, error) }; return }
        try {
            // A licence failure is recognized by the cause's text, by a "license" message, or by a
            // DrmSessionException cause. When the cause text lacks the marker, a null message
            // makes !! throw, and the catch reports NTV133.
            if (error.cause != null && (error.cause.toString()
                    .lowercase(Locale.ROOT).contains("drmsessionexception") || error.message!!.lowercase(
                    Locale.ROOT
                ).contains("license") || error.cause is DrmSessionException)
            ) {
                // The first licence failure switches PlayerManager to forceOffline, then rebuilds
                // and reopens without reporting. forceOffline is not cleared here, so later
                // failures take the branches below.
                if (!drmManager.forceOffline) {
                    drmManager.forceOffline = true
                    releasePlayerInMainThread()
                    initializePlayer()
                    openContentWithDefaults(getCurrentChannel(), null, null, false)
                    return
                }
                // With forceOffline already set, DORSAFEN errors are handed to handleDrmDorsafenError.
                // Every other provider gets NTV135 with a retry.
                if (licenseProvider == LicenseProviderType.DORSAFEN) {
                    handleDrmDorsafenError(error as? ExoPlaybackException)
                    return
                } else {
                    titleAndMessage = appDictionary.getErrorTitleAndMessage(
                        ErrorType.NTV135.errorType,
                        null,
                        networkManager.isOnline()
                    )
                    val playerError = PlayerError(
                        titleAndMessage.first,
                        titleAndMessage.second,
                        ErrorType.NTV135.errorType,
                        null
                    )
                    startPlayerAutoRetries(
                        this@PlayerViewModel,
                        playerError,
                        createNosError(
                            playerError.id,
                            playerError.title,
                            playerError.message,
                            error
                        ),
                        describePlaybackError(this@PlayerViewModel, error),
                        isVisible = retryCount < 1
                    )
                    reportErrorToYoubora(
                        error.errorCodeName,
                        playerError.id,
                        describePlaybackError(this@PlayerViewModel, error)
                    )
                    return
                }
            }
            if (error.message != null) {
                // The text check is case-insensitive; a match becomes NTV134, looked up as online.
                if (error.message!!.lowercase(Locale.ROOT)
                        .contains("unable to connect")
                ) {
                    titleAndMessage = appDictionary.getErrorTitleAndMessage(
                        ErrorType.NTV134.errorType,
                        null,
                        true
                    )
                    val playerError = PlayerError(
                        titleAndMessage.first,
                        titleAndMessage.second,
                        ErrorType.NTV134.errorType,
                        null
                    )
                    startPlayerAutoRetries(
                        this@PlayerViewModel,
                        playerError,
                        createNosError(
                            playerError.id,
                            playerError.title,
                            playerError.message,
                            error
                        ),
                        describePlaybackError(this@PlayerViewModel, error),
                        isVisible = retryCount < 1
                    )
                    reportErrorToYoubora(
                        error.errorCodeName,
                        playerError.id,
                        describePlaybackError(this@PlayerViewModel, error)
                    )
                    return
                }
                // Parser, number-format and EOF causes fall through to NTV136. Any other cause, or
                // none, becomes NTV133.
                if (error.cause == null || !(error.cause!!.toString()
                        .lowercase(Locale.ROOT).contains("parserexception") || error.cause!!.toString()
                        .lowercase(Locale.ROOT).contains("numberformatexception") || error.cause!!.toString()
                        .lowercase(
                            Locale.ROOT
                        ).contains("eofexception"))
                ) {
                    if (errorCode == PlaybackException.ERROR_CODE_DECODING_FAILED || errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED) {
                        // A decoding failure is also stored through the repository.
                        viewModelScope.launch(Dispatchers.Default) {
                            miscellaneousRepository.setIsDecodingFailed(true)
                        }
                    }
                    titleAndMessage = appDictionary.getErrorTitleAndMessage(
                        ErrorType.NTV133.errorType,
                        null,
                        true
                    )
                    val playerError = PlayerError(
                        titleAndMessage.first,
                        titleAndMessage.second,
                        ErrorType.NTV133.errorType,
                        null
                    )
                    startPlayerAutoRetries(
                        this@PlayerViewModel,
                        playerError,
                        createNosError(
                            playerError.id,
                            playerError.title,
                            playerError.message,
                            error
                        ),
                        describePlaybackError(this@PlayerViewModel, error),
                        isVisible = retryCount < 1
                    )
                    reportErrorToYoubora(
                        error.errorCodeName,
                        playerError.id,
                        describePlaybackError(this@PlayerViewModel, error)
                    )
                    return
                }
                // The parser-type causes end here as NTV136.
                titleAndMessage = appDictionary.getErrorTitleAndMessage(
                    ErrorType.NTV136.errorType,
                    null,
                    true
                )
                val playerError = PlayerError(
                    titleAndMessage.first,
                    titleAndMessage.second,
                    ErrorType.NTV136.errorType,
                    null
                )
                startPlayerAutoRetries(
                    this@PlayerViewModel,
                    playerError,
                    createNosError(
                        playerError.id,
                        playerError.title,
                        playerError.message,
                        error
                    ),
                    describePlaybackError(this@PlayerViewModel, error),
                    isVisible = retryCount < 1
                )
                reportErrorToYoubora(
                    error.errorCodeName,
                    playerError.id,
                    describePlaybackError(this@PlayerViewModel, error)
                )
                return
            }
            // An error with no message becomes NTV133.
            titleAndMessage = appDictionary.getErrorTitleAndMessage(
                ErrorType.NTV133.errorType,
                null,
                networkManager.isOnline()
            )
            val playerError = PlayerError(
                titleAndMessage.first,
                titleAndMessage.second,
                ErrorType.NTV133.errorType,
                null
            )
            startPlayerAutoRetries(
                this@PlayerViewModel,
                playerError,
                createNosError(
                    playerError.id,
                    playerError.title,
                    playerError.message,
                    error
                ),
                describePlaybackError(this@PlayerViewModel, error),
                isVisible = retryCount < 1
            )
            reportErrorToYoubora(
                error.errorCodeName,
                playerError.id,
                describePlaybackError(this@PlayerViewModel, error)
            )
            return
        } catch (e: Exception) {
            // Any exception while classifying also becomes NTV133, so every error that reaches the
            // try gets a report.
            titleAndMessage = appDictionary.getErrorTitleAndMessage(
                ErrorType.NTV133.errorType,
                null,
                networkManager.isOnline()
            )
            val playerError = PlayerError(
                titleAndMessage.first,
                titleAndMessage.second,
                ErrorType.NTV133.errorType,
                null
            )
            startPlayerAutoRetries(
                this@PlayerViewModel,
                playerError,
                createNosError(
                    playerError.id,
                    playerError.title,
                    playerError.message,
                    error
                ),
                describePlaybackError(this@PlayerViewModel, error),
                isVisible = retryCount < 1
            )
            reportErrorToYoubora(
                error.errorCodeName,
                playerError.id,
                describePlaybackError(this@PlayerViewModel, error)
            )
            return
        }
    }

    // Leaving NoneState wraps it in RegularState. A false call in any other mode changes nothing.
    fun setNoneState(isNoneState: Boolean) {
        if (isNoneState) {
            playerModeFlow.value = NoneState
        } else if (playerModeFlow.value is NoneState) {
            playerModeFlow.value = RegularState(NoneState)
        }
    }

    // Without a token nothing happens. Otherwise the response, the host flag and the token are
    // stored, and the room is connected on IO.
    fun setupRoomConnection(response: WatchTogetherResponse, isHost: Boolean) {
        val token = response.token
        if (token != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // The room token is what the room connection presents.
                watchTogetherResponse = response
                amHost = isHost
                currentStreamUrl = token
                // The token is stored in currentStreamUrl first, so connectToRoom reads it.
                connectToRoom()
            }
        }
    }

    // Hides the toast after the timer. A new call cancels the previous timer, whose finally then
    // posts the hide at once, so two 3 s calls 1 s apart hide it at 1 s and again at 4 s.
    fun showPlayerToast(timer: Duration) {
        playbackJob?.cancel(null)
        playbackJob = viewModelScope.launch(Dispatchers.Main + SupervisorJob()) {
            try {
                delay(timer.toMillis())
            } finally {
                eventsLiveData.postValue(ToastVisibilityCommand(false))
            }
        }
    }

    // Emitted on the main thread, so the caller suspends until collectors have taken it.
    suspend fun emitEventModel(event: PlayerEvent) {
        withContext(Dispatchers.Main) {
            _eventChannel.emit(event)
        }
    }

    // initWatchTogether replaces liveKitRoom, but room keeps the instance created at construction.
    init {
        // The room releasePlayer and the room helpers name is the LiveKit room made above; nothing
        // else assigns it, and releasePlayer (zapping, next episode, cameras) reads it.
        room = liveKitRoom
    }

    /** For the Youbora options (YouboraPlayerConfig, Java): live content, the network in use and the content metadata. */
    fun isLiveContent(): Boolean = isLinear

    @JvmField
    internal val networkMonitor = networkManager

    // Built fresh on each read. contentId is this model's field, not the content's, and the
    // channel comes from currentChannelFlow.
    val analyticsMetadata: android.os.Bundle
        get() = android.os.Bundle().apply {
            putString("title", currentNodeItem?.content?.metadata?.title)
            putString("contentId", contentId)
            putString("channel", currentChannel?.name)
        }

    /** The multi-camera steps (cameras, links), on the channels repository of the app's data module. */
    val userDomain by lazy {
        // Built on first use. The application must be MainApplication, or the cast throws.
        pt.nos.core.domain.ExperienceMultiCameraUseCase(
            app.wiring.DataModuleFactory(app.guide.adapter.Session(), (context.applicationContext as pt.nos.iris.online.MainApplication).appComponent).createChannelsRepository()
        )
    }

    /** The next-best-action (next episode) steps, on the NBA service of the app's data module. */
    val analyticsDomain by lazy {
        // Also needs a non-null appComponent when first used.
        val component = (context.applicationContext as pt.nos.iris.online.MainApplication).appComponent!!
        pt.nos.core.domain.NbaUseCase(bootstrapRepository, getContentDetailUseCase, pt.nos.libraries.data_repository.repositories.NbaRepository(
            pt.nos.libraries.data_repository.api.datasource.NbaDataSource(context, component.nbaService(), component.appDictionaryErrorUseCase(),
                app.wiring.DataModuleFactory(app.guide.adapter.Session(), component).createApiRequestUseCase())))
    }

    /** Fetches the timebar's WebVTT thumbnails (set by the player component). */
    @JvmField
    var vttThumbnailsUseCase: VttThumbnailsUseCase? = null

    /** Base URL of the timebar's sprite images, put before each sprite's path. */
    var sessionToken: String = ""

    // Only for VOD. Every interval it reads the player on the main thread and emits PlayFinished,
    // in seconds, when the position has passed the duration.
    fun startBookmarkTimer(interval: Long) {
        if (!isLinear && !isTrailer) {
            bookmarkJob = coroutineScope.launch {
                while (true) {
                    delay(interval)
                    try {
                        withContext(Dispatchers.Main) {
                            // The player is read on the main thread. If it is not an ExoPlayer, that
                            // tick does nothing.
                            val playerImpl = player as? ExoPlayer
                            if (playerImpl != null) {
                                val position = playerImpl.currentPosition
                                val duration = playerImpl.duration
                                // A position past the duration is the only case emitted; reaching
                                // the end exactly emits nothing.
                                if (position > duration) {
                                    _eventChannel.emit(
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
                        // The first exception ends the loop for good.
                        return@launch
                    }
                }
            }
        }
    }



    val parentJob = SupervisorJob()

    var stateObserverJob: Job? = null
    // The track that stopScreenCapture stops and unpublishes.
    var audioTrackRef: io.livekit.android.room.track.Track? = null
    var actions: ArrayList<*>? = null

    var isCastConnected = false
    var airplayPending: Boolean = false

    // Used for Youbora error reporting and for the CDN node; while null, both steps are skipped.
    var youboraPlugin: Plugin? = null

    val retryLimit: Int = 0
    val seekStepSeconds: Int = 0

    // Drives the multi-camera experience flow in onRenderedFirstFrame, which restarts the flow
    // unless the state is already ExperienceStarted with a job running.
    val experienceStateFlow = MutableStateFlow<ExperienceState?>(null)
    val channelUpdatesLiveData = MutableLiveData<Any?>()
    var videoFrameOffsets = ArrayList<Long>()

    var channelsFlow: Flow<Any?>? = null

    val playbackStateLiveData = MutableLiveData<Any?>()
    var latencyStartTime: Long = 0L

    // Runs once per activation. It sets the CDN node for Youbora, starts the first-frame routine,
    // seeks to a pending bookmark, and starts the multi-camera experience and NBA flows.
    override fun onRenderedFirstFrame() {
        if (isActive) return
        isActive = true
        val currentPlayer = player
        if (currentPlayer != null) {
            val plugin = youboraPlugin
            if (plugin != null) {
                val manifest = currentPlayer.currentManifest
                val options = plugin.options
                if (manifest is HlsManifest) {
                    // The CDN node is the host of the HLS multivariant playlist, or of the DASH
                    // manifest location, and it is set only while Youbora is enabled.
                    val host = Uri.parse(manifest.multivariantPlaylist.baseUri)?.host
                    if (isYouboraEnabled()) {
                        options.contentCdnNode = host
                    }
                } else if (manifest is DashManifest) {
                    val host = manifest.location?.host
                    if (isYouboraEnabled()) {
                        options.contentCdnNode = host
                    }
                }
            }
        }
        // The routine runs on backgroundScope, so it stops with onCleared.
        backgroundScope.launch { onRenderedFirstFrameRoutine(this@PlayerViewModel) }

        // Resume from the bookmark (in seconds) once, except on linear channels
        val position = bookmarkPosition
        // The seek is done once; -1 marks the bookmark as used.
        if (position > -1L && !isLinear) {
            player?.seekTo(position * 1000)
            bookmarkPosition = -1L
        }

        val experienceState = experienceStateFlow
        // On each state, the current channel is read again. distinctUntilChanged avoids
        // re-subscribing for the same channel, and flatMapLatest drops the previous channel's
        // flow. AvailabilityStatus values are passed to onMultiCameraStatusChanged.
        if (experienceState.value !is ExperienceStarted || experienceJob == null) {
            val finishExperience: suspend () -> Unit = {}
            experienceJob?.cancel()
            val experienceFlow = experienceState
                .map { it }
                .onCompletion { finishExperience() }
                .flatMapLatest { flowOf(currentChannel) }
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .flatMapLatest { channel -> channel?.let { channelExperienceFlow(it) } ?: emptyFlow<Any?>() }
                .flowOn(Dispatchers.IO)
            experienceJob = experienceFlow
                .onEach { if (it is AvailabilityStatus) onMultiCameraStatusChanged(this, it) }
                .flowOn(Dispatchers.Default)
                .launchIn(viewModelScope)
        }

        // The NBA flow runs only when the action has an nbaV2SubmitLink, and it replaces the
        // previous one. Its app PlayerEvent values go to handlePlayerEvent.
        val nbaV2SubmitLink = currentAction?.links?.nbaV2SubmitLink
        if (nbaV2SubmitLink != null) {
            nbaJob?.cancel()
            nbaJob = flow<Any?> { NbaFlow(this@PlayerViewModel, nbaV2SubmitLink)(this) }
                .flowOn(Dispatchers.Default)
                .onEach { if (it is app.injection.PlayerEvent) handlePlayerEvent(it) }
                .flowOn(Dispatchers.Default)
                .launchIn(viewModelScope)
        }

        stateObserverJob?.cancel()
        stateObserverJob = experienceState
            .map { it }
            .map { it }
            .flatMapLatest { emptyFlow<Any?>() }
            .map { it }
            .map { it }
            .onEach { }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    // Posts progress once a second while the player plays, calling itself after each delay. The
    // chain stops when the player stops playing or another player replaces it.
    suspend fun emitPlayerProgressChanged() {
        Logger.d(
            "jdoe",
            "emitPlayerProgressChanged currentPosition = " + player?.currentPosition + "; duration = " + player?.duration
        )
        // The release is launched on viewModelScope and not awaited, so the rest of this tick
        // still runs and still posts progress. Only a player the stop released and something made again in the
        // background goes; the one the audio-only background keeps playing (not stopped) stays.
        if (isBackgrounded && isPlayerStopped) {
            releasePlayerInMainThread()
        }
        // The player is taken before the delay, so the check after it can tell whether a new
        // player appeared during the wait.
        val tickPlayer = player
        eventsLiveData.postValue(PlayerProgressCommand)
        delay(1000L)
        // A player made meanwhile (a zap's, not playing yet) is not this tick's: it starts its own ticks when it plays.
        if (player !== tickPlayer) return

        // A paused live player also posts the idle command on each tick.
        if (isLinear) {
            if (player?.playWhenReady == false) {
                eventsLiveData.postValue(PlayerIdleCommand.INSTANCE)
            }
        }

        // Collects one average frame processing offset per tick and reports rendering performance
        // when the 30th sample arrives, using the last sample. The size check admits a 31st
        // sample, after which nothing more is added or reported.
        if (player != null && videoFrameOffsets.size <= 30) {
            val decoderCounters = (player as ExoPlayer).videoDecoderCounters
            val videoFormat = player?.videoFormat
            if (videoFormat != null && decoderCounters != null) {
                // A total of -1,500,000 µs over 30 frames averages -50,000 µs. With no counted
                // frames the division gives NaN, which toLong turns into 0.
                val frameOffset = (decoderCounters.totalVideoFrameProcessingOffsetUs.toDouble() /
                    decoderCounters.videoFrameProcessingOffsetCount).toLong()
                videoFrameOffsets.add(frameOffset)
                if (videoFrameOffsets.size == 30) {
                    if (videoFrameOffsets.last() <= -50000L) {
                        viewModelScope.launch(Dispatchers.Default) {
                        }
                    } else if (videoFormat.frameRate > 30.0f) {
                        viewModelScope.launch(Dispatchers.Default) {
                        }
                    }
                    // The frame rate and size are read again from the current format at report
                    // time.
                    sendAnalyticsEventUseCase.setUserRenderingPerformance(
                        player?.videoFormat?.frameRate,
                        player?.videoFormat?.width,
                        player?.videoFormat?.height,
                        videoFrameOffsets.last()
                    )
                }
            }
        }

        // Only a playing player schedules the next tick.
        if (player?.isPlaying == true) {
            emitPlayerProgressChanged()
        }
    }

    fun getCurrentChannel(): Channel? = currentChannelFlow.value

    @get:JvmName("currentChannel") val currentChannel: Channel? get() = getCurrentChannel()


    var isErrorCodeDecodingFailed = false

    /** Unsubscribed channels lead to the buy flow ("PrinoZo") rather than to an error. */
    var isPrinoZoEnabled = true

    /** Set while the current channel is behind the parental lock. */
    var isParentalLocked = false

    /** Opens a channel, item or action, keeping the current ones for what is not given; it plays once ready unless told not to (getVideoPath's arguments, in its order). */
    fun openContentWithDefaults(
        channel: Channel? = getCurrentChannel(),
        nodeItem: NodeItem? = null,
        action: Action? = null,
        isChannelSwitch: Boolean = false,
        connectedCheckValue: Boolean = true,
    ) = getVideoPath(channel, nodeItem, action, isChannelSwitch, connectedCheckValue)

    /** Plays a video path link (a camera or a retry path) on the given channel. */
    fun playChannel(link: String, channel: Channel?, autoPlay: Boolean) {
        // Runs on viewModelScope, unlike play, which waits for the same launcher on IO.
        viewModelScope.launch { PlayerViewModelPlayLauncher(this@PlayerViewModel, channel, link, autoPlay).invoke() }
    }

    // Defaults to the profiled, non-cached URL.
    fun getImageUrlWithDefaults(
        imageId: String?,
        imageAssetType: ImageAssetType,
        withProfile: Boolean = true,
        cached: Boolean = false,
    ): String? = getMageUrl(imageId, imageAssetType, withProfile, cached)

    /**
     * A joined room's answer: kept, then the room connection is set up as a guest, on the main thread, so after the
     * reset and the new room (initWatchTogether) that joinRoom hands there before its request.
     */
    fun applyWatchTogetherResponse(response: WatchTogetherResponse) {
        viewModelScope.launch(Dispatchers.Main) {
            watchTogetherData = response
            setupRoomConnection(response, isHost = false)
        }
    }

    /**
     * Connectivity is back after a playback error: the content is opened again (through the
     * retry video path when one is given), or the error screen is shown once the retries are used
     * up.
     */
    fun autoRetryOnSuccess(
        useVideoPathRetry: Boolean,
        nosError: NosError?,
        videoPathRetry: String,
        errorBody: DorsafenErrorBody?,
        newSession: Boolean,
        drmPathRetry: String,
        errorCode: PlayerError
    ) {
        // With maxRetries 2, the first two calls after a reset rebuild the player and play again;
        // the third shows the error screen with a retry button.
        if (retryCount >= maxRetries) {
            handlePlayerError(errorCode, nosError ?: NosError(errorCode.id, errorCode.title, errorCode.message), canRetry = true)
            return
        }
        retryCount++
        releasePlayer()
        initializePlayer()
        // The retry path is used only when both asked for and present; otherwise the current
        // content is reopened.
        if (useVideoPathRetry && videoPathRetry.isNotEmpty()) {
            playChannel(videoPathRetry, getCurrentChannel(), true)
        } else {
            openContentWithDefaults()
        }
    }

    /** The UI events stream the fragment collects (the callers' name for _eventChannel). */
    val eventChannel: MutableSharedFlow<Any?> get() = _eventChannel

    /** Whether the player is active (stopped in the background, started in the foreground). */
    var playerActive = false

    /** Reloads tried after a playback error before the error screen stays. */
    val maxReloadPlayerAttempts get() = maxRetryCount

    /** The player features (multi-camera, watch together...) in use, for analytics. */
    val participantsState = MutableStateFlow<Set<PlayerFeature>>(emptySet())

    /** Retries made through a retry video path. */
    var videoPathRetry = 0

    /** A user action of the player screen, with the current content's analytics fields. */
    fun sendUserAction(actionType: PlayerEvent) = sendUserAction(this, actionType)

    /** Reports an error of the player screen to analytics. */
    fun reportError(error: NosError, msgError: String? = null, dorsafenError: DorsafenErrorBody? = null, sendReply: Boolean = false) =
        reportError(this, error, msgError, dorsafenError, sendReply)

    /** Channels are listed only for linear playback. */
    fun shouldLoadChannels(): Boolean = isLinear

    /** Saves the bookmark again after rate seconds (which reschedules the next one). */
    fun scheduleBookmarkUpdate(rate: Long) {
        // A rate of 0 or less schedules nothing and leaves vodJob as it was.
        if (rate <= 0L) return
        vodJob = viewModelScope.launch {
            StartBookmarkTimerBody(rate, this@PlayerViewModel).run()
        }
    }

    // false until the bootstrap analytics have loaded.
    fun isYouboraEnabled(): Boolean {
        val bootstrapAnalytics = bootstrapAnalytics ?: return false
        return bootstrapAnalytics.npawYouboraEnabled == true
    }

    /** Builds the player (PlayerManager's, with the dropped-frames cap) and listens to it. */
    fun initializePlayer() {
        // Both checks run on Dispatchers.Default and are not awaited, so the player setup goes
        // ahead with the flags read so far.
        viewModelScope.launch(Dispatchers.Default) { checkIsDroppingFrames(this@PlayerViewModel) }
        viewModelScope.launch(Dispatchers.Default) { checkIsErrorCodeDecodingFailed(this@PlayerViewModel) }
        // The player is assigned later, on the main thread, so right after initializePlayer
        // returns the field may not hold the new player yet. PlayerGeneratedCommand hands the new
        // instance to the fragment.
        backgroundScope.launch {
            drmManager.isDroppingVideoFrames = isDroppingFrames
            // The dropped-frames flag is copied into PlayerManager first, so the new player is
            // built with it.
            val exoPlayer = drmManager.initPlayerWithExtras()
            player = exoPlayer
            exoPlayer.addListener(this@PlayerViewModel)
            eventsLiveData.value = PlayerGeneratedCommand(exoPlayer)
        }
    }

    // The device lookup runs on backgroundScope.
    fun onSendToTvClicked() {
        backgroundScope.launch {
            sendToTvRemoteDevicesOnIo()
        }
    }

    // Runs the release helper on viewModelScope, on the main thread, without waiting for it.
    fun releasePlayerInMainThread() {
        viewModelScope.launch {
            PlayerViewModelReleaseInMainThread(this@PlayerViewModel).invokeRelease()
        }
    }

    /** Binds and starts PlayerService once the player is prepared; the service holds the notification and media session. */
    fun startPlayerService() {
        // Bound once per player: stopPlayerService unbinds and clears the connection when the player goes.
        if (connectivityListener != null) return
        Logger.d("AudioOnly", "PlayerViewModel startService")
        // The connection is stored before binding, so a second call returns early. startService
        // keeps the service running after it is unbound, until stopPlayerService stops it.
        val connection = app.player.events.PlayerServiceConnection(this).also { connectivityListener = it }
        context.bindService(Intent(context, PlayerService::class.java), connection, Context.BIND_AUTO_CREATE)
        context.startService(Intent(context, PlayerService::class.java))
    }

    fun manageAudioOnly(isAvOnly: Boolean) {
        viewModelScope.launch {
            // Without a player nothing changes, not even the state sent to the fragment.
            val currentPlayer = player ?: return@launch
            // The property decides whether video is disabled; the parameter decides only the toast.
            if (isAudioOnly && isAvOnly) {
                _eventChannel.emit(PlayerToastText(context.getString(R.string.audio_only_toast)))
            }
            // Video is disabled through the track selection parameters, so only audio is selected.
            // The fragment gets the new state through errorState.
            currentPlayer.trackSelectionParameters = currentPlayer.trackSelectionParameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, isAudioOnly)
                .build()
            errorState.value = AudioOnlyBackgroundCommand(isAudioOnly)
        }
    }

    override fun reloadChannel(isAudioOnly: Boolean) {
        viewModelScope.launch {

        }
    }

    fun emitAnalytics(analyticsEvent: AnalyticsEvent) {
        // Set inside a launch on viewModelScope, so the value reaches the main thread.
        viewModelScope.launch {
            eventLiveData.setValue(analyticsEvent)
        }
    }

    override fun onChannelLiveContentChanged(channelLiveContent: ChannelLiveContent) {

    }

    fun B0() {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    fun F(value: Boolean) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onCues(cues: List<Cue>) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    fun onPlayerError(error: ExoPlaybackException) {
    }

    fun a() {
    }

    fun b(value: Int) {
    }

    fun c(value: Int) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    fun g0(value: Int) {
    }

    override fun onCues(cueGroup: CueGroup) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    fun s0(value: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    fun x(value: Boolean) {
    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    // Helpers that take the view model as a parameter and act on its fields.
    companion object {
        /** Returns the request host when the failing URL contains "edge", otherwise null. */
        @JvmStatic
        fun getEdgeHost(exception: InvalidResponseCodeException): String? {
            // The test is on the whole URL, so "edge" anywhere in the host or path returns the
            // host.
            val uri = exception.dataSpec.uri
            val url = uri.toString()
            return if (url.contains("edge", ignoreCase = true)) uri.host.toString() else null
        }

        @JvmStatic
        fun initWatchTogether(model: PlayerViewModel) {
            val application = model.activity.application
            // Each room gets its own audio handler, kept in audioHandler.
            val audioHandler = AudioSwitchHandler(application).also { it.preferredDeviceList = model.audioDevices }
            model.audioHandler = audioHandler

            model.liveKitRoom.disconnect()

            model.liveKitRoom.release()

            // The capture and publish defaults match the room made at construction: QVGA, 125,000
            // bps and 15 fps.
            val roomOptions = LiveKit.create(
                model.activity.application,
                RoomOptions(
                    adaptiveStream = model.videoPath?.bootstrapStreamingInfo?.wtAdaptiveStream ?: false,
                    dynacast = model.videoPath?.bootstrapStreamingInfo?.wtDynacast ?: false,
                    videoTrackCaptureDefaults = LocalVideoTrackOptions(false, captureParams = VideoPreset169.QVGA.capture),
                    videoTrackPublishDefaults = VideoTrackPublishDefaults(
                        videoEncoding = VideoEncoding(
                            maxBitrate = 125000,
                            maxFps = 15
                        ), simulcast = model.videoPath?.bootstrapStreamingInfo?.wtSimulcast ?: false
                    )),

                LiveKitOverrides(
                    model.audioHandler
                ))

            model.liveKitRoom = roomOptions

            val room = model.liveKitRoom
            // The flow emits once per collector whether the new room had remote participants at
            // that moment.
            model.castSession = flow { emit(room.remoteParticipants) }.map { it.isNotEmpty() }

            // A fresh connection state is made for the new room, and connectionStateFlow points at
            // it.
            model.connectionState = MutableStateFlow(null)
            model.connectionStateFlow = model.connectionState
            MutableStateFlow<Any?>(null)

            val currentRoom = model.liveKitRoom
            // Holds the new room's sid at creation.
            model.activeSpeakersFlow = MutableStateFlow(currentRoom.sid)

            model.viewModelScope.launch {
               startWatchTogetherTimer(model)
            }
        }

        /**
         * Looks up the exception id, server code and message in the dictionary and sends one
         * exception event for the player context. A given type wins, then INTERNAL_ERROR when
         * sendReply is set, else SCREEN_ERROR.
         */
        @JvmStatic
        fun reportError(
            model: PlayerViewModel,
            noserror: NosError,
            msgError: String? = null,
            dorsafenError: DorsafenErrorBody? = null,
            sendReply: Boolean = false,
            exceptionType: ExceptionType? = null
        ) {
            val exceptionId = model.appDictionary.getExceptionId(
                noserror,
                model.networkManager.isOnline()
            )
            // The server code, not the NosError's own code, selects the message text.
            val errorCode = model.appDictionary.getServerCode(
                noserror,
                model.networkManager.isOnline()
            )
            val errorTitleAndMessage = model.appDictionary.getErrorTitleAndMessage(
                errorCode,
                noserror.httpcode,
                model.networkManager.isOnline()
            )
            val channelId = model.currentNodeItem?.content?.airingChannel?.getChannelIdForAnalytics()
            val channelName = model.currentNodeItem?.content?.airingChannel?.name
            val contentId = model.currentNodeItem?.content?.contentId
            val contentTitle = model.currentNodeItem?.content?.metadata?.title
            // A non-numeric HTTP code is sent as null.
            model.sendAnalyticsEventUseCase.sendExceptionEvent(
                contexts = AnalyticsContexts.PLAYER,
                code = noserror.httpcode?.toIntOrNull(),
                channelId = channelId?.toString(),
                channelName = channelName,
                exceptionType = exceptionType ?: if (sendReply) ExceptionType.INTERNAL_ERROR else ExceptionType.SCREEN_ERROR,
                exceptionId = exceptionId,
                exceptionMessage = errorTitleAndMessage.second,
                serverCode = noserror.code,
                correlationId = noserror.correlationId,
                technicalMessage = noserror.message,
                serverMessage = msgError ?: noserror.rawResponse,
                edgeServer = noserror.edgeServer,
                extra1 = contentId,
                extra2 = contentTitle,
                extra3 = noserror.pathRequest,
                extra4 = noserror.exoError,
                extra5 = dorsafenError?.errorCode
            )
            // Expired tokens add EmptyEvent before the closing EmptyEventC.
            if (noserror.isAccessTokenAndIdTokenExpired()) {
                model.emitAnalytics(EmptyEvent.INSTANCE)
            }
            model.emitAnalytics(EmptyEventC.INSTANCE)
        }

        @JvmStatic
        fun sendPrinoZoEvent(model: PlayerViewModel, action: Action?= null, livestreamAction: Action? = null, prinoZoAction: PrinoZoEvent? = null) {
            val currentChannel = model.currentNodeItem?.content?.airingChannel?.serviceId?.toIntOrNull() ?: model.getCurrentChannel()?.serviceId?.toIntOrNull()
            val contentId = if(livestreamAction != null) "impulse_buy" else null
            // setValue requires the main thread.
            model.eventLiveData.setValue(PrinoZoActionEvent(
                PrinoZoActionEventModel(
                    currentChannel,
                    contentId,
                    null,
                    null,
                    action?.action ?: if (prinoZoAction != null) PrinoZoEvent.eventName else null,
                    0
                )
            ))
            model.eventLiveData.value = EmptyEventC.INSTANCE
        }

        @JvmStatic
        fun applyVideoPath(model: PlayerViewModel, videoPath: VideoPath) {
            model.isDroppingFrames = videoPath.sessionControl ?: false
            model.licenseProvider = videoPath.licenseProvider ?: LicenseProviderType.DRM_TODAY
            model.clmToken = videoPath.clmToken ?: ""
        }

        @JvmStatic
        fun sendUserAction(
            model: PlayerViewModel,
            actionType: PlayerEvent,
            timer: String? = null,
            vodPercent: Int? = null,
            timeSpentWatchContent: Long? = null,
            prinoZoAction: PrinoZoEvent? = null,
            ctaType: UserActionType? = null
        ) {
            val playerEvent: PlayerActionEventModel = model.createPlayerEvent(
                actionType = actionType,
                currentDuration = vodPercent,
                bookmarkPosition = timeSpentWatchContent,
                userActionType = ctaType
            )
            model.eventLiveData.value = PlayerActionEvent(playerEvent)
            model.eventLiveData.value = EmptyEventC.INSTANCE
        }

        /**
         * Builds one diagnostic line: Wi-Fi RSSI, battery level and charging state, then the
         * ExoPlayer error name, message and cause, and an errno message three causes deep or, for
         * a licence exception, its message and cause.
         */
        fun describePlaybackError(
                viewModel: PlayerViewModel,
                exception: PlaybackException? = null,
                drmException: MediaDrmCallbackException? = null
        ): String {
            var errorDescription = "wifiRssi: ${viewModel.networkManager.getWifiRssi()}"
            val batteryPercentage = viewModel.deviceManager.getBatteryPercentage()
            errorDescription += " batteryPercentage: $batteryPercentage"
            // Registering a null receiver returns the sticky battery intent without subscribing to
            // it.
            val isCharging = viewModel.context.registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )?.run {
                val status = getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
            } ?: false
            errorDescription += " isCharging: $isCharging"

            val exoErrorCodeName = exception?.errorCodeName
            errorDescription += " exoErrorCodeName: $exoErrorCodeName"

            val errorMessage = exception?.message
            errorDescription += " errorMessage: $errorMessage"

            val cause = if ((exception?.cause.toString()).isNotEmpty()) exception?.cause else null
            errorDescription += " cause: ${cause.toString()}"

            if (exception != null) {
                // A third-level cause that is not an ErrnoException adds "null".
                exception.cause?.cause?.cause?.let { deepCause ->
                    val errnoException = (deepCause as? ErrnoException)?.message
                    errorDescription += " errnoException: $errnoException"
                }
            } else if (drmException != null) {
                val drmErrorMessage = drmException.message
                errorDescription += " errorMessage: $drmErrorMessage"

                val drmCause = drmException.cause
                errorDescription += " cause: ${drmCause.toString()}"
            }

            Logger.d("etido", "errorDescription: $errorDescription")
            return errorDescription
        }

        fun startWatchTogetherTimer(viewModel: PlayerViewModel) {
            // Hides the player toast after three seconds.
            viewModel.showPlayerToast(Duration.ofSeconds(3L))
        }

        /**
         * Adds HTTP details to the NosError. The exception's direct cause gives the status, path
         * and edge host. Otherwise the third-level cause gives the status and path only, and a
         * cast that fails leaves the fields unset. The body's message replaces the message.
         */
        fun createNosError(
                name: String?,
                qoe: String?,
                errorType: String?,
                exception: PlaybackException?,
                drmException: MediaDrmCallbackException? = null,
                errorBody: DorsafenErrorBody? = null
        ): NosError {
            val nosError = NosError(name, qoe, errorType)
            errorBody?.let { nosError.message = it.message }

            if (exception != null) {

                nosError.exoError = exception.errorCodeName

                try {
                    // A direct cause that is not an InvalidResponseCodeException, or a URL in
                    // neither path form, moves to the third-level lookup.
                    val invalidResponseCodeException = exception.cause as InvalidResponseCodeException
                    val edgeServer = getEdgeHost(invalidResponseCodeException)
                    val httpCode = invalidResponseCodeException.responseCode.toString()
                    val pathRequest = getMediaPathFromException(invalidResponseCodeException)
                    nosError.httpcode = httpCode
                    nosError.pathRequest = pathRequest
                    nosError.edgeServer = edgeServer
                } catch (e: Exception) {
                    try {
                        // This lookup never sets edgeServer.
                        val invalidResponseCodeException =
                                exception.cause?.cause?.cause as InvalidResponseCodeException
                        val httpCode = invalidResponseCodeException.responseCode.toString()
                        val pathRequest = getMediaPathFromException(invalidResponseCodeException)
                        nosError.httpcode = httpCode
                        nosError.pathRequest = pathRequest
                    } catch (e2: Exception) {
                    }
                }
            } else if (drmException != null) {

                try {
                    // Licence exceptions follow the same two-level lookup as playback exceptions.
                    val invalidResponseCodeException = drmException.cause as InvalidResponseCodeException
                    val edgeServer = getEdgeHost(invalidResponseCodeException)
                    val httpCode = invalidResponseCodeException.responseCode.toString()
                    val pathRequest = getMediaPathFromException(invalidResponseCodeException)
                    nosError.httpcode = httpCode
                    nosError.pathRequest = pathRequest
                    nosError.edgeServer = edgeServer
                } catch (e: Exception) {
                    try {
                        val invalidResponseCodeException =
                                drmException.cause?.cause?.cause as InvalidResponseCodeException
                        val httpCode = invalidResponseCodeException.responseCode.toString()
                        val pathRequest = getMediaPathFromException(invalidResponseCodeException)
                        nosError.httpcode = httpCode
                        nosError.pathRequest = pathRequest
                    } catch (e2: Exception) {
                    }
                }
            }
            return nosError
        }

        /** Start auto-retries to play the video. */
        fun startPlayerAutoRetries(
                viewModel: PlayerViewModel,
                errorCode: PlayerError,
                nosError: NosError,
                videoPathRetry: String? = null,
                errorBody: DorsafenErrorBody? = null,
                newSession: Boolean = false,
                useVideoPathRetry: Boolean = false,
                drmPathRetry: String? = null,
                isVisible: Boolean = true
        ) {
            Logger.d("Saldanha", "inside emitError")
            viewModel.viewModelScope.launch(Dispatchers.IO) {
            }

            val retryCount = viewModel.retryCount
            // One attempt on the first retry, two on the following ones
            viewModel.bandwidthSample = if (retryCount == 0) 1 else 2

            // A call made while an executor exists changes bandwidthSample but starts nothing. The
            // listener gets the same retry details that autoRetryOnSuccess takes, in the same
            // order.
            if (viewModel.connectivityRetryExecutor == null) {
                val executor = CheckConnectivityRetryableExecutor(
                        Dispatchers.IO,
                        viewModel.networkManager,
                        ExponentialRetryDelayProvider(viewModel.bandwidthSample, 500L),
                        viewModel.bandwidthSample,
                        PlayerAutoRetryListener(
                                viewModel,
                                useVideoPathRetry,
                                nosError,
                                videoPathRetry ?: "",
                                errorBody,
                                newSession,
                                drmPathRetry ?: "",
                                errorCode
                        )
                )
                viewModel.connectivityRetryExecutor = executor
                executor.execute()
            }
        }

        /** Send error to Dorsafen with error details. */
        fun emitDorsafenError(
                viewModel: PlayerViewModel,
                message: String?,
                errorBody: DorsafenErrorBody? = null,
                exception: PlaybackException? = null,
                drmException: MediaDrmCallbackException? = null
        ) {
            // Runs on scopeIO. Errors reported here never mark playback as pending.
            viewModel.scopeIO.launch {
                // A null message becomes an empty string.
                viewModel.emitDorsafenError(message ?: "", errorBody, exception, drmException, false)
            }
        }
        /** The failing request's path, from "/media/" or "/NOS" on. */
        fun getMediaPathFromException(exception: InvalidResponseCodeException): String {
            // Same rule as getInvalidResponsePath. A URI with neither "/media/" nor "/NOS" throws
            // IndexOutOfBoundsException, which createNosError catches.
            val uri = exception.dataSpec.uri.toString()
            return if (uri.contains("/media/", false)) "/media/" + uri.split("media/", "?")[1] else "/NOS" + uri.split("/NOS")[1]
        }

        /**
         * Minimum gap in milliseconds between two getVideoPath calls.
         */
        private const val CHANNEL_ZAPPING_BLACKLIST_MS: Long = 200L
    }
}

/**
 * Only JSON objects pass. An array such as "[1]", or plain text, returns false.
 */
private fun String.isValidJson(): Boolean = try {
    JSONObject(this)
    true
} catch (e: Exception) {
    false
}
