package pt.nos.player.ui

import android.content.Context
import android.graphics.Canvas
import android.media.AudioManager
import android.view.View
import android.widget.CheckedTextView
import androidx.fragment.app.b0_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.h1_2
import androidx.lifecycle.n0_2
import atomics.AtomicLongCell
import common.shouldLoadChannels
import player.controls.PlayerController
import app.core2.Delegate
import d6.d0_2
import app.player.error.PlayerError
import app.player.events.HidePlayerAction
import app.player.events.PlayPauseVisibilityCommand
import app.player.events.PlayerCommandStart
import events.PlayerFirstReadyEvent
import app.player.events.PlayerIdleCommand
import events.PlayerPlayingCommand
import app.player.events.UpdateContentTitle
import io.livekit.android.audio.a_2
import io.livekit.android.room.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.k_2
import kotlinx.coroutines.flow.o_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.player.mode.NoneState
import app.player.mode.PlayerState
import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.api.error.NosError
import pt.nos.libraries.data_repository.domain.BookmarkContentUseCase
import pt.nos.libraries.data_repository.domain.GetChannelsRelatedInfoUseCase
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.enums.ErrorType
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.enums.LicenseProviderType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionary
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.getErrorTitleAndMessage
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapVideoThumbnails
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.retrieveAssetId
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.netdetector.retry.CheckConnectivityRetryableExecutor
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.utils.Mage
import pt.nos.player.listener.PlayerChannelListFragmentListener
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener
import quality.StreamQuality
import app.actions.VideoQualityAutoEvent
import app.actions.VideoQualityHighEvent
import app.actions.VideoQualityLowEvent
import app.actions.VideoQualityMediumEvent
import resources.R
import app.player.dialog.TrackSelectionListener
import session.PlaybackSession
import speakers.ActiveSpeakers
import tracking.AnalyticsEvent
import y5.e3_2
import y5.j0_2
import y5.j2_2
import y5.w_2

class PlayerViewModel(
    val actionRepository: ActionRepository,
    val fragmentManager: b0_2,
    val authDataRepository: AuthDataRepository,
    val analytics: Delegate,
    val bookmarkContentUseCase: BookmarkContentUseCase,
    val bootstrapRepository: BootstrapRepository,
    val context: Context,
    val getChannelsRelatedInfoUseCase: GetChannelsRelatedInfoUseCase,
    val getContentDetailUseCase: GetContentDetailUseCase,
    val appConfig: PlayerController,
    val networkManager: NetworkManager,
    val viewModelScope: CoroutineScope,
    val errorState: n0_2<Any>,
    val eventsLiveData: n0_2<Any>,
    val currentChannelFlow: o_2<Channel?>,
    val videoPathRequestClock: AtomicLongCell,
    val playerModeFlow: o_2<PlayerState>,
    val participantList: List<Any>,
    val channelsLiveData: n0_2<Any>,
    val qualityLiveData: n0_2<Any>,
    val watchTogetherLiveData: n0_2<Any>,
    val uiEvents: k_2<*>,
    val extraData: HashMap<Any, Any>,
) :
    h1_2(),
    j2_2,
    a0_2,
    PlayerChannelListFragmentListener,
    RemoteDeviceListDialogListener,
    TrackSelectionListener,
    InteractWithPlayer,
    d0_2 {

    var contentId: String? = null

    var isCasting: Boolean = false

    /**
     * Set once the player reaches the ready state for the first time.
     */
    private var hasSentFirstReady: Boolean = false
    var currentAction: Action? = null
    private var bookmarkPosition: Long = 0L
    var watchTogetherResponse: WatchTogetherResponse? = null
    private var isActive: Boolean = false

    var player: w_2? = null
    var appDictionary: AppDictionary? = null
    lateinit var titleAndMessage: Pair<String, String>
    var mage: Mage? = null
    var channelList: List<Channel>? = null

    private var currentNodeItem: NodeItem? = null

    var channelItems: ArrayList<Any> = arrayListOf()

    private var contentDuration: Long = 0L
    private var isPlayerNextEpisodeJustStarted: Boolean = false

    private var isLinear: Boolean = true

    private var videoThumbnails: BootstrapVideoThumbnails? = null

    private var isTrailer: Boolean = false

    private var flags: Int = 0

    private var watchTogetherRoomID: String? = null
    private var canvas: Canvas? = null

    private var retryCount: Int = 0

    private var connectivityRetryExecutor: CheckConnectivityRetryableExecutor? = null

    var audioHandler: a_2? = null
    var watchTogetherRoom: c_2? = null
    var participantsFlow: o_2<*>? = null
    var activeSpeakersFlow: ActiveSpeakers? = null
    var secondaryItems: ArrayList<Any>? = null
    var playbackSession: PlaybackSession? = null

    companion object {
        private const val CHANNEL_ZAPPING_BLACKLIST_MS: Long = 200L
    }

    /**
     * Reaching playback resets the retry count and cancels any pending connectivity retry, so
     * retries stop once playback works.
     */
    override fun F0(isPlaying: Boolean) {
        if (isPlaying) {
            Logger.d("jdoe", "Player started playing")
            retryCount = 0
            connectivityRetryExecutor?.cancel()
            viewModelScope.launch {
                emitPlayerCommand(PlayerPlayingCommand)
            }
        } else {
            Logger.d("jdoe", "Player stopped playing")
        }
    }

    private suspend fun getChannelLiveContent(channel: Channel?, refresh: Boolean) {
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
        // On a repository error, content is null, so this clears the content of the existing item.
        currentNodeItem?.content = content
        // After the assignment above, a null content here with non-null fetched content means
        // there was no node item at all. Only in that case, during watch together, is a new item
        // built.
        if (watchTogetherResponse != null && currentNodeItem?.content == null && content != null) {
            currentNodeItem = NodeItem(content, NodeItemType.CONTENT)
        }
        // Actions are fetched after the content is replaced, so they belong to the new contentId.
        fetchContentActions()
        if (refresh) {
            emitUiModel(UpdateContentTitle(currentNodeItem?.content, refresh))
        }
    }

    private suspend fun fetchChannels(refresh: Boolean) {
        // When channels should not be loaded, neither the list nor PlayerCommandStart is updated.
        if (!shouldLoadChannels()) return
        val response = getChannelsRelatedInfoUseCase.getChannels()
        channelList = when (response) {
            is RepoResult.Success -> response.data
            is RepoResult.Saved -> response.data
            is RepoResult.Error -> return
        }
        emitPlayerCommand(PlayerCommandStart)
        if (refresh) {
            getAllChannelsLiveContent(false)
        }
    }

    suspend fun fetchContentActions() {
        // Any failure leaves the previous actions in place. nextActions is emptied only after a
        // successful fetch.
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

    fun indexOfChannel(assetId: String?): Int {
        var index = 0
        // Throws if channelList is null. An unmatched or null assetId returns 0, the same as the
        // first channel.
        channelList!!.forEach { it ->
            if (it.assetId == assetId) {
                return index
            }
            index++
        }
        return 0
    }

    fun getMageUrl(
        imageId: String?,
        imageAssetType: ImageAssetType,
        withProfile: Boolean,
        cached: Boolean,
    ): String? {
        Logger.d("asmith", "slider inside getMageUrl _mage: $mage")
        return mage?.getUrlWithProfile(imageId, imageAssetType, withProfile, cached)
    }

    fun isCastServiceAvailable(): Boolean {
        return playerModeFlow.value.canTransitionTo(NoneState::class)
    }

    /**
     * Last selected stream quality
     */
    private var prevQuality: StreamQuality? = null

    private var nextQualityBlacklistTime: Long = 0L
    private var licenseProvider: LicenseProviderType? = null
    private var clmToken: String? = null
    private var currentUrl: String? = null
    private var playbackRetryCount: Int = 0
    private var bufferingStartTime = 0L
    private var averageBufferingTime = 0L

    /**
     * States other than 1 to 4 are ignored.
     */
    override fun O(playbackState: Int, playWhenReady: Boolean) {
        when (playbackState) {
            // idle
            1 -> {
                Logger.d("jdoe", "PlayerState IDLE")
            }

            // buffering
            2 -> {
                Logger.d("jdoe", "PlayerState BUFFERING")
                bufferingStartTime = System.currentTimeMillis()
                eventsLiveData.j(PlayPauseVisibilityCommand(false))
            }

            // ready
            3 -> {
                Logger.d("jdoe", "PlayerState STATE_READY")

                // Running average of buffering times shorter than ten seconds
                if (System.currentTimeMillis() - bufferingStartTime < 10000L) {
                    // Each new sample counts for half and the old average for the rest. From 0,
                    // samples of 400 and then 600 give 200 and then 400. If no buffering has been
                    // recorded, bufferingStartTime is 0 and the gap is far above ten seconds, so
                    // nothing is averaged.
                    averageBufferingTime =
                        (averageBufferingTime + (System.currentTimeMillis() - bufferingStartTime)) / 2
                }

                // Live content for all channels is refreshed on each ready state of linear
                // playback while there are at most 31 channel items.
                if (isLinear && channelItems.size <= 31) {
                    getAllChannelsLiveContent(true)
                }
                saveContentBookmark(false)

                // A next-episode start hides the player action on its first ready state only.
                if (isPlayerNextEpisodeJustStarted) {
                    Logger.d("jdoe", "isPlayerNextEpisodeJustStarted")
                    isPlayerNextEpisodeJustStarted = false
                    errorState.j(HidePlayerAction.INSTANCE)
                }

                eventsLiveData.j(PlayPauseVisibilityCommand(true))

                // Sent at most once for the lifetime of this view model, because nothing shown
                // resets the flag.
                if (!hasSentFirstReady) {
                    hasSentFirstReady = true
                    eventsLiveData.j(PlayerFirstReadyEvent())
                }
            }

            // ended
            4 -> {
                Logger.d("jdoe", "PlayerState ENDED")
                eventsLiveData.j(PlayerIdleCommand)
            }
        }
    }

    fun getMusicVolumeRatio(): Double {
        val audioManager =
            context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streamType = AudioManager.STREAM_MUSIC
        val current = audioManager.getStreamVolume(streamType)
        val max = audioManager.getStreamMaxVolume(streamType)
        // The stream volume never exceeds its maximum, so the ratio lies between 0 and 1. For
        // example, 7 of 15 gives about 0.47.
        return current.toDouble().div(max)
    }

    fun getVideoPath(channel: Channel?, item: NodeItem?, action: Action?, isChannelChange: Boolean, isZapHeader: Boolean) {
        // A null item or action keeps the previously stored one.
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
        // Every call stores its own time in the clock, even when it is then rejected, so the
        // window restarts on each call. Calls at 1000, 1150 and 1300 ms are all ignored after the
        // first, because each comes 150 ms after the one before.
        do {
            lastRequestTime = videoPathRequestClock.value
        } while (!videoPathRequestClock.compareAndSet(lastRequestTime, now))
        // A request within CHANNEL_ZAPPING_BLACKLIST_MS of the previous one does nothing, so rapid
        // zapping resolves only the first selection in a burst.
        if (now.minus(lastRequestTime) < CHANNEL_ZAPPING_BLACKLIST_MS) {
            return
        }

        // An active watch-together asset takes precedence over the current node item and channel.
        val assetIdToBeRequested = watchTogetherResponse?.assetId ?: currentNodeItem?.content?.let {
            retrieveAssetId(it, channel?.assetId, isLinear, isTrailer, currentAction)
        }

        // With no asset to request, the NTV01 error is built and auto retries are started instead
        // of a request. titleAndMessage is assigned here before it is read.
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
            startPlayerAutoRetries(error, NosError(error.code, error.title, error.message))
            return
        }

        viewModelScope.launch {
            requestVideoPath(isChannelChange, channel, assetIdToBeRequested, isZapHeader)
        }
    }

    /**
     * Returns the current voice call volume ratio
     **/
    fun getVoiceCallVolumeRatio(): Double {
        val audioManager =
            context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streamType = AudioManager.STREAM_VOICE_CALL
        val current = audioManager.getStreamVolume(streamType)
        val max = audioManager.getStreamMaxVolume(streamType)
        // Same ratio as the music stream, for STREAM_VOICE_CALL. For example, 3 of 5 gives 0.6.
        return current.toDouble().div(max)
    }

    /**
     * Looks through the audio renderers for a track tagged with the "qaa" language code.
     */
    fun hasQaaAudioTrack(): Boolean {
        val currentPlayer = player ?: return false
        val playerImpl = currentPlayer as j0_2
        playerImpl.l0()
        val renderers = playerImpl.g
        for (index in renderers.indices) {
            playerImpl.l0()
            // audio renderer
            if (renderers[index].b == 1) {
                val groups = playerImpl.J().a
                val hasQaa = groups.any { group ->
                    (0 until group.a).any { k -> group.b.d[k].c == "qaa" }
                }
                if (hasQaa) return true
            }
        }
        return false
    }

    fun isNearLive(): Boolean {
        var nearLive = false
        player?.let {
            val playerImpl = it as j0_2
            // True only when M() holds and G() minus L() is greater than -20000. A null player
            // gives false.
            if (playerImpl.M() && playerImpl.G() - playerImpl.L() > -20000L) {
                nearLive = true
            }
        }
        return nearLive
    }

    /**
     * False when the thumbnails are not loaded, even for non-linear content.
     */
    fun isNotLinear(): Boolean = !isLinear && videoThumbnails?.noLinear == true

    override fun onViewCreated(view: View) {
        view as CheckedTextView
        // Matching ignores case and is tried in the order high, medium, low. Text that matches
        // none of them selects auto.
        val nextVideoQuality = when {
            view.text.toString().contains(
                context.getString(R.string.high_quality_selector_name),
                true,
            ) -> {
                VideoQualityHighEvent
            }

            view.text.toString().contains(
                context.getString(R.string.medium_quality_selector_name),
                true,
            ) -> {
                VideoQualityMediumEvent
            }

            view.text.toString().contains(
                context.getString(R.string.low_quality_selector_name),
                true,
            ) -> {
                VideoQualityLowEvent
            }

            else -> {
                VideoQualityAutoEvent
            }
        }

        // Choosing the quality that was already selected sends no user action.
        if (nextVideoQuality == prevQuality) return
        sendUserAction(nextVideoQuality)
    }

    suspend fun log(event: AnalyticsEvent) {
        // The analytics delegate is always called on the main dispatcher, whatever the caller's
        // context.
        withContext(Dispatchers.Main) {
            analytics.log(event)
        }
    }

    override fun f(tracks: e3_2) {
        Logger.d("jdoe", "onTracksChanged")
    }
}
