package pt.nos.player.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.fragment.app.b0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import androidx.lifecycle.viewModelScope
import bh.DebugLog
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.video.VideoSize
import com.google.gson.b_2
import d6.d0_2
import app.injection.AppDictionaryErrorResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pt.nos.core.domain.CoreConfigUseCase
import pt.nos.core.domain.CoreUseCase
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.domain.BookmarkContentUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.GetVideoPathUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.domain.WatchTogetherRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapAnalytics
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener
import player.controls.PlayerConfigProvider
import app.player.mode.ExperienceStarted
import app.player.mode.ExperienceState
import app.drm.PlayerStateManager
import analytics.events.AnalyticsEvent
import app.player.events.PlayerIdleCommand
import app.player.events.PlayerProgressCommand
import y5.n1_2
import app.player.dialog.PlayerControlsListener
import z6.c_2

class PlayerViewModel(
    val actionRepository: ActionRepository,
    val fragmentHost: b0_2,
    val authDataRepository: AuthDataRepository,
    val coreUseCase: CoreUseCase,
    val bookmarkContentUseCase: BookmarkContentUseCase,
    val context: Context,
    val deviceManagementRepository: DeviceManagementRepository,
    val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    val appDictionaryErrorResolver: AppDictionaryErrorResolver,
    val getVideoPathUseCase: GetVideoPathUseCase,
    val gson: b_2,
    val playerConfigProvider: PlayerConfigProvider,
    val miscellaneousRepository: MiscellaneousRepository,
    val coreConfigUseCase: CoreConfigUseCase,
    val playerStateManager: PlayerStateManager,
    val sendAnalyticsEventUseCase: SendAnalyticsEventUseCase,
    val settingsRepository: SettingsRepository,
    val watchTogetherRelatedInfoUseCase: WatchTogetherRelatedInfoUseCase,
    val networkManager: NetworkManager
) : ViewModel(),
    Player.Listener,
    a0_2,
    PlayerChannelListFragmentListener,
    RemoteDeviceListDialogListener,
    PlayerControlsListener,
    InteractWithPlayer,
    d0_2 {

    /**
     * With a SupervisorJob, a failing child coroutine doesn't cancel its siblings. Because this
     * scope is separate from viewModelScope, clearing the ViewModel doesn't cancel it.
     */
    val parentJob = SupervisorJob()

    val backgroundScope: CoroutineScope = CoroutineScope(Dispatchers.IO + parentJob)

    var handlingDrmError = false

    var isBackgrounded = false

    var experienceJob: Job? = null
    var stateObserverJob: Job? = null
    var audioTrackRef: io.livekit.android.room.track.a_2? = null
    var currentAction: Action? = null
    var isLinear: Boolean = false
    var actions: ArrayList<*>? = null

    var thumbnailBitmap: Bitmap? = null
    var bootstrapAnalytics: BootstrapAnalytics? = null
    var canvas: Canvas? = null

    var droppedFramesCount: Int = 0

    var bufferingStartTime: Long = 0L
    var currentStreamUrl: String? = null
    var videoPath: VideoPathWithDrm? = null
    var isAdPlaying = false
    var isActive = false
    var isCasting = false
    var isCastConnected = false
    var hasSentFirstReady = false
    var airplayPending: Boolean = false

    var currentChannelId: String? = null

    var player: ExoPlayer? = null
    var youboraPlugin: nd.g_2? = null

    val retryLimit: Int = 0
    val seekStepSeconds: Int = 0

    val currentChannelFlow = MutableStateFlow<Channel?>(null)
    val experienceStateFlow = MutableStateFlow<ExperienceState?>(null)
    val eventFlow = MutableSharedFlow<Any>()

    val channelUpdatesLiveData = MutableLiveData<Any?>()
    val videoThumbnails = MutableLiveData<Any?>()
    /**
     * -1 means there is no bookmark. Any value of 0 or more is a position in seconds.
     */
    var bookmarkPosition: Long = -1L

    // Average video frame processing offsets, one sample per progress tick
    var videoFrameOffsets = ArrayList<Long>()

    var channelsFlow: Flow<Any?>? = null
    var sharedState: nf.b0_2? = null

    var appDictionary: AppDictionary? = null
    var errorCodeMap: HashMap<*, *>? = null

    val playbackStateLiveData = MutableLiveData<Any?>()
    val eventsLiveData = MutableLiveData<Any>()

    var latencyStartTime: Long = 0L

    override fun onRenderedFirstFrame() {
        // isActive makes the first-frame setup run once. Later calls return immediately until the
        // flag is cleared.
        if (isActive) return
        isActive = true
        val currentPlayer = player
        if (currentPlayer != null) {
            val plugin = youboraPlugin
            if (plugin != null) {
                val manifest = currentPlayer.currentManifest
                val options = plugin.g
                // The host comes from the HLS multivariant playlist base URI or from the DASH
                // manifest location. Both option fields get the same host, and only when Youbora
                // is enabled. A DASH manifest without a location writes null.
                if (manifest is HlsManifest) {
                    val host = Uri.parse(manifest.multivariantPlaylist.baseUri)?.host
                    if (isYouboraEnabled()) {
                        options.f = host
                        options.q = host
                    }
                } else if (manifest is DashManifest) {
                    val host = manifest.location?.host
                    if (isYouboraEnabled()) {
                        options.f = host
                        options.q = host
                    }
                }
            }
        }
        backgroundScope.launch {
        }

        // Resume from the bookmark (in seconds) once, except on linear channels
        val position = bookmarkPosition
        // The bookmark is in seconds and seekTo takes milliseconds, so 90 becomes 90000. Resetting
        // to -1 stops a later first frame from seeking again. On linear channels the bookmark is
        // left untouched.
        if (position > -1L && !isLinear) {
            player?.seekTo(position * 1000)
            bookmarkPosition = -1L
        }

        val experienceState = experienceStateFlow
        // The experience pipeline is rebuilt only when the state isn't ExperienceStarted or no job
        // exists yet. The old job is cancelled first so two collectors never run at once.
        if (experienceState.value !is ExperienceStarted || experienceJob == null) {
            val finishExperience: suspend () -> Unit = {}
            experienceJob?.cancel()
            val experienceFlow = experienceState
                .map { it }
                .onCompletion { finishExperience() }
                .flatMapLatest { emptyFlow<Any?>() }
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .flatMapLatest { emptyFlow<Any?>() }
                .flowOn(Dispatchers.IO)
            experienceJob = experienceFlow
                .onEach { }
                .flowOn(Dispatchers.Default)
                .launchIn(viewModelScope)
        }

        // This work runs only when the current action carries an nbaV2SubmitLink.
        val nbaV2SubmitLink = currentAction?.links?.nbaV2SubmitLink
        if (nbaV2SubmitLink != null) {
            flow<Any?> { }
                .flowOn(Dispatchers.Default)
                .onEach { }
                .flowOn(Dispatchers.Default)
                .launchIn(viewModelScope)
        }

        // Cancelling before reassigning keeps a single state observer alive across repeated
        // first-frame callbacks.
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

    suspend fun emitPlayerProgressChanged() {
        DebugLog.d(
            "jdoe",
            "emitPlayerProgressChanged currentPosition = " + player?.currentPosition + "; duration = " + player?.duration
        )
        // The release is launched on viewModelScope and not awaited, so the rest of this tick
        // still runs and still posts progress.
        if (isBackgrounded) {
            releasePlayerInMainThread()
        }
        eventsLiveData.postValue(PlayerProgressCommand)
        // The delay suspends for 1000 ms, which sets the one-second spacing between progress
        // ticks.
        delay(1000L)

        if (isLinear) {
            // Idle is posted only for linear content with a non-null player whose playWhenReady is
            // false. A null player posts nothing.
            if (player?.playWhenReady == false) {
                eventsLiveData.postValue(PlayerIdleCommand)
            }
        }

        // Samples are taken only while the list holds 30 or fewer entries. The 30th tick triggers
        // the single report below, the 31st tick adds one more entry, and every later tick skips
        // this block.
        if (player != null && videoFrameOffsets.size <= 30) {
            val decoderCounters = (player as ExoPlayer).videoDecoderCounters
            val videoFormat = player?.videoFormat
            if (videoFormat != null && decoderCounters != null) {
                // This is the mean processing offset per frame in microseconds, for example a
                // total of -1,500,000 over 30 frames gives -50,000. With a count of zero the
                // division yields NaN or infinity, and toLong turns that into 0 or clamps it to
                // Long.MIN_VALUE/MAX_VALUE.
                val frameOffset = (decoderCounters.totalVideoFrameProcessingOffsetUs.toDouble() /
                    decoderCounters.videoFrameProcessingOffsetCount).toLong()
                videoFrameOffsets.add(frameOffset)
                if (videoFrameOffsets.size == 30) {
                    // Only the 30th sample is checked, not an average across the list. -50000 µs
                    // equals -50 ms.
                    if (videoFrameOffsets.last() <= -50000L) {
                        viewModelScope.launch(Dispatchers.Default) {
                        }
                    } else if (videoFormat.frameRate > 30.0f) {
                        viewModelScope.launch(Dispatchers.Default) {
                        }
                    }
                    sendAnalyticsEventUseCase.setUserRenderingPerformance(
                        player?.videoFormat?.frameRate,
                        player?.videoFormat?.width,
                        player?.videoFormat?.height,
                        videoFrameOffsets.last()
                    )
                }
            }
        }

        // Calling itself again after the one-second delay keeps progress ticking every second
        // while the player is playing. Once playback stops the loop ends, and something must call
        // this again to restart it.
        if (player?.isPlaying == true) {
            emitPlayerProgressChanged()
        }
    }

    /**
     * This returns the latest channel from the state flow, or null until one is set.
     */
    fun getCurrentChannel(): Channel? = currentChannelFlow.value

    fun isYouboraEnabled(): Boolean {
        // A missing bootstrap config, or a null npawYouboraEnabled, counts as disabled.
        val bootstrapAnalytics = bootstrapAnalytics ?: return false
        return bootstrapAnalytics.npawYouboraEnabled == true
    }

    fun initializePlayer() {
        backgroundScope.launch {

        }
    }

    fun onSendToTvClicked() {
        backgroundScope.launch {

        }
    }

    fun releasePlayerInMainThread() {
        viewModelScope.launch {

        }
    }

    fun startWtPeriodicSync() {
        backgroundScope.launch {

        }
    }

    fun manageAudioOnly(isAvOnly: Boolean) {
        viewModelScope.launch {

        }
    }

    override fun reloadChannel(isAudioOnly: Boolean) {
        viewModelScope.launch {

        }
    }

    fun emitAnalytics(playerEvent2: AnalyticsEvent) {
        viewModelScope.launch {

        }
    }

    override fun onChannelLiveContentChanged(channelLiveContent: ChannelLiveContent) {

    }

    override fun B0() {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun F(value: Boolean) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }

    override fun onCues(cues: List<Cue>) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onPlayerError(error: ExoPlaybackException) {
    }

    override fun a() {
    }

    override fun b(value: Int) {
    }

    override fun c(value: Int) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun g0(value: Int) {
    }

    override fun onCues(cueGroup: CueGroup) {

    }

    override fun k(mediaMetadata: n1_2) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun s0(value: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun x(value: Boolean) {
    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun z0(parameters: c_2) {
    }
}
