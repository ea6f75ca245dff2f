/*
 * Defines a closed set of events that the player's UI layer can pass around. Signals with no data
 * are singleton objects, and events that need data are data classes wrapping a player, track
 * selector, timeline, channel, participant or plain values. Because the class is sealed, a `when`
 * over these events can be checked as exhaustive.
 */
package pt.nos.player.ui

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import io.livekit.android.room.participant.Participant
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener

sealed class PlayerEventModel {
    /**
     * Data-class equality defers to the wrapped player's own equals, so two events compare equal
     * only as the player instances do.
     */
    data class PlayerGenerated(val player: ExoPlayer) : PlayerEventModel()
    object ManifestReady : PlayerEventModel()
    object PlayerReady : PlayerEventModel()
    object PlayerChannelObjectReady : PlayerEventModel()
    object PlayerChannelListReady : PlayerEventModel()
    object PlayerChannelListOpen : PlayerEventModel()
    object PlayerNextEpisodeContentDetailReceived : PlayerEventModel()
    object PlayerHasNotNextEpisode : PlayerEventModel()
    object PlayerEnableNextEpisodeBtn : PlayerEventModel()
    object PlayerProgressChanged : PlayerEventModel()
    object PlayerSeekProcessed : PlayerEventModel()
    object PlayerResetContinuousPlayUIMods : PlayerEventModel()
    object PlayerRemoteDeviceDialogClose : PlayerEventModel()
    object PlayerVideoFirstFrameReady : PlayerEventModel()
    object PlayerEndedStream : PlayerEventModel()
    data class OpenPrinoZo(val action: Action?) : PlayerEventModel()
    /**
     * Equality covers both the listener and the list, so two events with the same devices but
     * different listeners are not equal.
     */
    data class PlayerRemoteDevicesListDialogOpen(val remoteDeviceListDialogListener: RemoteDeviceListDialogListener, val remoteDeviceList: List<RemoteDevice>) : PlayerEventModel()
    data class PlayerQualityDialogOpen(val trackSelector: DefaultTrackSelector) : PlayerEventModel()
    data class PlayerSetSendToTVButton(val hasSendToTvAction: Boolean) : PlayerEventModel()
    /**
     * Each default applies independently. With no arguments, the top bar and play/pause are shown
     * and the rest are hidden. For example, passing only bottomBarVisible = true also shows the
     * bottom bar, while rewind/forward, next-episode info and the progress bar stay hidden.
     */
    data class PlayerManageControllersVisibility(
        val topBarVisible: Boolean = true,
        val bottomBarVisible: Boolean = false,
        val playPauseVisible: Boolean = true,
        val rewindForwardVisible: Boolean = false,
        val showNextEpisodeInfo: Boolean = false,
        val exoProgressBar: Boolean = false
    ) : PlayerEventModel()
    /**
     * This event and the next each carry a single flag, unlike the six-flag event above, which
     * sets every control at once.
     */
    data class PlayerManageTopBarVisibility(val setTopBarVisible: Boolean) : PlayerEventModel()
    data class PlayerManagePlayPauseVisibility(val setPlayPauseButtonsVisible: Boolean) : PlayerEventModel()
    data class PlayerStartNextEpisodeCountdown(val metadata: ContentMetadata) : PlayerEventModel()
    data class PlayerTimelineChanged(val timeline: Timeline) : PlayerEventModel()
    data class PlayerManageToastText(val toastText: String) : PlayerEventModel()
    data class PlayerManageToastVisibility(val setToastVisible: Boolean) : PlayerEventModel()
    data class PlayerChannelChanged(val channelSelected: Channel) : PlayerEventModel()
    data class FocusActiveSpeaker(val participant: Participant) : PlayerEventModel()
    data class ShareLink(val shareLink: String) : PlayerEventModel()
    object WatchTogetherInitialized : PlayerEventModel()
    object SyncPlayer : PlayerEventModel()
    object ShowWatchTogetherRoomLoading : PlayerEventModel()
    object HideWatchTogetherRoomLoading : PlayerEventModel()
    object CancelWatchTogetherRoom : PlayerEventModel()
    object StopWatchTogether : PlayerEventModel()
    /**
     * Like every object here, this is one shared instance, so equality checks compare identity.
     */
    object None : PlayerEventModel()
}
