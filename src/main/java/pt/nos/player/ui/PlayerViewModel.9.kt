package pt.nos.player.ui

import analytics.AnalyticsSource
import analytics.AnalyticsType
import app.actions.VideoQualityAutoEvent
import app.actions.VideoQualityHighEvent
import app.actions.VideoQualityLowEvent
import app.actions.VideoQualityMediumEvent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import d6.d0_2
import app.drm.DrmManager
import events.InitialPositionSet
import app.player.events.OpenPrinoZoEvent
import events.PlayerPositionChanged
import app.player.events.PlayerTimelineChanged
import events.SeekPerformed
import impulse.ImpulseType
import io.livekit.android.room.Room
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import logging.Logger
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.enums.LicenseProviderType
import pt.nos.libraries.data_repository.enums.WtMessageType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isEPG
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.livekit.WatchTogetherActionType
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection
import pt.nos.libraries.data_repository.netdetector.retry.CheckConnectivityRetryableExecutor
import pt.nos.libraries.data_repository.parsers.webvtt.vtt.VttObject
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.qualityselector.TrackSelectionDialog
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener
import app.player.dialog.TrackSelectionListener

class PlayerViewModel(
    val drmManager: DrmManager,
    val fixedValue: Int
) : ViewModel(), Player.Listener, a0_2, PlayerChannelListFragmentListener,
    RemoteDeviceListDialogListener, TrackSelectionListener, InteractWithPlayer, d0_2 {

    var currentNodeItem: NodeItem? = null
    var currentAction: Action? = null
    var isLinear: Boolean = false
    var bitmap: Bitmap? = null
    var canvas: Canvas? = null
    var vttObject: VttObject? = null
    var text: String? = null
    var checkConnectivityRetryableExecutor: CheckConnectivityRetryableExecutor? = null
    var enabled: Boolean = false
    var isPlaying: Boolean = false

    // Offset in seconds applied to the duration when seeking
    var delay: Long = 0L
    var active: Boolean = false

    // Position in milliseconds restored on later timeline changes
    var mCurrentBitratePosition: Long = 0L
    var ready: Boolean = false
    var job: Job? = null
    var youboraAdapter: nd.g_2? = null
    var videoPathWithDrm: VideoPathWithDrm? = null
    var player: ExoPlayer? = null
    var visible: Boolean = false
    var castSession: s6.a_2? = null
    val stateLiveData = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()
    val eventsLiveData = MutableLiveData<Any>()
    var isEmergencyPaused: Boolean = false
    var isFirstTimeLineChanged: Boolean = true

    // Start position in seconds, ignored when negative
    var startPositionSeconds: Long = 0L
    var shouldPlayOnStart: Boolean = false
    var lastAnalyticsType: AnalyticsType? = null
    var drmLicenseType: LicenseProviderType? = null
    lateinit var room: Room
    var qualityList: ArrayList<Any?> = ArrayList()
    var currentUseCase: String = ""
    var currentEnableUseCase: String = ""
    var counter: Int = 0
    var timestamp: Long = 0L

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Only user seeks post SeekPerformed; other discontinuity reasons are ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            eventsLiveData.value = SeekPerformed
        }
    }

    override fun onTracksSelected(overrides: List<j7.j_2>?, isDisabled: Boolean) {
        // A null override list sends nothing, while an empty one means automatic quality.
        if (overrides == null) {
            return
        }
        val analyticsType: AnalyticsType? = if (overrides.isEmpty()) {
            VideoQualityAutoEvent
        } else {
            // The track index maps to a quality level; EPG content lists an extra entry
            when (overrides[0].b[0]) {
                0 -> if (currentNodeItem?.content?.isEPG() == true) VideoQualityLowEvent else VideoQualityHighEvent
                1 -> if (currentNodeItem?.content?.isEPG() == true) null else VideoQualityMediumEvent
                2 -> if (currentNodeItem?.content?.isEPG() == true) VideoQualityMediumEvent else VideoQualityLowEvent
                3 -> if (currentNodeItem?.content?.isEPG() == true) VideoQualityHighEvent else null
                else -> null
            }
        }
        // The event is suppressed when it equals lastAnalyticsType.
        if (analyticsType != null && analyticsType != lastAnalyticsType) {
            sendUserAction(analyticsType)
        }
    }

    fun openAction(action: Action?) {
        // The impulse analytics event is sent before the UI event is posted.
        sendPrinoZoEvent(action, ImpulseType.I)
        eventsLiveData.value = OpenPrinoZoEvent(action)
    }

    suspend fun play(digits: String?, channel: Channel?, reset: Boolean) {
        // This suspends until PlayCoroutine finishes on the IO dispatcher.
        withContext(
            context = Dispatchers.IO,
            block = PlayCoroutine(
                this,
                channel,
                digits,
                reset)
        )
    }

    suspend fun playNextEpisode(
        analyticsType: AnalyticsType?,
        analyticsSource: AnalyticsSource?,
        section: NbaSection?
    ) {
        // The section is wrapped before switching to the IO dispatcher.
        val nextEpisode = PlayNextEpisodeSection(section)
        withContext(
            context = Dispatchers.IO,
            block = MPlayNextEpisode(
                this,
                nextEpisode,
                analyticsType,
                analyticsSource)
        )
    }

    /**
     * Positions the player once per player instance. Only the first timeline change with a known
     * positive duration applies the start position; later ones restore mCurrentBitratePosition
     * when it is non-zero. Timeline and position events are posted on every call, even while the
     * duration is still unknown.
     */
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
        // An unset or zero duration skips all positioning, and isFirstTimeLineChanged stays true,
        // so the next timeline change tries again.
        if (currentPlayer != null && currentPlayer.duration > 0L) {
            if (isFirstTimeLineChanged) {
                isFirstTimeLineChanged = false
                val action = currentAction
                if (action != null) {
                    if (!isEmergencyPaused) {
                        when (action.actionType) {
                            ActionType.DELAY -> {
                                // delay is in seconds and counts from the end of the window. For
                                // example, a duration of 3,600,000 ms with delay -30 seeks to
                                // 3,570,000 ms.
                                player!!.seekTo(player!!.duration + delay * 1000)
                                eventsLiveData.value = InitialPositionSet
                            }
                            ActionType.BOOKMARK -> {
                                // BOOKMARK requires currentNodeItem, its content and
                                // personalSettings to be non-null. A missing lastBookmark starts
                                // at 0, and the value is in seconds.
                                val lastBookmark =
                                    currentNodeItem!!.content!!.personalSettings!!.lastBookmark
                                player!!.seekTo((lastBookmark ?: 0L) * 1000)
                                eventsLiveData.value = InitialPositionSet
                            }
                            ActionType.RESUME -> {
                                // Non-linear content is left where it is here, and no
                                // InitialPositionSet is posted.
                                if (isLinear) {
                                    // Jump close to the live edge when too far behind it
                                    val distanceToLive = player!!.duration - player!!.currentPosition
                                    val triggerBufferGood =
                                        videoPathWithDrm?.bootstrapStreamingInfo?.playerTriggerBufferGood
                                            ?: 14000L
                                    // Default thresholds are 14,000 ms to trigger and 8,000 ms
                                    // residual. For example, with a duration of 600,000 ms and a
                                    // position of 580,000 ms, the player is 20,000 ms behind live,
                                    // so it seeks to 592,000 ms. If it is within 14,000 ms of
                                    // live, the position is kept and InitialPositionSet is still
                                    // posted.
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
                        val startPosition = startPositionSeconds
                        // Any negative startPositionSeconds means no start position. The player
                        // stays paused after the seek unless shouldPlayOnStart is set.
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
                player!!.seekTo(mCurrentBitratePosition)
                eventsLiveData.value = InitialPositionSet
            }
        }
        eventsLiveData.value = PlayerTimelineChanged(timeline)
        // player was checked non-null on entry and is not cleared in between, so the assertion
        // holds.
        errorState.value = PlayerPositionChanged(player!!.currentPosition)
    }

    fun releasePlayer() {
        // room is lateinit, so calling this before it is assigned throws.
        Logger.d("asmith", "inside releasePlayer room.sid: ${room.sid}")
        // The listener is removed before release so that no callbacks reach this view model during
        // teardown.
        player?.removeListener(this)

        if (player != null && drmLicenseType == LicenseProviderType.DORSAFEN) {
            drmManager.drmSession?.e()
        }

        // Analytics adapter failures are swallowed so the rest of the teardown always runs.
        try {
            if (isYouboraEnabled()) {
                youboraAdapter?.L0(true)
            }
        } catch (_: Exception) {
        }

        player?.release()
        drmManager.mediaSession = null
        stopPlayerService()
        player = null
        castSession = null
        TrackSelectionDialog.trackSelector = null
        drmManager.drmSession = null
        // This reset lets the next player apply its initial position on its first timeline change.
        isFirstTimeLineChanged = true

        isPlaying = false
        qualityList = ArrayList()
        currentUseCase = ""
        currentEnableUseCase = ""
        vttObject = null
        bitmap = null
        canvas = null
    }

    fun seekRelative(actionType: WatchTogetherActionType) {
        // When there is no player or it is not playing, the base position is C.TIME_UNSET instead
        // of a real position.
        val currentPosition = if (player == null || !player!!.isPlaying) {
            C.TIME_UNSET
        } else {
            max(0L, player!!.currentPosition)
        }

        val targetPosition = if (actionType == WatchTogetherActionType.REWIND) {
            currentPosition - 10000L
        } else {
            10000L + currentPosition
        }

        // Negative targets clamp to 1 ms. For example, rewinding from 4,000 ms gives -6,000, which
        // seeks to 1.
        val seekPosition = if (targetPosition < 0L) 1L else targetPosition
        player?.let { p ->
            errorState.value = PlayerPositionChanged(seekPosition)
            p.seekTo(seekPosition)
        }

        // The sync message and the analytics event are sent even when player is null, and
        // isPlaying is always reported as true.
        syncWatchTogetherPlayers(
            actionType = actionType,
            messageType = WtMessageType.SYNC.value,
            playWhenReady = player?.playWhenReady,
            isPlaying = true
        )
        sendUserAction(
            eventType = actionType.analyticsType,
            previousContentPositionSeconds = (currentPosition / 1000).toInt(),
            currentContentPositionSeconds = (seekPosition / 1000).toInt().toLong()
        )
    }
}
