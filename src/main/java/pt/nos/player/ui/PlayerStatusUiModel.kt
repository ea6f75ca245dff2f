/*
 * Defines the closed set of status values a player screen receives: singleton objects signal
 * states with no payload, and data classes carry what the screen needs, such as URLs, content,
 * participants, cast data or error details. Because the class is sealed, a `when` over it can be
 * exhaustive without an `else` branch.
 */
package pt.nos.player.ui

import io.livekit.android.room.participant.Participant
import pt.nos.libraries.data_repository.domain.models.VideoPathWithDrm
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.player.util.PlayerError

sealed class PlayerStatusUiModel {
    object None : PlayerStatusUiModel()
    object Loading : PlayerStatusUiModel()
    object LoadingNextEpisode : PlayerStatusUiModel()
    object LoadingNextEpisodeDone : PlayerStatusUiModel()
    object InitYouboraSettingsReady : PlayerStatusUiModel()

    data class LoadPrinoZoBackgroundImage(val url: String) : PlayerStatusUiModel()
    /**
     * The message and both button actions are nullable, so a consumer has to handle a view shown
     * without text or without either button.
     */
    data class ShowPrinoZoView(
        val message: String?,
        val mainBtnAction: Action?,
        val secondaryBtnAction: Action?
    ) : PlayerStatusUiModel()

    object HidePrinoZoView : PlayerStatusUiModel()
    data class ManageAudioOnlyBackgroundImage(val visible: Boolean) : PlayerStatusUiModel()

    data class ManageRestartBtnVisibility(val position: Long) : PlayerStatusUiModel()

    data class UpdateContentTitle(
        val content: Content?,
        val loadChannelLogo: Boolean = false
    ) : PlayerStatusUiModel()

    data class ManageWatchTogetherBtnVisibility(val isVisible: Boolean) : PlayerStatusUiModel()

    object ShowWatchTogetherContainer : PlayerStatusUiModel()

    data class EnableOrDisableWatchTogetherBtn(val isEnabled: Boolean) : PlayerStatusUiModel()

    data class UpdateParticipantsTracks(
        val participants: List<Participant>,
    ) : PlayerStatusUiModel()

    /**
     * Nested sealed group: a `when` can match `WatchTogether` as a whole or `AskToCreateRoom`
     * alone.
     */
    sealed class WatchTogether : PlayerStatusUiModel() {
        object AskToCreateRoom : WatchTogether()
    }

    /**
     * With only `error` given, the defaults produce an error with no retry or URL button.
     */
    data class Error(
        val error: PlayerError,
        val showRetryBtn: Boolean = false,
        val retryBtnText: String? = null,
        val urlBtn: Boolean = false,
        val urlBtnText: String? = null,
        val urlBtnLink: String? = null
    ) : PlayerStatusUiModel()

    data class DebugViewVisibilityToggle(val visible: Boolean) : PlayerStatusUiModel()
    data class CastData(val videoPathWithDrm: VideoPathWithDrm) : PlayerStatusUiModel()
    data class OpenUrl(val url: String) : PlayerStatusUiModel()
}
